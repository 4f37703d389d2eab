// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

/**
 * The elements of a view and the table of the variables they show. A generated view extends it:
 * propagateValues writes the model's values into the table, update() hands them to the elements,
 * and a user's change in a control goes back through blockVariable, the listeners and read.
 */
public class EjsControl {
  static Point screenOrigin = new Point();
  private final Simulation simulation;
  private final String replaceName;
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private boolean updateSimulation = true;

  /** Windows are placed on that screen (an index of the screen devices); a bad index keeps the default one. */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < devices.length) {
      screenOrigin = devices[screen].getDefaultConfiguration().getBounds().getLocation();
    }
  }

  /**
   * @param replaceName a window of this view that is not shown: getComponent(replaceName) gives its
   *        content, for another program or an applet to hold
   * @param owner the frame of the program that holds the view (not needed here)
   */
  public EjsControl(Simulation simulation, String replaceName, Frame owner) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  /** Names an object for the actions, as in "_model.method()". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** While false, a control's change runs no listener or action. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The images are found on the class path and ResourceLoader's search paths, so it is not needed. */
  public void setUserCodebase(URL codebase) { }

  /** There is no elements menu to fill. */
  public void addElementsMenuEntries() { }

  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, boolean value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  /** Writes the model's values into the table: the generated view overrides it. */
  public void propagateValues() { }

  /** The table takes the model's values, then every element takes its variables and expressions anew. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Clears what the elements gather. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void reset() { initialize(); }

  /** The action runs when a control changes the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(replaceName) && element.getObject() instanceof RootPaneContainer) {
      Container content = ((RootPaneContainer) element.getObject()).getContentPane();
      content.getParent().remove(content);
    }
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** @return the element's component; for the replaced window, its content */
  public Component getComponent(String name) {
    Object object = elements.containsKey(name) ? elements.get(name).getObject() : null;
    if (name.equals(replaceName) && object instanceof RootPaneContainer) return ((RootPaneContainer) object).getContentPane();
    return object instanceof Component ? (Component) object : null;
  }

  boolean hasVariable(String name) { return values.containsKey(name); }

  Object getValue(String name) { return values.get(name); }

  /** A user's change: the table takes the values and the view blocks them; then listeners and actions run. */
  void userChange(Map<String, Object> changes, String... actions) {
    changes.forEach((variable, value) -> {
      values.put(variable, value);
      simulation.getView().blockVariable(variable);
    });
    if (!updateSimulation) return;
    for (String variable : changes.keySet()) {
      for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
    }
    for (String action : actions) if (action != null) invoke(action);
  }

  /**
   * Runs "target.method()" or "method()", with no argument or one quoted string; with no target
   * it runs on the simulation.
   * @return what the method returns
   */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot).trim());
    String method = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
      throw new IllegalStateException(action, e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot run " + action, e);
    }
  }
}
