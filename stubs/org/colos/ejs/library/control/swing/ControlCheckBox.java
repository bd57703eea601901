// Stand-in for the Ejs runtime's check box element: a JCheckBox bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlButton {
  public ControlCheckBox() { super(new JCheckBox()); }
}
