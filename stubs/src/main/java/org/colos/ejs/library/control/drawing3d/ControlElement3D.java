// Helper of the drawing control stand-ins: the properties that every drawing element takes.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;

/** A drawing element's x, y, sizeX, sizeY, visible, fillColor and lineColor; z and sizeZ have no use in the x-y projection. */
abstract class ControlElement3D extends ControlElement {
  private final Element element;

  ControlElement3D(Element element) { this.element = element; }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      default:
    }
  }
}
