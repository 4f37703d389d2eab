/*
 * Links a model, its generated view and the EJS simulation loop, then fills the view's text, size,
 * images and number formats through translation keys. The constructor's order matters: the
 * simulation registers itself in the model before the view is built and given this simulation. FPS
 * and steps per display are set before the first reset. The locale is applied last, taken from the
 * applet's "locale" parameter when one is given. Only one window, "drawingFrame", is reported, and
 * it is also the main window.
 */
package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to represent the simulation part
 */
class HW_6_Gravity_3D_3Simulation extends Simulation {
  
  // --------------------------
  // Constructor
  // --------------------------
  
  public HW_6_Gravity_3D_3Simulation (HW_6_Gravity_3D_3 _model, String _name, Frame _parent, URL _codebase, boolean loadSimulation) {
    videoUtil = new VideoUtilClass();
    try {
      // Reading a system property can throw a SecurityException inside an applet sandbox; any
      // exception is treated as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception _exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel (_model);
    // The model's field is filled before the view is created, so the model already holds this
    // simulation while its view is being built.
    _model._simulation = this;
    // One assignment stores the new view in the model and passes it to setView.
    setView(_model._view = new HW_6_Gravity_3D_3View(this, _name, _parent));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off, but in opposite order: autoplay is turned off
    // before the reset when loading, and after it otherwise.
    if(loadSimulation) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    recreateDescriptionPanel();
    // The applet's "locale" parameter takes priority; without an applet or that parameter, the
    // simulation's current locale item is reapplied.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(), false);
  }
  
  /**
   * Returns a new list on each call with one entry, the same name getMainWindow gives.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }
    
  public String getMainWindow () { return "drawingFrame"; }
    
  // --------------------------
  // Set locales
  // --------------------------
  
  protected void setViewLocale() {
    // Each translateString call takes a key and a default text, so every property still receives a
    // value when the key is not translated.
    getView().getElement("drawingFrame")
      .setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
      .setProperty("size",translateString("View.drawingFrame.size","\"543,476\""))
      ;
    // Elements looked up without setProperty have no translatable properties; the returned element
    // is discarded.
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton")
      .setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      ;
    getView().getElement("resetButton")
      .setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      ;
    getView().getElement("panel2");
    getView().getElement("panel3");
    // The default formats show E with five decimals and xc with two.
    getView().getElement("barE")
      .setProperty("format",translateString("View.barE.format","\"E=0.00000\""))
      ;
    getView().getElement("barxc")
      .setProperty("format",translateString("View.barxc.format","\"xc=0.00\""))
      ;
    getView().getElement("slider")
      .setProperty("format",translateString("View.slider.format","\"scale=0.0\""))
      ;
    getView().getElement("panel4");
    getView().getElement("checkBox")
      .setProperty("text",translateString("View.checkBox.text","\"V\""))
      ;
    getView().getElement("checkBox2")
      .setProperty("text",translateString("View.checkBox2.text","\"F\""))
      ;
    getView().getElement("checkBox3")
      .setProperty("text",translateString("View.checkBox3.text","\"p\""))
      ;
    getView().getElement("drawingPanel3D");
    getView().getElement("m1");
    getView().getElement("m2");
    getView().getElement("m3");
    getView().getElement("v1");
    getView().getElement("v2");
    getView().getElement("v3");
    getView().getElement("m12");
    getView().getElement("m22");
    getView().getElement("m32");
    getView().getElement("arrow3DF1");
    getView().getElement("arrow3DF2");
    getView().getElement("arrow3DF3");
    getView().getElement("particle3D1");
    getView().getElement("particle3D12");
    getView().getElement("particle3D13");
    // The superclass step comes after all element properties are set.
    super.setViewLocale();
  }
  
} // End of class
