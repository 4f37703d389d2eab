// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;

/** An applet that shows a simulation's window inside itself. */
@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** @return the Frame that holds the applet, or null */
  public Frame getParentFrame() {
    Container c = getParent();
    while (c != null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /** Moves the content of the named window of the model's view into this applet. */
  public void captureWindow(Model model, String name) {
    Component c = model._getView().getComponent(name);
    if (c instanceof RootPaneContainer) c = ((RootPaneContainer) c).getContentPane();
    getContentPane().add(c, BorderLayout.CENTER);
    validate();
  }
}
