// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.Element;

/**
 * An element of a view: a Swing component or a drawing element, set up by properties. A value is a
 * variable of the view's table (bound: it follows update(), and a user's change writes it back), a
 * %target.method()% expression (evaluated on each update), an action, text in double quotes, or a
 * constant.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragAction", "_ejs_SecondAction_");
  EjsControl control;
  private final Map<String, String> variables = new LinkedHashMap<>();
  private final Map<String, String> expressions = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position = "center";
  private boolean applying;

  /** @return the Swing component or drawing element */
  public abstract Object getObject();

  /** Gives the property its value: a variable's, an expression's, or a constant string. Others are left alone. */
  protected abstract void setValue(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    expressions.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("position")) position = value;
    else if (property.equals("parent")) control.getElement(value).add(getObject(), position);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      apply(property, control.invoke(expressions.get(property)));
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      apply(property, value.substring(1, value.length() - 1));
    } else if (control.hasVariable(value)) {
      variables.put(property, value);
      apply(property, control.getValue(value));
    } else apply(property, value);
    return this;
  }

  /** Takes the bound variables and the expressions anew. */
  public void update() {
    variables.forEach((property, variable) -> apply(property, control.getValue(variable)));
    expressions.forEach((property, expression) -> apply(property, control.invoke(expression)));
  }

  /** Clears what the element gathers. */
  public void reset() { }

  private void apply(String property, Object value) {
    applying = true;
    try {
      setValue(property, value);
    } finally {
      applying = false;
    }
  }

  /** Adds a child's component at the position, or a drawing element to a drawing panel. */
  private void add(Object child, String position) {
    Object object = getObject();
    if (object instanceof DrawingPanel3D) {
      ((DrawingPanel3D) object).addElement((Element) child);
      return;
    }
    Container container = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
    container.add((Component) child, position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase());
  }

  /**
   * A user's change of the properties given as property, value pairs: their bound variables are
   * written and blocked, their listeners run, then the action named and the second action.
   * Changes made while the element takes its values are not a user's.
   */
  protected void userChange(String action, Object... propertiesAndValues) {
    if (applying) return;
    Map<String, Object> changes = new LinkedHashMap<>();
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      String variable = variables.get(propertiesAndValues[i]);
      if (variable != null) changes.put(variable, propertiesAndValues[i + 1]);
    }
    control.userChange(changes, actions.get(action), actions.get("_ejs_SecondAction_"));
  }

  protected static Point screenOrigin() { return EjsControl.screenOrigin; }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** @return the two integers of an "x,y" pair */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }

  /** @return the java.awt.Color of that name, in any case, with or without underscores */
  protected static Color toColor(Object value) {
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value.toString())) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          break;
        }
      }
    }
    throw new IllegalArgumentException("Unknown color " + value);
  }

  /** Sets the layout named by border, VBOX or HBOX. */
  protected static void setLayout(Container container, String layout) {
    if (layout.equalsIgnoreCase("VBOX")) container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    else if (layout.equalsIgnoreCase("HBOX")) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
    else container.setLayout(new BorderLayout());
  }
}
