// Stand-in for the library class of this name, written from the project's callers. The 3D
// renderer is not rebuilt: this plain stand-in draws the x-y projection of its elements.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Draws the x-y projection of its visible elements, scaled to its minimum and maximum bounds (axis
 * 0, 1, 2 for x, y, z), with no camera or perspective. An arrow whose size is enabled can be
 * dragged by its tip.
 */
public class DrawingPanel3D extends JPanel {
  private final double[] minimum = {-1, -1, -1};
  private final double[] maximum = {1, 1, 1};
  private final List<Element> elements = new ArrayList<>();
  private ElementArrow dragged;

  public DrawingPanel3D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        dragged = null;
        for (Element element : elements) {
          if (element instanceof ElementArrow && ((ElementArrow) element).isTipAt(DrawingPanel3D.this, e.getX(), e.getY())) {
            dragged = (ElementArrow) element;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (dragged != null) dragged.dragTipTo(toWorldX(e.getX()), toWorldY(e.getY()));
      }

      @Override
      public void mouseReleased(MouseEvent e) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  public void setMinimum(int axis, double value) { minimum[axis] = value; }
  public void setMaximum(int axis, double value) { maximum[axis] = value; }
  public double getMinimum(int axis) { return minimum[axis]; }
  public double getMaximum(int axis) { return maximum[axis]; }

  double pixelsPerUnitX() { return getWidth() / (maximum[0] - minimum[0]); }
  int toPixelX(double x) { return (int) Math.round((x - minimum[0]) * pixelsPerUnitX()); }
  int toPixelY(double y) { return (int) Math.round((maximum[1] - y) * getHeight() / (maximum[1] - minimum[1])); }
  double toWorldX(int px) { return minimum[0] + px / pixelsPerUnitX(); }
  double toWorldY(int py) { return maximum[1] - py * (maximum[1] - minimum[1]) / getHeight(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(g2, this);
  }
}
