// Stand-in for the Ejs runtime's applet base: a JApplet that takes a view's window into itself.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  // The window's content moves into the applet; the window, named as the view mode, stays hidden
  public void captureWindow(Model model, String windowName) {
    EjsControl view = model.getSimulation().view;
    JFrame window = (JFrame) view.getElement(windowName).getObject();
    view.viewMode = windowName;
    window.setVisible(false);
    setContentPane(window.getContentPane());
    validate();
  }
}
