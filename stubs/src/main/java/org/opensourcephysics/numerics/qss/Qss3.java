// Stand-in for the library class Qss3, written from the project's callers.
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.ExplicitRungeKutta;

/**
 * A stand-in, not a quantized-state method: each internal step is Kutta's third-order
 * Runge-Kutta step.
 */
public class Qss3 extends ExplicitRungeKutta {
  public Qss3(ODE ode) {
    super(ode, new double[][] {{1.0 / 2}, {-1, 2}}, new double[] {1.0 / 6, 2.0 / 3, 1.0 / 6});
  }
}
