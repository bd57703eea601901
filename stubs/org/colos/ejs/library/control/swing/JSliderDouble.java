// Stand-in for the Ejs runtime's slider: a JSlider whose 0..1000 positions span a double
// minimum..maximum; its titled border shows the value through a DecimalFormat pattern.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  double minimum, maximum = 1, value;
  int ticks;
  boolean closest;
  DecimalFormat format;
  final TitledBorder title = new TitledBorder("");

  public JSliderDouble() {
    super(0, 1000, 0);
    setBorder(title);
  }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    show(value);
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * 1000));
  }

  // The value at the slider's position; with closest, at the nearest of the ticks
  void fromPosition() {
    double v = minimum + getValue() * (maximum - minimum) / 1000, step = (maximum - minimum) / (ticks - 1);
    show(closest && ticks > 1 ? minimum + Math.round((v - minimum) / step) * step : v);
  }

  void show(double value) {
    this.value = value;
    if (format != null) title.setTitle(format.format(value));
    repaint();
  }
}
