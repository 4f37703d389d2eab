// Stand-in for the library class BogackiShampine23, written from the project's callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Bogacki-Shampine 3(2) with its third-order weights. The fourth (error-estimate) stage has
 * weight 0 there, so it is left out.
 */
public class BogackiShampine23 extends ExplicitRungeKutta {
  public BogackiShampine23(ODE ode) {
    super(ode, new double[][] {{1.0 / 2}, {0, 3.0 / 4}},
        new double[] {2.0 / 9, 1.0 / 3, 4.0 / 9});
  }
}
