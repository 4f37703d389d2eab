// Stand-in for the library interface EJSODE, written from the project's callers.
package org.opensourcephysics.numerics;

/** An ODE that owns its solver and can switch the solver class. */
public interface EJSODE extends ODE {
  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  /** Selects a solver by name; returns the class name chosen, or null for an unknown name. */
  String setSolverClass(String solverClassName);
}
