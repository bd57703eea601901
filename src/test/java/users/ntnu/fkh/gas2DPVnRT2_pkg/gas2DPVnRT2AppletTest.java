/*
 * Runs the simulation as an applet inside a plain AWT frame and checks what the host's parameters
 * do. start gives each listed parameter name the value "1", hands the applet a stub for its
 * codebase and parameters, shows the frame and calls init, then reads the model from the applet.
 * close stops the applet and disposes the frame after each test.
 */
package users.ntnu.fkh.gas2DPVnRT2_pkg;

import static org.junit.Assert.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

// The test plays the applet's host: a stub with codebase and parameters, and a frame to hold it
public class gas2DPVnRT2AppletTest {
  final Map<String, String> parameters = new HashMap<>();
  final gas2DPVnRT2Applet applet = new gas2DPVnRT2Applet();
  final Frame host = new Frame();
  gas2DPVnRT2 m;

  void start(String... moodle) throws Exception {
    // The codebase points at the compiled classes, where resources are looked up.
    URL codebase = new File("target/classes/").toURI().toURL();
    for (String name : moodle) parameters.put(name, "1");
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    host.add(applet);
    host.setSize(808, 532);
    host.setVisible(true);
    applet.init();
    m = (gas2DPVnRT2) applet._model;
  }

  @After public void close() {
    applet.stop();
    host.dispose();
  }

  @Test public void initShowsTheViewInsideTheApplet() throws Exception {
    parameters.put("locale", "es");
    // Five Moodle parameters without username: the test expects no connection.
    start("moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language");
    assertTrue(SwingUtilities.isDescendingFrom(m._view.drawingPanel, applet));
    assertFalse(m._view.frame.isVisible());
    assertEquals("es", m._simulation.getLocaleItem().locale.getLanguage());
    assertNull(m._simulation.moodle);
    double t = m.t;
    // Playing starts by itself, so model time must have moved on after 300 ms.
    Thread.sleep(300);
    assertTrue(m._simulation.isPlaying() && m.t > t);
    applet.stop();
    assertFalse(m._simulation.isPlaying());
  }

  @Test public void sixMoodleParametersMakeAConnection() throws Exception {
    start("moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username");
    assertNotNull(m._simulation.moodle);
  }

  @Test public void scriptCallsResetAndInitialize() throws Exception {
    start();
    SwingUtilities.invokeAndWait(() -> {
      double[] x = m.x.clone();
      m.T = 1000;
      // _initialize must redraw the particles and give them the speed sqrt(50*1000), about 223.6,
      // from the new T.
      applet._initialize();
      assertNotEquals(x[0], m.x[0], 0);
      assertEquals(Math.sqrt(m.k3m*1000), Math.hypot(m.vx[0], m.vy[0]), 1e-9);
      // _reset must restore t = 0 and the default T = 800.
      applet._reset();
      assertTrue(m.t == 0 && m.T == 800);
    });
  }
}
