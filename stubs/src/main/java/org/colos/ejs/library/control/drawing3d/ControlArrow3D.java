// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementArrow;

/** An arrow; with enabledSize ENABLED_ANY, dragging its tip sets sizeX and sizeY as a user's change and runs dragAction. */
public class ControlArrow3D extends ControlElement3D {
  public ControlArrow3D() {
    super(new ElementArrow());
    ElementArrow arrow = (ElementArrow) getObject();
    arrow.setDragListener(() -> userChange("dragAction", "sizeX", arrow.getSizeX(), "sizeY", arrow.getSizeY()));
  }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("enabledSize")) ((ElementArrow) getObject()).setSizeEnabled("ENABLED_ANY".equals(value));
    else super.setValue(property, value);
  }
}
