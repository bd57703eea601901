// Stand-in for the Ejs runtime's view control: a table of the view's variables and the named
// elements whose properties are bound to them.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  // A window of this name is built into the host and never shown on its own
  public String viewMode;
  final Simulation simulation;
  boolean updateSimulation = true;
  final Map<String, Object> variables = new HashMap<>(), targets = new HashMap<>();
  final Map<String, ControlElement> elements = new LinkedHashMap<>();
  final Set<String> listeners = new HashSet<>();

  public interface Value { Object getObject(); }

  public EjsControl(Simulation simulation, String viewMode, Frame frame) {
    this.simulation = simulation;
    this.viewMode = viewMode;
  }

  public abstract void propagateValues();

  public abstract void blockVariable(String name);

  public abstract void read(String name);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  // The table and the elements start empty: nothing to prepare
  public void initialize() { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  // No user files are read here
  public void setUserCodebase(URL codebase) { }

  public void addListener(String name) { listeners.add(name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { update(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    menu.add("Description").addActionListener(e -> simulation.description.setVisible(true));
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).setComponentPopupMenu(menu);
  }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) {
    Object value = variables.get(name);
    return () -> value;
  }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public String getString(String name) { return (String) variables.get(name); }

  // A control changed a variable: store it and hand it to the model
  void store(String name, Object value) {
    variables.put(name, value);
    if (listeners.contains(name)) {
      blockVariable(name);
      read(name);
    }
  }

  // A %...% expression or a variable's name gives its value; anything else is a constant
  Object evaluate(String value) {
    if (value.startsWith("%")) value = value.substring(1, value.length() - 1);
    else if (!variables.containsKey(value)) return value.replace("\"", "");
    return value.endsWith(")") ? call(value) : variables.get(value);
  }

  // "target.method()" on a target given to addTarget, or "method()" on the simulation
  Object call(String action) {
    int dot = action.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    try { return target.getClass().getMethod(action.substring(dot + 1, action.indexOf('('))).invoke(target); }
    catch (Exception exc) { throw new RuntimeException(action, exc); }
  }
}
