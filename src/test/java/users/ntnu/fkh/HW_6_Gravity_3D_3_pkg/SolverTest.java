/*
 * Checks how the page "Evol Page" picks its ODE solver, either by a name matched against known
 * solvers or by a class. It also checks how disabling a page stops stepping or the constraints,
 * and what happens when the solver fails during play. Messages the model prints for bad names or
 * pages are captured through printedBy and compared line by line. The error test finds the "Error"
 * dialog among the open windows, answers it on the event thread through answer, and checks whether
 * play continues.
 */
package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.Gui.edt;
import static users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.Gui.waitFor;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.RK4;

/** Solvers by name or class, page enabling, and the solver-error dialog. */
class SolverTest {
  private static final String PACKAGE = "org.opensourcephysics.numerics.";
  private final HW_6_Gravity_3D_3 model = new HW_6_Gravity_3D_3(new String[0]);

  @Test
  void aSolverChosenByNameOrClassStepsTheModelWithItsOwnAccuracy() throws Exception {
    // Each row holds a name, the class it must resolve to under PACKAGE, and the energy drift
    // allowed after one time unit.
    Object[][] cases = {{"Euler Richardson", "rk.EulerRichardson", 3e-3}, {"Cash-Karp", "rk.CashKarp45", 1e-6},
      {"Fehlberg 7(8)", "rk.Fehlberg78", 1e-10}, {"Dormand-Prince 8(5,3)", "rk.Dopri853", 1e-11},
      {"DOPRI5", "rk.Dopri5", 1e-7}, {"Radau 5", "rk.Radau5", 1e-6}, {"Velocity Verlet", "symplectic.VelocityVerlet", 2e-3}};
    for (Object[] c : cases) {
      // Resetting on the event thread makes every solver start from the same state and energy.
      edt(model::_reset);
      double startE = model.E;
      assertEquals(PACKAGE + c[1], model._setSolverClass("Evol Page", (String) c[0]));
      assertEquals(PACKAGE + c[1], model._getEventSolver("Evol Page").getSolver().getClass().getName());
      // 50 steps of 0.02 bring t to 1.0 within 1e-12.
      for (int i = 0; i < 50; i++) {
        model._stepModel();
        model._updateModel();
      }
      assertEquals(1.0, model.t, 1e-12);
      assertEquals(startE, model.E, (Double) c[2], (String) c[0]);
    }
    model._setSolverClass("Evol Page", RK4.class);
    assertSame(RK4.class, model._getEventSolver("Evol Page").getSolver().getClass());
    // The event solver the model returns is the very one the ODE holds.
    assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
    String err = printedBy(() -> {
      // Failed lookups return null and print one line each; the unknown name is printed in lower
      // case.
      assertNull(model._setSolverClass("Evol Page", "Leapfrog"));
      assertNull(model._setSolverClass("Other Page", "RK4"));
      assertNull(model._setSolverClass("Evol Page", (String) null));
      model._setSolverClass("Other Page", RK4.class);
    });
    // \R splits on any line break, so the check does not depend on the platform's separator.
    assertEquals(Arrays.asList("There is no solver with this name leapfrog", "There is no ODE with this name Other Page",
      "Null solver class name!", "There is no ODE with this name Other Page"), Arrays.asList(err.split("\\R")));
    // Unknown or null page names give null, not an exception.
    assertNull(model._getODE("Other Page"));
    assertNull(model._getODE(null));
    assertNull(model._getEventSolver(null));
  }

