// Helper of these stand-ins: the shared base of every solver.
package org.opensourcephysics.numerics;

/** Holds the ODE and the internal step size; subclasses supply one step of their method. */
public abstract class AbstractODESolver implements ODESolverInterpolator {
  protected final ODE ode;
  private double stepSize = 0.1;

  protected AbstractODESolver(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() {
    return ode;
  }

  public double getInternalStepSize() {
    return stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void internalStep() {
    step(ode.getState(), stepSize);
  }

  /** Advances state (t in its last slot) by h, in place. */
  protected abstract void step(double[] state, double h);
}
