// Stand-in for the Ejs runtime's panel element: a JPanel with a border or grid layout.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  final JPanel panel = new JPanel();

  public Object getObject() { return panel; }
}
