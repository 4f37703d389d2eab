// Stand-in for the library interface ODE, written from the project's callers.
package org.opensourcephysics.numerics;

/** A system of first-order ODEs; by convention the state's last slot is t, with rate 1. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
