/*
 * Embeds the simulation in an applet by building the model, its simulation and its view when the
 * applet starts. The model gets the parent frame only when one exists. When the applet stops, the
 * simulation's exit handler runs. A static block switches off the optional OSP tools before any
 * instance exists.
 */
package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class HW_6_Gravity_3D_3Applet extends LauncherApplet {
    
  /** Constructor */
  public HW_6_Gravity_3D_3Applet () {
  }

  @Override
  public void init () {
    super.init();
    // Search paths are added before the model is built, so resources it loads during construction
    // can be found.
    ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/ntnu/fkh/");
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    // With a parent frame the view is named "drawingFrame" and placed in it; otherwise both name
    // and parent are null.
    if (this.getParentFrame()!=null) {
      _model = new HW_6_Gravity_3D_3 ("drawingFrame",this.getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
    _model = new HW_6_Gravity_3D_3 (null,null,this.getCodeBase(),this,null,true);
    _simulation = _model._getSimulation();
    _view = _model._getView();
    }
    // Runs only after the simulation and view fields are set.
    _simulation.initEmersion();
  }

  /** Execute the model reset method */
  public void _reset() { _model._reset(); }

  /** Execute the model initialize method */
  public void _initialize() { _model._initialize(); }
  
  @Override
  public void stop() {
    _model.getSimulation().onExit();
  }
  
  // ----------------------------------------------------
  // Static initialization
  // ----------------------------------------------------

  // Disable loading of the optional OSP tools
  static {
      // A static block runs when the class loads, ahead of init().
      OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  }
