package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/** What the GUI tests share: running on the event thread, waiting, finding components. */
final class Gui {
  interface Action { void run() throws Exception; }

  private Gui() { }

  /** Runs the action on the event thread, as a user's input would, and waits for it. */
  static void edt(Action action) throws Exception {
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        action.run();
      } catch (Exception e) {
        failure[0] = e;
      }
    });
    if (failure[0] != null) throw failure[0];
  }

  static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(25);
    if (!condition.getAsBoolean()) fail("timed out waiting for " + what);
  }

  /** @return the first component of the type under the container, or null */
  static <T> T find(Container container, Class<T> type) {
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) return type.cast(c);
      T found = c instanceof Container ? find((Container) c, type) : null;
      if (found != null) return found;
    }
    return null;
  }
}
