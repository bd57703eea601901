// Stand-in for the Ejs runtime's simulation: the play loop that steps the model and updates its
// view, the description window, locale and Moodle hooks.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.awt.Window;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  public JFrame description;
  Model model;
  EjsControl view;
  boolean autoplay;
  int stepsPerDisplay = 1;
  LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toLanguageTag());
  final List<String> pages = new ArrayList<>();
  final Dimension pageSize = new Dimension();
  final Timer timer = new Timer(100, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  });

  public abstract List<String> getWindowsList();

  // Nothing here depends on running under Ejs or on the codebase
  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = (EjsControl) view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  public void reset() {
    timer.stop();
    model._reset();
    view.reset();
    if (autoplay) timer.start();
  }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void onExit() {
    timer.stop();
    for (String name : getWindowsList()) ((Window) view.getElement(name).getObject()).dispose();
  }

  public void updateAfterModelAction() { view.update(); }

  // No translations ship: every key gives back its default
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean fromUser) {
    localeItem = item;
    setViewLocale();
  }

  // The subclass re-sets the view's texts, which apply at once: nothing is left to do here
  protected void setViewLocale() { }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void addDescriptionPage(String name, int width, int height, boolean show) {
    pages.add(name);
    pageSize.setSize(width, height);
  }

  public void recreateDescriptionPanel() {
    JTabbedPane tabs = new JTabbedPane();
    for (String name : pages) {
      JEditorPane page = new JEditorPane("text/html", name);
      try (InputStream in = ResourceLoader.getResource(Model.pages.get(name)).openStream()) {
        page.setText(new String(in.readAllBytes(), "UTF-8"));
      }
      catch (Exception exc) { /* the page shows its name */ }
      page.setEditable(false);
      tabs.add(name, new JScrollPane(page));
    }
    description = new JFrame("Description");
    description.add(tabs);
    description.setSize(pageSize);
  }
}
