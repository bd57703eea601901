// Stand-in for the Ejs runtime's particle element: an InteractiveParticle in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  protected InteractiveParticle particle = new InteractiveParticle();

  public Object getObject() { return particle; }

  protected void set(String property, Object value) {
    // Only these nine properties reach this stub's particle; others, such as visible, are dropped,
    // unlike Ejs.
    switch (property) {
      case "x": particle.x = num(value); break;
      case "y": particle.y = num(value); break;
      case "sizex": particle.sizex = num(value); break;
      case "sizey": particle.sizey = num(value); break;
      case "style": particle.rectangle = value.equals("RECTANGLE"); break;
      case "elementposition": particle.south = value.equals("SOUTH"); break;
      case "color": particle.color = color(value); break;
      case "secondaryColor": particle.secondaryColor = color(value); break;
      case "stroke": particle.stroke = (float) num(value); break;
    }
  }
}
