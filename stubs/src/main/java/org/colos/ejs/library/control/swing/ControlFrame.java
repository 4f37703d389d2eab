// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.Point;

import javax.swing.JFrame;

/** A JFrame: title, layout, size, location, background, visible; "exit" true: closing it ends the program. */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void setValue(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": setLayout(frame.getContentPane(), value.toString()); break;
      case "size": frame.setSize(toPair(value)[0], toPair(value)[1]); break;
      case "location":
        Point origin = screenOrigin();
        frame.setLocation(origin.x + toPair(value)[0], origin.y + toPair(value)[1]);
        break;
      case "background": frame.getContentPane().setBackground(toColor(value)); break;
      case "exit": frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE); break;
      case "visible": setVisible(toBoolean(value)); break;
      default:
    }
  }
}
