/*
 * Builds the model as main does, with autoplay on, before each test, and disposes its windows
 * through onExit after it. Tests run on the Swing event thread through edt and change the model as
 * a user would: drag moves a slider, doClick presses a button or check box, and steps advances the
 * model by hand and then refreshes the view. Expected values come from P*V = n*k*T, which with the
 * defaults n = 100, k = 25 and T = 800 is 2,000,000.
 */
package users.ntnu.fkh.gas2DPVnRT2_pkg;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Each test drives the Swing controls of a model built as main() builds it
public class gas2DPVnRT2Test {
  gas2DPVnRT2 m;

  /**
   * A Runnable that may throw checked exceptions.
   */
  interface Job { void run() throws Exception; }

  static void edt(Job job) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // Checked exceptions are wrapped so invokeAndWait passes them on and the test fails.
      try { job.run(); } catch (Exception e) { throw new RuntimeException(e); }
    });
  }

  static void drag(JSliderDouble slider, double value) {
    // The value is set between the two adjusting flags, as happens during a mouse drag.
    slider.setValueIsAdjusting(true);
    slider.setDoubleValue(value);
    slider.setValueIsAdjusting(false);
  }

  void steps(int count) {
    for (int i = 0; i < count; i++) m._step();
    // One view update after all the steps, so bound controls show the final state.
    m._simulation.updateAfterModelAction();
  }

  void assertParticlesInside() {
    for (int i = 0; i < m.n; i++) {
      assertTrue(m.x[i] >= m.minx && m.x[i] <= m.maxx && m.y[i] >= m.zero && m.y[i] <= m.yBar);
      // Walls and floor only reflect, so every particle keeps the speed v0.
      assertEquals(m.v0, Math.hypot(m.vx[i], m.vy[i]), 1e-6);
    }
  }

  @Before public void start() { m = new gas2DPVnRT2(null, null, null, null, new String[0], true); }

  @After public void stop() throws Exception { edt(m._simulation::onExit); }

  @Test public void runsByItself() throws Exception {
    assertTrue(m._view.frame.isShowing());
    assertEquals(100, m._view.particleSet.number);
    double t = m.t, x = m.x[0];
    // The simulation plays by itself, so after 500 ms both time and positions must have changed.
    Thread.sleep(500);
    assertTrue(m._simulation.isPlaying() && m.t > t && m.x[0] != x);
  }

  @Test public void equilibriumFollowsIdealGasLaw() throws Exception {
    edt(() -> {
      // 4000 steps, or 20 time units, let the piston settle first.
      steps(4000);
      double pv = 0;
      // pBar stays fixed without Fix V, so this averages the volume over 100 time units; the
      // product must land within 4% of 2,000,000.
      for (int i = 0; i < 20000; i++) { m._step(); pv += m.pBar*m.volume/20000; }
      assertEquals(1, pv/(m.n*m.k*m.T), 0.04);
    });
  }

  @Test public void higherPressureGivesSmallerVolume() throws Exception {
    edt(() -> {
      double volume = m.volume;
      // Pressure 200 gives V = 2,000,000/200 = 10000, under half the starting 2,000,000/70, which
      // is about 28571.
      drag(m._view.sliderMass, 200);
      assertEquals(200, m.pBar, 0.5);
      steps(4000);
      assertEquals(m.n*m.k*m.T/m.pBar, m.volume, 0.15*m.volume);
      assertTrue(m.volume < volume/2);
    });
  }

  @Test public void fixedVolumeMeasuresPressure() throws Exception {
    edt(() -> {
      // The volume can be set only while Fix V is checked, and the mass slider is then disabled.
      assertFalse(m._view.sliderVolume.isEnabled());
      m._view.CheckBoxFIxV.doClick();
      assertTrue(m.cstv && m._view.sliderVolume.isEnabled() && !m._view.sliderMass.isEnabled());
      drag(m._view.sliderVolume, 20000);
      // 2000 steps make five sampling windows of ts = 2; the pressure must end near
      // 2,000,000/20000 = 100.
      steps(2000);
      assertEquals(20000, m.volume, 60);
      assertEquals(m.zero + m.volume/m.width, m.yBar, 1e-9);
      assertEquals(m.n*m.k*m.T/m.volume, m.pBar, 0.1*m.pBar);
    });
  }

  @Test public void temperatureRescalesSpeeds() throws Exception {
    edt(() -> {
      // T = 1500 must give v0 = sqrt(50*1500), about 273.9, and the speed slider must show it too.
      drag(m._view.SliderT, 1500);
      assertEquals(1500, m.T, 1e-9);
      assertEquals(Math.sqrt(m.k3m*1500), m.v0, 1e-9);
      assertEquals(m.v0, m._view.sliderV.getDoubleValue(), 1e-9);
      assertParticlesInside();
    });
  }

  @Test public void speedSetsTemperature() throws Exception {
    edt(() -> {
      // v0 = 150 must give T = 150*150/50 = 450.
      drag(m._view.sliderV, 150);
      assertEquals(150, m.v0, 1e-9);
      assertEquals(150*150/m.k3m, m._view.SliderT.getDoubleValue(), 1e-9);
      assertParticlesInside();
    });
  }

  @Test public void particlesAddedAndDropped() throws Exception {
    edt(() -> {
      // Growing n to 200 fills slots 100 to 199 with new particles at speed v0.
      drag(m._view.SliderN, 200);
      assertEquals(200, m.n);
      assertEquals(200, m._view.particleSet.number);
      assertParticlesInside();
      drag(m._view.SliderN, 60);
      assertEquals(60, m._view.particleSet.number);
      // Slots past n are emptied, so slot 60 has zero velocity.
      assertEquals(0, m.vx[60], 0);
    });
  }

  @Test public void widthMovesWalls() throws Exception {
    edt(() -> {
      drag(m._view.Sliderwidth, 150);
      assertEquals(150, m.width, 0.5);
      // Width 150 and diameter 4 put the left wall at -75 + 2 = -73.
      assertEquals(-m.width/2 + m.diameter/2, m.minx, 1e-9);
      assertEquals(m.width*(m.yBar - m.zero), m.volume, 1e-9);
      assertParticlesInside();
      m._view.CheckBoxFIxV.doClick();
      double volume = m.volume;
      // With Fix V on, a wider box must lower the piston so that width times height keeps the
      // volume.
      drag(m._view.Sliderwidth, 300);
      steps(1);
      assertEquals(volume, m.width*(m.yBar - m.zero), 1e-6);
    });
  }

  @Test public void scaleZooms() throws Exception {
    edt(() -> {
      drag(m._view.Sliderscale, 2);
      // Scale 2 doubles the panel limits: maximum X becomes 400 and minimum Y becomes -40.
      assertEquals(2*m.xmax, m._view.drawingPanel.maximumX, 1e-9);
      assertEquals(2*m.ymin, m._view.drawingPanel.minimumY, 1e-9);
    });
  }

  @Test public void resetButtonRestoresStart() throws Exception {
    edt(() -> {
      drag(m._view.SliderN, 200);
      drag(m._view.SliderT, 1500);
      m._view.CheckBoxFIxV.doClick();
      steps(100);
      m._view.reset.doClick();
      assertEquals("Reset", m._view.reset.getText());
      // Reset must bring back the default n, T, time and free piston, both in the model and on the
      // controls.
      assertTrue(m.t == 0 && m.n == 100 && m.T == 800 && !m.cstv && !m._view.CheckBoxFIxV.isSelected());
      assertEquals(100, m._view.SliderN.getDoubleValue(), 0);
    });
  }

  @Test public void descriptionPagesOpenFromTheView() throws Exception {
    // main builds a second model, whose window is found by its title "frame" while skipping m's
    // own window.
    gas2DPVnRT2.main(new String[0]);
    edt(() -> {
      JFrame frame = null, description = null;
      for (Window w : Window.getWindows()) if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().equals("frame") && w != m._view.frame) frame = (JFrame) w;
      // The first entry of the popup menu on the window's central component opens the description.
      JMenuItem item = (JMenuItem) ((JComponent) ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER)).getComponentPopupMenu().getComponent(0);
      item.doClick();
      for (Window w : Window.getWindows()) if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().equals("Description")) description = (JFrame) w;
      assertEquals(652, description.getWidth());
      JTabbedPane tabs = (JTabbedPane) description.getContentPane().getComponent(0);
      // Each tab must carry its title and a word from its page's content.
      String[] names = {"Introduction", "Intro Page", "author"}, words = {"piston", "slider", "users.ntnu.fkh"};
      for (int i = 0; i < 3; i++) {
        assertEquals(names[i], tabs.getTitleAt(i));
        JEditorPane page = (JEditorPane) ((JScrollPane) tabs.getComponentAt(i)).getViewport().getView();
        assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains(words[i]));
      }
      frame.dispose();
      description.dispose();
    });
  }
}
