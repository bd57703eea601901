// Stand-in for the OSP element set: the first number points of the x and y arrays, each drawn as
// the same particle.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet implements DrawingPanel2D.Drawable {
  public final InteractiveParticle particle = new InteractiveParticle();
  public int number;
  public double[] x = {}, y = {};

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (int i = 0; i < number && i < x.length && i < y.length; i++) {
      particle.x = x[i];
      particle.y = y[i];
      particle.draw(panel, g);
    }
  }
}
