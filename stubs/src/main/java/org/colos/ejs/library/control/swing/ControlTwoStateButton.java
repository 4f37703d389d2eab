// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A JButton that, while its variable is true, shows imageOn and runs actionOn; imageOff and actionOff otherwise. */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Icon imageOn;
  private Icon imageOff;

  public ControlTwoStateButton() {
    button.addActionListener(e -> userChange(on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("variable")) on = toBoolean(value);
    else if (property.equals("imageOn")) imageOn = ResourceLoader.getIcon(value.toString());
    else if (property.equals("imageOff")) imageOff = ResourceLoader.getIcon(value.toString());
    button.setIcon(on ? imageOn : imageOff);
  }
}
