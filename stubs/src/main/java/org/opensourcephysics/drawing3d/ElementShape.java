// Stand-in for the library class of this name, written from the project's callers.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/** A shape, drawn as a disc as wide as its x size. */
public class ElementShape extends Element {
  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) { fillDisc(g, panel, sizeX / 2); }
}
