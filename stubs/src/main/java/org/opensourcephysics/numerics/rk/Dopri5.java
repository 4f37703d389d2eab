// Stand-in for the library class Dopri5, written from the project's callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Dormand-Prince 5(4) with its fifth-order weights. The seventh (error-estimate) stage has
 * weight 0 there, so it is left out.
 */
public class Dopri5 extends ExplicitRungeKutta {
  public Dopri5(ODE ode) {
    super(ode, new double[][] {
        {1.0 / 5},
        {3.0 / 40, 9.0 / 40},
        {44.0 / 45, -56.0 / 15, 32.0 / 9},
        {19372.0 / 6561, -25360.0 / 2187, 64448.0 / 6561, -212.0 / 729},
        {9017.0 / 3168, -355.0 / 33, 46732.0 / 5247, 49.0 / 176, -5103.0 / 18656}},
        new double[] {35.0 / 384, 0, 500.0 / 1113, 125.0 / 192, -2187.0 / 6784, 11.0 / 84});
  }
}
