// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSphere;

/** A sphere: x, y, z, radius, visible, fillColor. */
public class ControlSphere3D extends ControlElement3D {
  public ControlSphere3D() { super(new ElementSphere()); }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("radius")) ((ElementSphere) getObject()).setRadius(toDouble(value));
    else super.setValue(property, value);
  }
}
