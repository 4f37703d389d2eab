// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;

/** A slider between minimum and maximum, titled by its format: moving it writes its variable. */
public class ControlSlider extends ControlRange {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (slider.getValue() == position()) return; // it shows the variable's value already
      value = minimum + (maximum - minimum) * slider.getValue() / STEPS;
      show();
      userChange("action", "variable", value);
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  void show(int position, String text) {
    slider.setValue(position);
    slider.setBorder(text == null ? null : BorderFactory.createTitledBorder(text));
  }
}
