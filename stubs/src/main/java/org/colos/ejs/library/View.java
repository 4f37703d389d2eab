// Stand-in for the library interface of this name, written from the project's callers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the model ask of a generated view. */
public interface View {
  Component getComponent(String name);
  ControlElement getElement(String name);
  void update();
  void reset();
  void initialize();
  /** Copies the control's value of the variable into the model. */
  void read(String variable);
  /** Marks the variable as held by a control, so that the model's value is not pushed into it. */
  void blockVariable(String variable);
}
