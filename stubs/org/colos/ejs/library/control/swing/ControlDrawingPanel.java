// Stand-in for the Ejs runtime's drawing panel element: a DrawingPanel2D showing the particles
// added to it between its four bounds.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { panel.drawables.add((DrawingPanel2D.Drawable) child.getObject()); }

  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = num(value); break;
      case "maximumX": panel.maximumX = num(value); break;
      case "minimumY": panel.minimumY = num(value); break;
      case "maximumY": panel.maximumY = num(value); break;
      case "square": panel.square = bool(value); break;
      default: super.set(property, value);
    }
  }
}
