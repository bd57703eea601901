// Stand-in for the OSP 2D drawing panel: maps the world bounds to its pixels and paints its drawables.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public interface Drawable { void draw(DrawingPanel2D panel, Graphics2D g); }

  public final List<Drawable> drawables = new ArrayList<>();
  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  public boolean square;
  // pixel x = originX + scaleX * x, pixel y = originY - scaleY * y
  public double scaleX, scaleY, originX, originY;

  public DrawingPanel2D() { setBackground(Color.white); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = (getWidth() - scaleX * (minimumX + maximumX)) / 2;
    originY = (getHeight() + scaleY * (minimumY + maximumY)) / 2;
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g);
  }
}
