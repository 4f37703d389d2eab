// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/** Runs a model and its view: play, pause, reset, and the actions of the view's controls. */
public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean stepping;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private final Timer timer = new Timer(50, e -> tick());

  /** The library's files are this jar's resources, so the path is not needed here. */
  public static void setPathToLibrary(String path) { }

  /** @return the library's own text for the key */
  public static String getEjsString(String key) {
    return ResourceBundle.getBundle("org.colos.ejs.library.strings").getString(key);
  }

  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public abstract String getMainWindow();
  public abstract List<String> getWindowsList();

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** One frame: the model steps, then the view shows it. A tick that comes while one runs is dropped. */
  private void tick() {
    if (stepping) return;
    stepping = true;
    try {
      for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    } finally {
      stepping = false;
    }
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  /** Second action of every control: while paused, constraints and screen follow the change at once. */
  public void updateAfterModelAction() {
    if (!isPaused()) return;
    model._updateModel();
    view.update();
  }

  /** The listeners' action: copies the control's value of the variable into the model. */
  public void apply(String variable) { view.read(variable); }

  /** The start options are taken by the model before the simulation is built. */
  public void processArguments(String[] args) { }
  /** There is no description panel to rebuild. */
  public void recreateDescriptionPanel() { }
  /** There is no emersion window to start. */
  public void initEmersion() { }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean unused) {
    localeItem = item != null ? item : LocaleItem.getLocaleItem("default");
    setViewLocale();
  }

  protected void setViewLocale() { }

  /** @return the translation of key for the current locale, else defaultValue unchanged */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(localeItem, key);
    return text != null ? text : defaultValue;
  }

  public void onExit() {
    pause();
    for (String name : getWindowsList()) {
      Object window = view.getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
    model._freeMemory();
  }
}
