// Stand-in for the library class VelocityVerlet, written from the project's callers.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.AbstractODESolver;
import org.opensourcephysics.numerics.ODE;

/**
 * Velocity Verlet, order 2. State layout: positions, then their velocities, then t; the
 * velocity part of the rate is the acceleration.
 */
public class VelocityVerlet extends AbstractODESolver {
  private double[] r0, r1;

  public VelocityVerlet(ODE ode) {
    super(ode);
  }

  @Override
  protected void step(double[] y, double h) {
    int n = y.length, m = (n - 1) / 2;
    if (r0 == null || r0.length != n) {
      r0 = new double[n];
      r1 = new double[n];
    }
    ode.getRate(y, r0);
    for (int i = 0; i < m; i++) y[i] += h * y[m + i] + h * h / 2 * r0[m + i];
    y[n - 1] += h;
    ode.getRate(y, r1);
    for (int i = m; i < 2 * m; i++) y[i] += h / 2 * (r0[i] + r1[i]);
  }
}
