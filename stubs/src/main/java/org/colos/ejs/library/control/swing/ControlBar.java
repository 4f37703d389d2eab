// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

/** A bar that shows its variable between minimum and maximum, with its text in the format. */
public class ControlBar extends ControlRange {
  private final JProgressBarDouble bar = new JProgressBarDouble();

  @Override
  public Object getObject() { return bar; }

  @Override
  void show(int position, String text) {
    bar.setValue(position);
    bar.setString(text);
  }
}
