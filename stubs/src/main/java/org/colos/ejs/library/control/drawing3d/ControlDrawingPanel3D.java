// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** A drawing panel: minimumX/Y/Z, maximumX/Y/Z, background; it repaints on each update. */
public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void setValue(String property, Object value) {
    if (property.matches("(minimum|maximum)[XYZ]")) {
      int axis = "XYZ".indexOf(property.charAt(7));
      if (property.startsWith("min")) panel.setMinimum(axis, toDouble(value));
      else panel.setMaximum(axis, toDouble(value));
    } else if (property.equals("background")) panel.setBackground(toColor(value));
  }

  @Override
  public void update() {
    super.update();
    panel.repaint();
  }
}
