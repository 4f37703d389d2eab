// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/** A window of a view. While windows are kept hidden, one told visible waits. */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<>();

  /** While true, a window told visible waits; false shows those that wait. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : waiting) window.show(true);
    waiting.clear();
  }

  protected void setVisible(boolean visible) {
    if (visible && keepHidden) {
      waiting.add(this);
      return;
    }
    waiting.remove(this);
    show(visible);
  }

  /** A window whose content another program or an applet holds is never shown. */
  private void show(boolean visible) {
    RootPaneContainer window = (RootPaneContainer) getObject();
    ((Window) window).setVisible(visible && window.getContentPane().getParent() == window.getLayeredPane());
  }
}
