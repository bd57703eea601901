// Stand-in for the OSP particle: an ellipse or a rectangle of sizex by sizey world units at (x, y),
// centred there or, with south, standing on it.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements DrawingPanel2D.Drawable {
  public double x, y, sizex, sizey;
  public boolean rectangle, south;
  public Color color = Color.blue, secondaryColor;
  public float stroke = 1;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double w = sizex * panel.scaleX, h = sizey * panel.scaleY;
    double left = panel.originX + panel.scaleX * x - w / 2, top = panel.originY - panel.scaleY * y - (south ? h : h / 2);
    Shape shape = rectangle ? new Rectangle2D.Double(left, top, w, h) : new Ellipse2D.Double(left, top, w, h);
    if (color != null) {
      g.setColor(color);
      g.fill(shape);
    }
    if (secondaryColor != null) {
      g.setColor(secondaryColor);
      g.setStroke(new BasicStroke(stroke));
      g.draw(shape);
    }
  }
}
