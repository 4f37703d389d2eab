// Stand-in for the library class ODEInterpolatorEventSolver, written from the project's callers.
package org.opensourcephysics.numerics;

/** Advances an ODE by a step size in equal fixed internal steps, recording errors; no events. */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maxSteps = 10000;
  private boolean exceptions;
  private int errorCode;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    clearError();
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    solver.setInternalStepSize(stepSize);
  }

  public void setMaximumInternalSteps(int steps) {
    maxSteps = steps;
  }

  // Fixed internal steps are used, so these three settings are taken and not used.
  public void setTolerances(double absTol, double relTol) {
  }

  public void setBestInterpolation(boolean best) {
  }

  public void setEstimateFirstStep(boolean estimate) {
  }

  /** When enabled, an error throws an IllegalStateException with its message. */
  public void setEnableExceptions(boolean enable) {
    exceptions = enable;
  }

  /** No events are ever added, so there is nothing to remove. */
  public void removeAllEvents() {
  }

  /** The state was changed outside the solver: start again from it. */
  public void reinitialize() {
    clearError();
    checkState();
  }

  public void userReinitialize() {
    reinitialize();
  }

  /** Advances by the step size in equal internal steps no longer than the internal step size. */
  public double step() {
    clearError();
    if (stepSize == 0) return 0;
    double h = solver.getInternalStepSize();
    // the tiny tolerance keeps round-off in the ratio from adding a step
    double n = Math.max(1, Math.ceil(Math.abs(stepSize / h) * (1 - 1e-12)));
    if (!(n <= maxSteps)) {
      error(2, "A step of " + stepSize + " needs more than " + maxSteps
          + " internal steps of " + h);
      return 0;
    }
    double dh = stepSize / n;
    solver.setInternalStepSize(dh);
    try {
      for (int i = 1; i <= n; i++) {
        solver.internalStep();
        if (!checkState()) return i * dh;
      }
    } finally {
      solver.setInternalStepSize(h);
    }
    return stepSize;
  }

  /** Takes one internal step of the internal step size and returns it. */
  public double maxStep() {
    clearError();
    double h = solver.getInternalStepSize();
    solver.internalStep();
    checkState();
    return h;
  }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  /** 0 when fine, 1 if the state is NaN or infinite, 2 if too many internal steps are needed. */
  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  private void clearError() {
    errorCode = 0;
    errorMessage = "";
  }

  private boolean checkState() {
    for (double v : solver.getODE().getState()) {
      if (!Double.isFinite(v)) return error(1, "The state has a NaN or infinite value");
    }
    return true;
  }

  private boolean error(int code, String message) {
    errorCode = code;
    errorMessage = message + " at t = " + getIndependentVariableValue() + ".";
    if (exceptions) throw new IllegalStateException(errorMessage);
    return false;
  }
}
