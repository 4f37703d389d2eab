// Stand-in for the library class RK4, written from the project's callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** The classic fourth-order Runge-Kutta method. */
public class RK4 extends ExplicitRungeKutta {
  public RK4(ODE ode) {
    super(ode, new double[][] {{1.0 / 2}, {0, 1.0 / 2}, {0, 0, 1}},
        new double[] {1.0 / 6, 1.0 / 3, 1.0 / 3, 1.0 / 6});
  }
}
