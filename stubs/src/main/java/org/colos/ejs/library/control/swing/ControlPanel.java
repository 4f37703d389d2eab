// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A JPanel: layout, borderType. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void setValue(String property, Object value) {
    if (property.equals("layout")) setLayout(panel, value.toString());
    else if (property.equals("borderType") && value.equals("LOWERED_ETCHED")) {
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }
  }
}
