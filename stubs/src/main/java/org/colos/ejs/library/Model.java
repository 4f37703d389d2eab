// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

/** The model part of a simulation: its variables, evolution and constraints. */
public abstract class Model {
  protected static TranslatorResourceUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
  public Simulation getSimulation() { return _getSimulation(); }

  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
}
