// Stand-in for the library class EulerRichardson, written from the project's callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Explicit midpoint method, order 2. */
public class EulerRichardson extends ExplicitRungeKutta {
  public EulerRichardson(ODE ode) {
    super(ode, new double[][] {{1.0 / 2}}, new double[] {0, 1});
  }
}