  @Test
  void solverNamesMatchInTheirOrder() {
    // Matching ignores case and surrounding spaces. Names that share a start, such as "Fehlberg
    // 7/8" and "Fehlberg 8", or "Dormand-Prince" and "dopri 853", must still reach different
    // classes.
    String[][] cases = {{"Euler", "rk.Euler"}, {"euler-richardson", "rk.EulerRichardson"}, {"Runge-Kutta", "rk.RK4"},
      {"Fehlberg 7/8", "rk.Fehlberg78"}, {"Fehlberg 8", "rk.Fehlberg8"}, {"Dormand-Prince", "rk.Dopri5"},
      {"dopri 853", "rk.Dopri853"}, {"Bogacki-Shampine", "rk.BogackiShampine23"}, {" QSS3 ", "qss.Qss3"}};
    for (String[] c : cases) {
      assertEquals(PACKAGE + c[1], model._setSolverClass("Evol Page", c[0]));
      assertEquals(PACKAGE + c[1], model._getEventSolver("Evol Page").getSolver().getClass().getName());
    }
  }

  @Test
  void disabledPagesStopTheEvolutionOrTheConstraints() throws Exception {
    // A disabled evolution page makes _stepModel leave t at 0; once re-enabled, one step gives t =
    // 0.02.
    model._setPageEnabled("Evol Page", false);
    model._stepModel();
    assertEquals(0, model.t);
    model._setPageEnabled("Evol Page", true);
    model._stepModel();
    assertEquals(0.02, model.t, 1e-15);
    double e = model.E;
    // Disabling the page with this escaped name makes _updateModel leave E unchanged, and
    // re-enabling it recomputes E.
    model._setPageEnabled("\u95DC\u4FC2\u5F0F", false);
    model._updateModel();
    assertEquals(e, model.E);
    model._setPageEnabled("\u95DC\u4FC2\u5F0F", true);
    model._updateModel();
    assertNotEquals(e, model.E);
    // Page names must match in full. "Evol" only prints a warning and leaves "Evol Page" running,
    // so the next step reaches 0.04.
    assertEquals("_setPageEnabled() warning. Page not found: Evol", printedBy(() -> model._setPageEnabled("Evol", false)));
    model._stepModel();
    assertEquals(0.04, model.t, 1e-15);
  }

  @Test
  void aSolverErrorAsksWhetherToGoOn() throws Exception {
    printedBy(() -> {
      edt(() -> {
        // Body 2 is placed on body 1 before play, so the solver is expected to report an error and
        // raise the dialog.
        model.x2 = model.x1;
        model.y2 = model.y1;
        model.z2 = model.z1;
        model._play();
      });
      // No keeps the simulation playing with the error code set; Cancel then pauses it.
      answer(JOptionPane.NO_OPTION);
      assertTrue(model._simulation.isPlaying());
      assertNotEquals(0, model._getEventSolver("Evol Page").getErrorCode());
      answer(JOptionPane.CANCEL_OPTION);
      waitFor("the pause", model._simulation::isPaused);
      edt(model::_play);
      // Yes is expected to go on without asking again: no dialog appears within 300 ms and play
      // continues.
      answer(JOptionPane.YES_OPTION);
      Thread.sleep(300);
      assertNull(errorDialog());
      assertTrue(model._simulation.isPlaying());
      // Pausing stops the timer from stepping after the test ends.
      edt(model::_pause);
    });
  }

  /**
   * Returns the option pane of a showing dialog titled "Error", or null if there is none.
   */
  private static JOptionPane errorDialog() {
    for (Window w : Window.getWindows()) {
      if (w instanceof JDialog && w.isShowing() && "Error".equals(((JDialog) w).getTitle())) {
        return Gui.find(((JDialog) w).getContentPane(), JOptionPane.class);
      }
    }
    return null;
  }

  private static void answer(int option) throws Exception {
    waitFor("the error dialog", () -> errorDialog() != null);
    JOptionPane pane = errorDialog();
    // Setting the value on the event thread answers the dialog as a button press would.
    edt(() -> pane.setValue(option));
  }

  /** @return what the action prints to standard output and error */
  private static String printedBy(Gui.Action action) throws Exception {
    // Both streams go to one autoflushing buffer and are restored in finally even if the action
    // throws. The result is trimmed of its trailing line break.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream capture = new PrintStream(printed, true);
    System.setOut(capture);
    System.setErr(capture);
    try {
      action.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return printed.toString().trim();
  }
}
