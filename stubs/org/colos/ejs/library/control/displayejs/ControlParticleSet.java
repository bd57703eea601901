// Stand-in for the Ejs runtime's particle set element: an ElementSet of particles drawn alike at
// the points of two arrays.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlParticle {
  final ElementSet set = new ElementSet();

  public ControlParticleSet() { particle = set.particle; }

  public Object getObject() { return set; }

  protected void set(String property, Object value) {
    if (property.equals("elementnumber")) set.number = (int) num(value);
    else if (property.equals("x")) set.x = (double[]) value;
    else if (property.equals("y")) set.y = (double[]) value;
    else super.set(property, value);
  }
}
