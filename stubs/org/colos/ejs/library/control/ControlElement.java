// Stand-in for the Ejs runtime's view element: one named piece of a view, set up by setProperty.
// A property whose value names a view variable, or is a %...% expression, is bound and evaluated
// again at every update; a control that changes a bound variable hands it back to the model.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name, position;
  protected boolean setting;
  final Map<String, String> bound = new LinkedHashMap<>(), actions = new HashMap<>();

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (property.endsWith("action") || property.endsWith("Action_")) actions.put(property, value);
    else if (property.equals("position")) position = value;
    else if (property.equals("parent")) control.getElement(value).add(this);
    else {
      if (value.startsWith("%") || control.variables.containsKey(value)) bound.put(property, value);
      else bound.remove(property);
      apply(property, control.evaluate(value));
    }
    return this;
  }

  protected void refresh() {
    for (Map.Entry<String, String> entry : bound.entrySet()) apply(entry.getKey(), control.evaluate(entry.getValue()));
  }

  void apply(String property, Object value) {
    setting = true;
    set(property, value);
    setting = false;
  }

  // Properties that have no visible effect here are ignored
  protected void set(String property, Object value) {
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    if (property.equals("enabled")) component.setEnabled(bool(value));
    else if (property.equals("layout")) ((Container) component).setLayout(layout(value));
    else if (property.equals("size")) {
      if (component instanceof Window) component.setSize(pair(value));
      else component.setPreferredSize(pair(value));
    }
  }

  protected void add(ControlElement child) {
    String where = child.position == null ? null : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1);
    ((Container) getObject()).add((Component) child.getObject(), where);
  }

  // The user changed this control: store a bound variable, then run the action and the second action
  protected void user(String property, Object value, String action) {
    if (setting || !control.updateSimulation) return;
    String variable = bound.get(property);
    if (variable != null) control.store(variable, value);
    if (actions.containsKey(action)) control.call(actions.get(action));
    if (actions.containsKey("_ejs_SecondAction_")) control.call(actions.get("_ejs_SecondAction_"));
  }

  protected static double num(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static Dimension pair(Object value) {
    String[] part = value.toString().split(",");
    return new Dimension(Integer.parseInt(part[0].trim()), Integer.parseInt(part[1].trim()));
  }

  // A color by its name in java.awt.Color; "none" gives null
  protected static Color color(Object value) {
    try { return (Color) Color.class.getField(value.toString()).get(null); }
    catch (Exception exc) { return null; }
  }

  // "border", "border:hgap,vgap" or "grid:rows,columns,hgap,vgap"
  static LayoutManager layout(Object value) {
    String[] part = value.toString().split("[:,]");
    int[] n = Arrays.stream(part).skip(1).mapToInt(Integer::parseInt).toArray();
    if (part[0].equals("grid")) return new GridLayout(n[0], n[1], n[2], n[3]);
    return n.length > 1 ? new BorderLayout(n[0], n[1]) : new BorderLayout();
  }
}
