// Helper of these stand-ins: the shared explicit Runge-Kutta step from a Butcher tableau.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.AbstractODESolver;
import org.opensourcephysics.numerics.ODE;

/** Explicit Runge-Kutta; t is the state's last slot (rate 1), so the nodes c are not needed. */
public abstract class ExplicitRungeKutta extends AbstractODESolver {
  private final double[][] a;
  private final double[] b;
  private double[][] k;
  private double[] tmp;

  /** a: the rows of strictly lower-triangular A for stages 2..s (trailing zeros optional). */
  protected ExplicitRungeKutta(ODE ode, double[][] a, double[] b) {
    super(ode);
    this.a = a;
    this.b = b;
  }

  @Override
  protected void step(double[] y, double h) {
    int n = y.length;
    if (tmp == null || tmp.length != n) {
      k = new double[b.length][n];
      tmp = new double[n];
    }
    ode.getRate(y, k[0]);
    for (int s = 1; s < b.length; s++) {
      double[] row = a[s - 1];
      for (int i = 0; i < n; i++) {
        double sum = 0;
        for (int j = 0; j < row.length; j++) sum += row[j] * k[j][i];
        tmp[i] = y[i] + h * sum;
      }
      ode.getRate(tmp, k[s]);
    }
    for (int i = 0; i < n; i++) {
      double sum = 0;
      for (int s = 0; s < b.length; s++) sum += b[s] * k[s][i];
      y[i] += h * sum;
    }
  }
}
