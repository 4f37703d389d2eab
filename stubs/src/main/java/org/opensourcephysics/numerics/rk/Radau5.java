// Stand-in for the library class Radau5, written from the project's callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.AbstractODESolver;
import org.opensourcephysics.numerics.ODE;

/** 3-stage Radau IIA, order 5; stages solved by fixed-point iteration (capped sweeps). */
public class Radau5 extends AbstractODESolver {
  private static final double S = Math.sqrt(6);
  /** The last row is also the weights b (the method is stiffly accurate). */
  private static final double[][] A = {
      {(88 - 7 * S) / 360, (296 - 169 * S) / 1800, (-2 + 3 * S) / 225},
      {(296 + 169 * S) / 1800, (88 + 7 * S) / 360, (-2 - 3 * S) / 225},
      {(16 - S) / 36, (16 + S) / 36, 1.0 / 9}};
  private static final int MAX_ITERATIONS = 100;
  private double[][] k;
  private double[] tmp, old;

  public Radau5(ODE ode) {
    super(ode);
  }

  @Override
  protected void step(double[] y, double h) {
    int n = y.length;
    if (tmp == null || tmp.length != n) {
      k = new double[3][n];
      tmp = new double[n];
      old = new double[n];
    }
    ode.getRate(y, k[0]);
    System.arraycopy(k[0], 0, k[1], 0, n);
    System.arraycopy(k[0], 0, k[2], 0, n);
    for (int it = 0; it < MAX_ITERATIONS; it++) {
      double change = 0, size = 0;
      for (int s = 0; s < 3; s++) {
        stage(y, h, A[s]);
        System.arraycopy(k[s], 0, old, 0, n);
        ode.getRate(tmp, k[s]);
        for (int i = 0; i < n; i++) {
          change = Math.max(change, Math.abs(k[s][i] - old[i]));
          size = Math.max(size, Math.abs(k[s][i]));
        }
      }
      if (change <= 1e-14 * size) break;
    }
    stage(y, h, A[2]);
    System.arraycopy(tmp, 0, y, 0, n);
  }

  private void stage(double[] y, double h, double[] row) {
    for (int i = 0; i < y.length; i++) {
      tmp[i] = y[i] + h * (row[0] * k[0][i] + row[1] * k[1][i] + row[2] * k[2][i]);
    }
  }
}
