// Stand-in for the Ejs runtime's link to a Moodle server: no server is reached from here.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
