/*
 * Checks the program as its constructor builds it from empty arguments: the window's layout and
 * first values, play and pause through the button, reset, one step against the equations of
 * motion, and the forces, energy and centre that the constraints derive. JUnit gives each test a
 * fresh instance, so each test gets its own model and view. GUI actions go through edt and polling
 * through waitFor. Direct _stepModel and _updateModel calls test the model without the timer.
 */
package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.Gui.edt;
import static users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.Gui.waitFor;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/** Start, play / pause and reset, as main builds the program, and the rules they rest on. */
class SimulationTest {
  private final HW_6_Gravity_3D_3 model = new HW_6_Gravity_3D_3(new String[0]);
  private final HW_6_Gravity_3D_3View view = model._view;

  @Test
  void startsPausedInItsWindowWithTheConstraintsRun() {
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    // The window sits at (17, 57) and measures 543 x 476, with the drawing panel in the centre and
    // the controls along the south edge.
    assertEquals(new Point(17, 57), frame.getLocation());
    assertEquals(543, frame.getWidth());
    assertEquals(476, frame.getHeight());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.drawingPanel3D, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.panel, layout.getLayoutComponent(BorderLayout.SOUTH));
    BorderLayout south = (BorderLayout) view.panel.getLayout();
    assertSame(view.panel4, south.getLayoutComponent(BorderLayout.WEST));
    assertSame(view.panel2, south.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.buttonsPanel, south.getLayoutComponent(BorderLayout.EAST));
    assertEquals("V", view.checkBox.getText());
    assertTrue(model._simulation.isPaused());
    // E starts at 3.3 - 9/√3 ≈ -1.896152, shown to five decimals, and xc starts at 0.
    assertEquals("E=-1.89615", view.barE.getString());
    assertEquals("xc=0.00", view.barxc.getString());
    // The constructor has already drawn the first trail point.
    assertEquals(1, view.m12.getNumberOfPoints());
  }

  @Test
  void playEvolvesTheBodiesAndPauseStopsThem() throws Exception {
    double startE = model.E;
    edt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPlaying());
    // Polls until about ten steps of 0.02 have passed.
    waitFor("t to pass 0.2", () -> model.t > 0.2);
    edt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPaused());
    double t = model.t;
    // A pause lands between whole steps, so t is a multiple of dt = 0.02.
    assertEquals(0, Math.IEEEremainder(t, 0.02), 1e-9);
    assertTrue(model.x1 != 0.5 && model.y3 != 0);
    // Energy holds within 1e-5, and the centre stays at the origin while the bodies move.
    assertEquals(startE, model.E, 1e-5);
    assertEquals(0, model.xc, 1e-12);
    assertTrue(view.m22.getNumberOfPoints() > 10);
    assertTrue(view.barE.getString().startsWith("E=-1.8961"));
    // After 200 ms, a paused timer must not have advanced t.
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void resetRestoresTheStartAndEmptiesTheTrails() throws Exception {
    edt(view.playPauseButton::doClick);
    waitFor("t to pass 0.1", () -> model.t > 0.1);
    // Reset after play pauses, sets t to 0, restores body 1 to (0.5, 0.5, 0.5) with velocity (2,
    // -2, 1), and leaves one trail point.
    edt(view.resetButton::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertArrayEquals(new double[] {0.5, 0.5, 0.5, 2, -2, 1}, new double[] {model.x1, model.y1, model.z1, model.vx1, model.vy1, model.vz1});
    assertEquals(1, view.m12.getNumberOfPoints());
    assertEquals(-1.8961524, model.E, 1e-7);
  }

  @Test
  void aStepAdvancesEachSlotByItsOwnRateAndReadsItBack() throws Exception {
    double[] x = {model.x1, model.y1, model.z1, model.x2, model.y2, model.z2, model.x3, model.y3, model.z3};
    double[] v = {model.vx1, model.vy1, model.vz1, model.vx2, model.vy2, model.vz2, model.vx3, model.vy3, model.vz3};
    double[] f = {model.fx1, model.fy1, model.fz1, model.fx2, model.fy2, model.fz2, model.fx3, model.fy3, model.fz3};
    model._stepModel();
    double dt = model.dt;
    // The ODE state holds the nine positions, then the nine velocities, then t. After the step it
    // must equal the fields exactly.
    double[] state = model._getODE("Evol Page").getState();
    double[] fields = {model.x1, model.y1, model.z1, model.x2, model.y2, model.z2, model.x3, model.y3, model.z3,
      model.vx1, model.vy1, model.vz1, model.vx2, model.vy2, model.vz2, model.vx3, model.vy3, model.vz3, model.t};
    assertArrayEquals(state, fields);
    assertEquals(dt, model.t, 1e-15);
    for (int i = 0; i < 9; i++) {
      // Each coordinate is compared with x + v·dt + (f/m)·dt²/2, and each velocity with v +
      // (f/m)·dt, using the forces from before the step. The tolerances leave room for the
      // solver's higher-order terms.
      assertEquals(x[i] + v[i] * dt + f[i] / model.m * dt * dt / 2, fields[i], 1e-4);
      assertEquals(v[i] + f[i] / model.m * dt, fields[9 + i], 0.05);
    }
  }

  @Test
  void constraintsGiveTheForcesEnergyAndCentreOfTheState() {
    // Bodies 1 and 2 lie symmetric about body 3 at the origin: no force on 3, and the forces cancel.
    assertEquals(0, Math.hypot(model.fx3, Math.hypot(model.fy3, model.fz3)), 1e-12);
    assertEquals(0, model.fx1 + model.fx2 + model.fx3, 1e-12);
    // Body 1 at (0.5, 0.5, 0.5) is √0.75 from body 3 and √3 from body 2, and each line has
    // x-cosine 1/√3. So fx1 = -G·m²·(1/0.75 + 1/3)/√3.
    double pull = model.G * model.m * model.m * (1 / 3.0 + 1 / 0.75) / Math.sqrt(3);
    assertEquals(-pull, model.fx1, 1e-12);
    // This is the start energy shown in the bar: 3.3 - 9/√3 ≈ -1.896152.
    assertEquals(3.3 - 9 / Math.sqrt(3), model.E, 1e-12);
    // With x2 = -0.5 and x3 = 0 and equal masses, moving x1 to 0.8 puts the centre at (0.8 - 0.5 +
    // 0)/3 = 0.1. fx1 also changes with the new distances.
    model.x1 = 0.8;
    model._updateModel();
    assertEquals(0.1, model.xc, 1e-12);
    assertFalse(model.fx1 == -pull);
  }

  @Test
  void eachPairPullsWithItsOwnMassesSoUnequalMassesKeepTheEnergy() {
    // Each pair uses its own masses, so with m3 = 0.6 body 3's term becomes 0.6/0.75 in place of
    // m/0.75.
    model.m3 = 0.6;
    model._updateModel();
    assertEquals(-model.G * model.m * (model.m / 3 + 0.6 / 0.75) / Math.sqrt(3), model.fx1, 1e-12);
    double startE = model.E;
    // Ten steps are followed by one _updateModel, so E is recomputed from the stepped state and
    // must stay within 1e-4.
    for (int i = 0; i < 10; i++) model._stepModel();
    model._updateModel();
    assertEquals(startE, model.E, 1e-4);
  }
}
