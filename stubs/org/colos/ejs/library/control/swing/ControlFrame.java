// Stand-in for the Ejs runtime's window element: a JFrame; with exit, closing it ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  final JFrame window = new JFrame();
  boolean exit;

  public ControlFrame() {
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { if (exit) System.exit(0); }
    });
  }

  public Object getObject() { return window; }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": window.setTitle(value.toString()); break;
      case "exit": exit = bool(value); break;
      case "location": Dimension at = pair(value); window.setLocation(at.width, at.height); break;
      case "visible":
        window.validate();
        window.setVisible(bool(value) && !name.equals(control.viewMode));
        break;
      default: super.set(property, value);
    }
  }
}
