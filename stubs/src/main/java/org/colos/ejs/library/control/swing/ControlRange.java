// Helper of the stand-ins ControlBar and ControlSlider: a double variable between minimum and maximum.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/**
 * Maps its variable, between minimum and maximum, onto the int range 0..STEPS of a Swing
 * component, with a text in its format: a DecimalFormat pattern after a text prefix ("E=0.00000").
 */
abstract class ControlRange extends ControlElement {
  static final int STEPS = 1000;
  double minimum;
  double maximum = 1;
  double value;
  private String format;

  /** Shows the position in 0..STEPS and the text (null without a format). */
  abstract void show(int position, String text);

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); break;
      case "maximum": maximum = toDouble(value); break;
      case "format": format = value.toString(); break;
      default: return;
    }
    show();
  }

  int position() { return (int) Math.round(STEPS * (value - minimum) / (maximum - minimum)); }

  void show() {
    String text = null;
    if (format != null) {
      int start = 0;
      while (start < format.length() && "0#.-".indexOf(format.charAt(start)) < 0) start++;
      text = format.substring(0, start) + new DecimalFormat(format.substring(start)).format(value);
    }
    show(position(), text);
  }
}
