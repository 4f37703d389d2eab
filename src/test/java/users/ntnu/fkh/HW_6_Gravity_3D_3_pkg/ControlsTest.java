/*
 * Drives the simulation window's controls on the event thread and checks that each change reaches
 * both the model's fields and the drawn elements. Each test builds its own model from empty
 * arguments and works with that model's view. The inputs are the slider, the check boxes, a mouse
 * drag on the 3D panel and direct step and update calls. The outputs checked are model fields,
 * element sizes, visibility and trail lengths. The last test shows the order a blocked variable
 * needs: block, set, update, then read.
 */
package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.Gui.edt;

import java.awt.event.MouseEvent;

import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** The window's controls reach the model through the element/variable binding. */
class ControlsTest {
  private final HW_6_Gravity_3D_3 model = new HW_6_Gravity_3D_3(new String[0]);
  private final HW_6_Gravity_3D_3View view = model._view;

  @Test
  void theScaleSliderRescalesTheDrawingPanel() throws Exception {
    // The slider's midpoint is expected to give scale 1.5, which sets the panel to -1.5..1.5 on
    // every axis and the border title to "scale=1.5".
    edt(() -> view.slider.setValue((view.slider.getMinimum() + view.slider.getMaximum()) / 2));
    assertEquals(1.5, model.scale, 1e-12);
    for (int axis = 0; axis < 3; axis++) {
      assertEquals(-1.5, view.drawingPanel3D.getMinimum(axis), 1e-12);
      assertEquals(1.5, view.drawingPanel3D.getMaximum(axis), 1e-12);
    }
    assertEquals("scale=1.5", ((TitledBorder) view.slider.getBorder()).getTitle());
  }

  @Test
  void checkBoxesShowAndHideArrowsAndTrails() throws Exception {
    // The first click turns showv off, so V starts checked, and all three velocity arrows must
    // hide with it.
    edt(view.checkBox::doClick);
    assertFalse(model.showv || view.v1.isVisible() || view.v2.isVisible() || view.v3.isVisible());
    // Force arrows start hidden; once shown, their sizes follow the force fields, e.g. arrow3DF1's
    // x size equals fx1.
    edt(view.checkBox2::doClick);
    assertTrue(model.showf && view.arrow3DF1.isVisible() && view.arrow3DF3.isVisible());
    assertEquals(model.fx1, view.arrow3DF1.getSizeX());
    assertEquals(model.fy2, view.arrow3DF2.getSizeY());
    // checkBox3 hides the trails; clicking it and checkBox once more brings back both the trails
    // and the velocity arrows.
    edt(view.checkBox3::doClick);
    assertFalse(view.m12.isVisible() || view.m32.isVisible());
    edt(view.checkBox::doClick);
    edt(view.checkBox3::doClick);
    assertTrue(view.v2.isVisible() && view.m22.isVisible());
  }

  @Test
  void draggingAVelocityTipKeepsTheMomentumZero() throws Exception {
    DrawingPanel3D panel = view.drawingPanel3D;
    // v3 starts at the origin with (vx3, vy3) = (0, 0): its tip is the panel's centre.
    int cx = panel.getWidth() / 2, cy = panel.getHeight() / 2;
    // The drag goes an eighth of the panel right and up; screen y grows downward, so cy - dy is
    // above the centre.
    int dx = panel.getWidth() / 8, dy = panel.getHeight() / 8;
    double startE = model.E;
    // Press, drag and release run in one event-thread task, the way a user's drag would arrive.
    edt(() -> {
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, cx, cy, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, cx + dx, cy - dy, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, cx + dx, cy - dy, 1, false, MouseEvent.BUTTON1));
    });
    // The drag is expected to set v3 near (0.25, 0.25). The other velocities must then shift so
    // the total momentum stays zero on all three axes, which changes E, and v2's arrow follows
    // vx2.
    assertEquals(0.25, model.vx3, 0.02);
    assertEquals(0.25, model.vy3, 0.02);
    assertEquals(0, model.m1 * model.vx1 + model.m2 * model.vx2 + model.m3 * model.vx3, 1e-12);
    assertEquals(0, model.m1 * model.vy1 + model.m2 * model.vy2 + model.m3 * model.vy3, 1e-12);
    assertEquals(0, model.m1 * model.vz1 + model.m2 * model.vz2 + model.m3 * model.vz3, 1e-12);
    assertNotEquals(startE, model.E);
    assertEquals(model.vx2, view.v2.getSizeX());
  }

  @Test
  void trailsGainAPointForEachMoveKeepAtMostNptAndEmptyOnReset() throws Exception {
    edt(() -> {
      // One update with no step already records a trail point.
      view.update();
      assertEquals(1, view.m12.getNumberOfPoints());
      // With npt = 5, one point plus three steps gives 4. Three more steps would give 7, but the
      // trail holds at most 5.
      model.npt = 5;
      for (int i = 0; i < 3; i++) {
        model._stepModel();
        model._updateModel();
        view.update();
      }
      assertEquals(4, view.m12.getNumberOfPoints());
      for (int i = 0; i < 3; i++) {
        // There is no _updateModel call here, so the trail grows from the step alone.
        model._stepModel();
        view.update();
      }
      assertEquals(5, view.m32.getNumberOfPoints());
      // Reset pauses, resets the model, then updates the view once, so each trail restarts with
      // one point.
      model._reset();
      assertEquals(1, view.m22.getNumberOfPoints());
    });
  }

  @Test
  void aBlockedVariableKeepsTheControlsValueUntilItIsRead() throws Exception {
    edt(() -> {
      // While x1 is blocked, update does not overwrite the control's 0.7 with the model's 0.9.
      view.blockVariable("x1");
      view.setValue("x1", 0.7);
      model.x1 = 0.9;
      view.update();
      assertEquals(0.7, view.getDouble("x1"));
      // read copies the control's value into the model and ends the block, so the next update
      // shows the model's 0.9 again.
      view.read("x1");
      assertEquals(0.7, model.x1);
      model.x1 = 0.9;
      view.update();
      assertEquals(0.9, view.getDouble("x1"));
    });
  }
}
