// Stand-in for the library interface ODESolverInterpolator, written from the project's callers.
package org.opensourcephysics.numerics;

/** A solver that advances its ODE's state in fixed internal steps. */
public interface ODESolverInterpolator {
  ODE getODE();

  double getInternalStepSize();

  void setInternalStepSize(double stepSize);

  /** Advances ode.getState() in place by one internal step. */
  void internalStep();
}
