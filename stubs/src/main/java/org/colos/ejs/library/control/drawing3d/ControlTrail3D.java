// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.MultiTrail;

/** A trail: on each update, a point where its input moved to; at most maximumPoints; cleared by reset. */
public class ControlTrail3D extends ControlElement3D {
  private final double[] input = new double[3];

  public ControlTrail3D() { super(new MultiTrail()); }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "inputX": input[0] = toDouble(value); break;
      case "inputY": input[1] = toDouble(value); break;
      case "inputZ": input[2] = toDouble(value); break;
      case "maximumPoints": ((MultiTrail) getObject()).setMaximumPoints((int) toDouble(value)); break;
      default: super.setValue(property, value);
    }
  }

  @Override
  public void update() {
    super.update();
    ((MultiTrail) getObject()).addPoint(input[0], input[1], input[2]);
  }

  @Override
  public void reset() { ((MultiTrail) getObject()).clear(); }
}
