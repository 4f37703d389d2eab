// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementShape;

/** A shape: x, y, z, sizeX, sizeY, sizeZ, fillColor. */
public class ControlShape3D extends ControlElement3D {
  public ControlShape3D() { super(new ElementShape()); }
}
