// Stand-in for the Ejs runtime's model base: what Simulation and LauncherApplet need of a model,
// and the table of description pages.
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public abstract class Model {
  static final Map<String, String> pages = new HashMap<>();

  public static void _addHtmlPageInfo(String name, String locale, String title, String link) { pages.put(name, link); }

  public Simulation getSimulation() { return _getSimulation(); }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract LauncherApplet _getApplet();

  public abstract void _step();

  public abstract void _reset();
}
