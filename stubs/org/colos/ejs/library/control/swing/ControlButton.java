// Stand-in for the Ejs runtime's button element: a JButton that runs its action when clicked.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  final AbstractButton button;

  public ControlButton() { this(new JButton()); }

  ControlButton(AbstractButton button) {
    this.button = button;
    button.addActionListener(e -> user("variable", button.isSelected(), "action"));
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("variable")) button.setSelected(bool(value));
    else super.set(property, value);
  }
}
