// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over the steps that ControlSlider maps its double range onto. */
public class JSliderDouble extends JSlider {
  public JSliderDouble() {
    super(0, ControlRange.STEPS, 0);
  }
}
