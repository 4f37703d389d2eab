// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A JCheckBox: clicking it writes its variable. */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(e -> userChange("action", "variable", checkBox.isSelected()));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("variable")) checkBox.setSelected(toBoolean(value));
    else if (property.equals("text")) checkBox.setText(value.toString());
  }
}
