// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/** A progress bar over the steps that ControlBar maps its double range onto, with its text shown. */
public class JProgressBarDouble extends JProgressBar {
  public JProgressBarDouble() {
    super(0, ControlRange.STEPS);
    setStringPainted(true);
  }
}
