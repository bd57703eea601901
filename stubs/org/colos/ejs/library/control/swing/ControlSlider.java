// Stand-in for the Ejs runtime's slider element: a JSliderDouble bound to a variable, with an
// action when pressed, on each change and when released.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  final JSliderDouble slider = new JSliderDouble();
  boolean pressed;
  int position;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (setting) {
        position = slider.getValue();
        return;
      }
      if (slider.getValueIsAdjusting() && !pressed) {
        pressed = true;
        user(null, null, "pressaction");
      }
      if (slider.getValue() != position) {
        position = slider.getValue();
        slider.fromPosition();
        user("variable", slider.value, "dragaction");
      }
      if (pressed && !slider.getValueIsAdjusting()) {
        pressed = false;
        user(null, null, "action");
      }
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(num(value)); break;
      case "minimum": slider.minimum = num(value); slider.setDoubleValue(slider.value); break;
      case "maximum": slider.maximum = num(value); slider.setDoubleValue(slider.value); break;
      case "format": slider.format = new DecimalFormat(value.toString()); slider.setDoubleValue(slider.value); break;
      case "ticks": slider.ticks = (int) num(value); break;
      case "closest": slider.closest = bool(value); break;
      case "orientation": slider.setOrientation(value.equals("VERTICAL") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); break;
      default: super.set(property, value);
    }
  }
}
