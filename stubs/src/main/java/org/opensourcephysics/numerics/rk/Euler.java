// Stand-in for the library class Euler, written from the project's callers.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/** Explicit Euler, order 1. */
public class Euler extends ExplicitRungeKutta {
  public Euler(ODE ode) {
    super(ode, new double[0][], new double[] {1});
  }
}
