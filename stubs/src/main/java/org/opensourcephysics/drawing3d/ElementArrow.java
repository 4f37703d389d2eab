// Stand-in for the library class of this name, written from the project's callers.
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

/** An arrow from (x, y, z) to (x, y, z) + size, drawn as a line. One whose size is enabled can be dragged by its tip. */
public class ElementArrow extends Element {
  private boolean sizeEnabled;
  private Runnable dragListener;

  public void setSizeEnabled(boolean enabled) { sizeEnabled = enabled; }

  /** The listener runs when the user has dragged the tip. */
  public void setDragListener(Runnable listener) { dragListener = listener; }

  boolean isTipAt(DrawingPanel3D panel, int px, int py) {
    return visible && sizeEnabled && Math.hypot(panel.toPixelX(x + sizeX) - px, panel.toPixelY(y + sizeY) - py) <= 6;
  }

  void dragTipTo(double tipX, double tipY) {
    sizeX = tipX - x;
    sizeY = tipY - y;
    if (dragListener != null) dragListener.run();
  }

  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(2));
    g.drawLine(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY));
  }
}
