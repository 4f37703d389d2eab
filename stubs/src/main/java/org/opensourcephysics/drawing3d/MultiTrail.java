// Stand-in for the library class of this name, written from the project's callers.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.util.ArrayDeque;
import java.util.Deque;

/** A trail of the points its input passed, at most maximumPoints, drawn as a polyline. */
public class MultiTrail extends Element {
  private final Deque<double[]> points = new ArrayDeque<>();
  private int maximumPoints = Integer.MAX_VALUE;

  public void setMaximumPoints(int maximum) { maximumPoints = maximum; }

  /** Adds the point where the input moved to, and drops the oldest past the maximum. */
  public void addPoint(double px, double py, double pz) {
    double[] last = points.peekLast();
    if (last != null && last[0] == px && last[1] == py && last[2] == pz) return;
    points.addLast(new double[] {px, py, pz});
    while (points.size() > maximumPoints) points.removeFirst();
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  @Override
  void draw(Graphics2D g, DrawingPanel3D panel) {
    g.setColor(lineColor);
    int[] xs = new int[points.size()], ys = new int[points.size()];
    int i = 0;
    for (double[] p : points) {
      xs[i] = panel.toPixelX(p[0]);
      ys[i++] = panel.toPixelY(p[1]);
    }
    g.drawPolyline(xs, ys, i);
  }
}
