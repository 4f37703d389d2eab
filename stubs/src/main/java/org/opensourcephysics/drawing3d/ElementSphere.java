// Stand-in for the library class of this name, written from the project's callers.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;

/** A sphere, drawn as a disc of its radius. */
public class ElementSphere extends Element {
  private double radius;

  public void setRadius(double radius) { this.radius = radius; }

  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) { fillDisc(g, panel, radius); }
}
