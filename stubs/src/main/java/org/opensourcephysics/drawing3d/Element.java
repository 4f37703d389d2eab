// Helper of the drawing stand-ins: what every drawing element has. The 3D renderer is not rebuilt.
package org.opensourcephysics.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

/** A drawing element at (x, y) with a size, colours and visibility: the x-y projection has no use for z. */
public abstract class Element {
  double x, y, sizeX, sizeY;
  boolean visible = true;
  Color fillColor = Color.BLUE;
  Color lineColor = Color.BLACK;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineColor(Color color) { lineColor = color; }

  /** Draws the element's x-y projection on the panel. */
  abstract void draw(Graphics2D g, DrawingPanel3D panel);

  /** Fills a disc of the radius (in x units) around (x, y). */
  void fillDisc(Graphics2D g, DrawingPanel3D panel, double radius) {
    int r = Math.max(1, (int) Math.round(radius * panel.pixelsPerUnitX()));
    g.setColor(fillColor);
    g.fillOval(panel.toPixelX(x) - r, panel.toPixelY(y) - r, 2 * r, 2 * r);
  }
}
