/*
 * Simulates three gravitating point masses in 3D and hands the results to a generated simulation
 * and view. The model keeps every physical quantity in public fields, and the nested ODE class
 * copies them into a 19-slot state array around each solver step. The order of calls is: reset
 * fields and build the ODE in _resetModel, initialize solvers, then alternate _stepModel
 * (integrate) with _updateModel (derive forces, energy and centre of mass). The solver picks up
 * edits made to the fields between steps, such as velocity drags, by comparing them with its saved
 * state.
 */
package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class HW_6_Gravity_3D_3 extends Model {

  static {
    __translatorUtil = new TranslatorResourceUtil("users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.HW_6_Gravity_3D_3");
  }


  // --------------------------
  // Information about help/html
  // --------------------------
  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * Creates the set for a page on first use, even if the locale then turns out to be unknown; the
   * entry itself is added only when LocaleItem resolves the locale string.
   */
  static public void _addHtmlPageInfo(final String page, final String loc,final  String ref,final  String tit) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(page, set);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(loc);
    if (localeItem!=null)
      set.add(new HtmlPageInfo(localeItem,ref,tit));
  }

  /**
   * An exact locale match returns at once; otherwise the last default-locale entry seen is
   * returned, and null if the page has no entries or none is default.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String page, LocaleItem loc) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(loc)) return info;
    }
    return defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem loc) {
    return _getHtmlPageClassInfo(page, loc);
  }

  // -----------
  // EjsProperty Configuration
  // -----------

  /**
   * @return the model name
   */
  static public String _getEjsModel() {
    return "/users/ntnu/fkh/HW_6_Gravity_3D_3.ejs";
  }

  /**
   * @return the model resource directory (relative to the package)
   */
  static public String _getModelDirectory() {
    return "users/ntnu/fkh/";
  }

  /**
   * @return the dimensions for an applet wrapped around the model
   */
  static public Dimension _getEjsAppletDimension() {
    return new Dimension(543,501);
  }

  /**
   * @return the image resource names
   */
  static public Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Scans the arguments: "-_lookAndFeel" consumes the following argument as the look-and-feel
   * name, and the later of the two decorate flags wins. Both paths at the end return true, so
   * callers' failure branches are not reached here.
   */
  static public boolean _common_initialization(final String [] args) {
    String lf = null;
    boolean decorateWindows = true; // default For EJS is to decorate the windows
    if (args!=null) {
      for (int i=0;i<args.length;i++) {
        if (args[i].equals("-_lookAndFeel"))             { i++; lf = args[i]; }
        else if (args[i].equals("-_decorateWindows"))      decorateWindows = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    if (lf!=null) OSPRuntime.setLookAndFeel(decorateWindows,lf);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean libraryFound = false;
    try {
      if (System.getProperty("osp_ejs")!=null)  {
        Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");
        libraryFound = true;
      }
    } catch(Exception exc) {
    }
    // A missing or non-numeric "screen" property makes parseInt throw, which is swallowed so the
    // default screen stays in use.
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
    if (libraryFound) {
      return true;
    }
    Simulation.setPathToLibrary("D:/EJS_4.3.7/bin/config/");
    return true;
  }
	
  static public void main(final String [] args) {
    if(!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new HW_6_Gravity_3D_3(args);
  }
	
  /**
   * Builds a model whose view is named "drawingFrame" inside the given frame and returns just that
   * component for embedding in another window.
   */
  static public JComponent getModelPane(final String [] args,final JFrame defaultFrame) {
    if(!_common_initialization(args)) return null;
    return (JComponent) new HW_6_Gravity_3D_3("drawingFrame",defaultFrame,null,null,args,true)._getView().getComponent("drawingFrame");
  }
	
  public HW_6_Gravity_3D_3Simulation _simulation = null;
  public HW_6_Gravity_3D_3View       _view       = null;

  /**
   * Self-reference kept as a field so generated code can reach the model through _model.
   */
  public HW_6_Gravity_3D_3           _model      = this;

  public HW_6_Gravity_3D_3() {
    this(null, null, null, null, null, false);
  }

  public HW_6_Gravity_3D_3(String [] args) {
    this(null,null,null,null,args, true);
  }

  /**
   * Windows are kept hidden while the simulation and view are built and the arguments applied,
   * then released at the end so nothing shows half-configured.
   */
  public HW_6_Gravity_3D_3(
    String name, Frame tempFrame, URL codebase, LauncherApplet _applet, String[] _args, boolean _appletmode
  ){
    ControlWindow.setKeepHidden(true);

    __theArguments = _args;
    __theApplet    = _applet;
    NumberFormat _numberFormat       = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat)_numberFormat).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
    _simulation = new HW_6_Gravity_3D_3Simulation(this, name, tempFrame, codebase, _appletmode);
    _view = (HW_6_Gravity_3D_3View) _simulation.getView();
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

  // --------------------------
  // Model's method forwarded
  // --------------------------

  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

/** @return int the preferred number of model steps per view steps */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Restores every field to the same values as its declaration, then builds a fresh ODE. The
   * fields must be set first because the ODE constructor copies them into its state array; the new
   * ODE also replaces the previous "Evol Page" entry in the solver table.
   */
  public void _resetModel() {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
 t = 0.0; 
    dt = 0.02; 
    range = 200.0; 
    xmin = -range/2.0; 
    xmax = range/2.0; 
    ymin = -range/2.0; 
    ymax = range/2.0; 
    zmin = -range/2.0; 
    zmax = range/2.0; 
    // With range 200 the box spans -100 to 100 on each axis and size is 2.5, so d below becomes
    // 0.0625.
    size = range/80.0; 
    pi = Math.PI; 
    stroke = 2.0; 
    npt = 600; 
    x1 = 0.5; 
    y1 = 0.5; 
    z1 = 0.5; 
    vx1 = 2.0; 
    vy1 = -2.0; 
    vz1 = 1.0; 
    x2 = -0.5; 
    y2 = -0.5; 
    z2 = -0.5; 
    vx2 = -2.0; 
    vy2 = 2.0; 
    vz2 = 1.0; 
    x3 = 0.0; 
    y3 = 0.0; 
    z3 = 0.0; 
    vx3 = 0.0; 
    vy3 = 0.0; 
    vz3 = -2.0; 
    scale = 1.0; 
    showv = true; 
    showf = false; 
    showp = true; 
    showb = false; 
    d = size/40.0; 
    G = 20.0; 
    m = 0.30000; 
    m1 = m; 
    m2 = m; 
    m3 = m; 

    _ODEi_evolution1 = new _ODE_evolution1();
}; /* end of _resetModel */

  /**
   * Walks every ODE registered in the table, which here is the single "Evol Page" entry.
   */
  public void _initializeSolvers() {
    for (EJSODE e : _privateOdesList.values()) e.initializeSolver();
  }

  /** initialization */
  public void _initializeModel() {
    __shouldBreak = false;
    _initializeSolvers();
  }; /* end of _initializeModel */

  public void _automaticResetSolvers() {
     _ODEi_evolution1.automaticResetSolver();
  }

  /**
   * Only sets a flag; the user-style reinitialization happens on the next step.
   */
  public void _resetSolvers() {
     _ODEi_evolution1.resetSolver();
  }

  /** steps the model */
  public void _stepModel() {
    __shouldBreak = false;

    if (_isEnabled_evolution1) _ODEi_evolution1.step();

  }; /* end of _stepModel */

  /** updates the model */
  public void _updateModel() {
    // Runs after each step so the derived forces, energy and centre of mass match the new
    // positions and velocities.
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;

  }; /* end of _updateModel */

  /** frees the model memory */
  public void _freeMemory() {
     _ODEi_evolution1 = null;
    System.gc();
  }


  protected Hashtable<String, EJSODE> _privateOdesList = new Hashtable<String, EJSODE>();

  /**
   * Hashtable rejects a null key with an exception, which is caught here, so both a null and an
   * unknown name give null.
   */
  public EJSODE _getODE(String _name) {
    try {
      return _privateOdesList.get(_name);
    } catch (Exception exc) {
      return null;
    }
  }

  /**
   * An unknown name makes get return null and the chained call throw; the catch turns that into a
   * null result.
   */
  public ODEInterpolatorEventSolver _getEventSolver(String _name) {
    try {
      return _privateOdesList.get(_name).getEventSolver();
    } catch (Exception exc) {
      return null;
    }
  }

  public void _setSolverClass(String _name, Class<?> _solverClass) {
    try { _privateOdesList.get(_name).setSolverClass(_solverClass); }
    catch (Exception exc) { System.err.println("There is no ODE with this name "+_name); }
  };

  public String _setSolverClass(String _name, String _solverClassName) {
    if (_solverClassName==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try { return _privateOdesList.get(_name).setSolverClass(_solverClassName); }
    catch (Exception exc) {
      System.err.println("There is no ODE with this name "+_name);
      return null;
    }
  };

  /**
   * Integrates the 19-value state: slots 0–8 hold positions of bodies 1–3, slots 9–17 their
   * velocities, and slot 18 the time t. It registers itself under "Evol Page" on construction and
   * starts with RK4.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state  = null;
    private boolean __ignoreErrors     = false;
    private boolean __mustInitialize   = true;
    private boolean __isEnabled        = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Evol Page",this);
    }

    public ODEInterpolatorEventSolver getEventSolver() {
       return __eventSolver;
    }

    public void setSolverClass(Class<?> _solverClass) {
      __solverClass = _solverClass;
      __instantiateSolver();
    }

    /**
     * Matches substrings of the lower-cased name in a fixed order, so "euler" is tested before any
     * other family, "eulerrichardson" picks the Richardson variant, and "fehlberg78" (contains 7)
     * or "dopri853" (contains 8) select the higher-order classes. An unmatched name returns null;
     * if the class cannot be loaded the stack trace is printed but the built name is still
     * returned.
     */
    public String setSolverClass(String _solverName) {
      String _solverClassName = "org.opensourcephysics.numerics.";
      String _name = _solverName.trim().toLowerCase();
      if (_name.indexOf("euler")>=0) {
        if (_name.indexOf("rich")>=0)   _solverClassName+="rk.EulerRichardson";
        else _solverClassName+="rk.Euler";
      }
      else if (_name.indexOf("verlet")>=0) _solverClassName+="symplectic.VelocityVerlet";
      else if (_name.indexOf("runge")>=0)  _solverClassName+="rk.RK4";
      else if (_name.indexOf("rk4")>=0)    _solverClassName+="rk.RK4";
      else if (_name.indexOf("boga")>=0)   _solverClassName+="rk.BogackiShampine23";
      else if (_name.indexOf("cash")>=0)   _solverClassName+="rk.CashKarp45";
      else if (_name.indexOf("fehl")>=0) {
                              if(_name.indexOf("7")>=0 ) _solverClassName+="rk.Fehlberg78";
                                    else _solverClassName+="rk.Fehlberg8";
      }
      else if ((_name.indexOf("dorm")>=0) || (_name.indexOf("dopri")>=0)) {
        if (_name.indexOf("8")>=0)   _solverClassName+="rk.Dopri853";
        else       _solverClassName+="rk.Dopri5";
      }
      else if (_name.indexOf("radau")>=0) _solverClassName+="rk.Radau5";
      else if (_name.indexOf("qss")>=0)    _solverClassName+="qss.Qss3";
      else {
        System.err.println("There is no solver with this name "+_name);
        return null;
      }
      try {
        setSolverClass(Class.forName(_solverClassName));
      } catch (Exception exc) { exc.printStackTrace(); }
      return _solverClassName;
    }

    /**
     * Allocates a zeroed state array, so the following push flags a reinitialize whenever any
     * field is non-zero. The solver class must have a constructor taking an ODE; the event solver
     * wraps whatever solver was built.
     */
    private void __instantiateSolver() {
       __state = new double [19];
       __pushState();
      try {
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
      } catch (Exception exc) { exc.printStackTrace(); }
       __eventSolver = new ODEInterpolatorEventSolver(__solver);
       __mustInitialize = true; // force re-initialize
    }

    public void setEnabled(boolean _enabled) {
      __isEnabled = _enabled;
    }
    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }
    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }
    public boolean isAccelerationIndependentOfVelocity() {
       return false;
    }
    /**
     * Pushes the current fields first so the event solver starts from them with step dt, then
     * clears events and sets fixed tolerances and a cap of 10000 internal steps.
     */
    public void initializeSolver() {
       __pushState();
      // Remove previous events
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances( 0.0000001 , 0.0000001 );
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    /**
     * Copies fields into the state in the slot order that getRate and __privateStep read back, and
     * raises __mustReinitialize whenever a slot changes, for example after a velocity drag between
     * steps.
     */
    private void __pushState() {
      int index = 0;
      if(__state[index] != x1) __mustReinitialize = true; __state[index++]    = x1;
      if(__state[index] != y1) __mustReinitialize = true; __state[index++]    = y1;
      if(__state[index] != z1) __mustReinitialize = true; __state[index++]    = z1;
      if(__state[index] != x2) __mustReinitialize = true; __state[index++]    = x2;
      if(__state[index] != y2) __mustReinitialize = true; __state[index++]    = y2;
      if(__state[index] != z2) __mustReinitialize = true; __state[index++]    = z2;
      if(__state[index] != x3) __mustReinitialize = true; __state[index++]    = x3;
      if(__state[index] != y3) __mustReinitialize = true; __state[index++]    = y3;
      if(__state[index] != z3) __mustReinitialize = true; __state[index++]    = z3;
      if(__state[index] != vx1) __mustReinitialize = true; __state[index++]    = vx1;
      if(__state[index] != vy1) __mustReinitialize = true; __state[index++]    = vy1;
      if(__state[index] != vz1) __mustReinitialize = true; __state[index++]    = vz1;
      if(__state[index] != vx2) __mustReinitialize = true; __state[index++]    = vx2;
      if(__state[index] != vy2) __mustReinitialize = true; __state[index++]    = vy2;
      if(__state[index] != vz2) __mustReinitialize = true; __state[index++]    = vz2;
      if(__state[index] != vx3) __mustReinitialize = true; __state[index++]    = vx3;
      if(__state[index] != vy3) __mustReinitialize = true; __state[index++]    = vy3;
      if(__state[index] != vz3) __mustReinitialize = true; __state[index++]    = vz3;
      if(__state[index] != t) __mustReinitialize = true; __state[index++]    = t;
    }
    public void resetSolver() {
       __mustUserReinitialize = true;
    }
    public void automaticResetSolver() {
       __mustReinitialize = true;
    }
    /**
     * After the user answers Yes, later errors are only printed, with no dialog. Cancel pauses the
     * simulation; No keeps it running. In every case the solver is reinitialized on the next step.
     */
    private void __errorAction() {
        if (__ignoreErrors) return; // no more dialogs until restart
        System.err.println(__eventSolver.getErrorMessage());
        int option = JOptionPane.showConfirmDialog(
          _view.getComponent(_simulation.getMainWindow()),
          Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"),
          JOptionPane.YES_NO_CANCEL_OPTION);

        if (option == JOptionPane.YES_OPTION)   __ignoreErrors = true;
        else if (option == JOptionPane.CANCEL_OPTION) _pause();

      __mustReinitialize = true;
    }
    public double step ()    { return __privateStep(false); }
    public double solverStep() { return __privateStep(true);  }
    /**
     * Returns 0 without touching anything when disabled or when dt is 0. Otherwise the order
     * matters: initialize if needed, reapply step sizes and tolerances, push the fields, then
     * reinitialize (a user request outranks an automatic one and clears both flags) before
     * stepping. After the step, all 19 slots are copied back into the fields in push order.
     */
    private double __privateStep(boolean max)  {
      double _stepSize = 0.0;
      if (!__isEnabled) return _stepSize;
      if (dt == 0.0) return _stepSize;
    if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize( dt );
      __eventSolver.setInternalStepSize( dt );    __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances( 0.0000001 , 0.0000001 );
       __pushState();
      if ( __mustUserReinitialize  ) {
         __eventSolver.userReinitialize();
         __mustUserReinitialize = false;
         __mustReinitialize  = false;
        if ( __eventSolver.getErrorCode() != 0 ) __errorAction();
      } else if ( __mustReinitialize  ) {
        __eventSolver.reinitialize();
         __mustReinitialize  = false;
        if ( __eventSolver.getErrorCode() != 0 ) __errorAction();
      }
      // When max is true the solver advances as far as it can in one call; otherwise it advances
      // by the set step size.
      _stepSize= max? __eventSolver.maxStep() : __eventSolver.step();
      int index = 0;
      x1 = __state [ index++  ];
      y1 = __state [ index++  ];
      z1 = __state [ index++  ];
      x2 = __state [ index++  ];
      y2 = __state [ index++  ];
      z2 = __state [ index++  ];
      x3 = __state [ index++  ];
      y3 = __state [ index++  ];
      z3 = __state [ index++  ];
      vx1 = __state [ index++  ];
      vy1 = __state [ index++  ];
      vz1 = __state [ index++  ];
      vx2 = __state [ index++  ];
      vy2 = __state [ index++  ];
      vz2 = __state [ index++  ];
      vx3 = __state [ index++  ];
      vy3 = __state [ index++  ];
      vz3 = __state [ index++  ];
      t = __state [ index++  ];
      if (  __eventSolver.getErrorCode() != 0 ) __errorAction();
      return _stepSize;
    }
    public double[] getState() { return __state; }
    /**
     * Fills rates in the same slot order as the state: position rates are the velocities, velocity
     * rates are net force divided by mass, and time advances at rate 1.0. The locals shadow the
     * fields so rates use the solver's trial state, not the last committed one.
     */
    public void getRate(double[] _state,double[] _rate) {
      // Preset to 0 here; the final assignment below writes slot 18 again with 1.0.
      _rate[_rate.length-1] = 0.0 ;
      int index = -1;
      	double x1 = _state [++index  ];
      	double y1 = _state [++index  ];
      	double z1 = _state [++index  ];
      	double x2 = _state [++index  ];
      	double y2 = _state [++index  ];
      	double z2 = _state [++index  ];
      	double x3 = _state [++index  ];
      	double y3 = _state [++index  ];
      	double z3 = _state [++index  ];
      	double vx1 = _state [++index  ];
      	double vy1 = _state [++index  ];
      	double vz1 = _state [++index  ];
      	double vx2 = _state [++index  ];
      	double vy2 = _state [++index  ];
      	double vz2 = _state [++index  ];
      	double vx3 = _state [++index  ];
      	double vy3 = _state [++index  ];
      	double vz3 = _state [++index  ];
      	double t = _state [++index  ];
      index = 0;
      
        _rate[ index++ ] = vx1;
        _rate[ index++ ] = vy1;
        _rate[ index++ ] = vz1;
        _rate[ index++ ] = vx2;
        _rate[ index++ ] = vy2;
        _rate[ index++ ] = vz2;
        _rate[ index++ ] = vx3;
        _rate[ index++ ] = vy3;
        _rate[ index++ ] = vz3;
      			   // Each body's force sums the pull from the other two, with the displacement
      			   // taken from this body toward the other one.
      			   fx = Fx(x2-x1,y2-y1,z2-z1,m1,m2) + Fx(x3-x1,y3-y1,z3-z1,m1,m3); 
        _rate[ index++ ] = fx/m1;
        _rate[ index++ ] = (Fy(x2-x1,y2-y1,z2-z1,m1,m2) + Fy(x3-x1,y3-y1,z3-z1,m1,m3))/m1;
        _rate[ index++ ] = (Fz(x2-x1,y2-y1,z2-z1,m1,m2) + Fz(x3-x1,y3-y1,z3-z1,m1,m3))/m1;
        _rate[ index++ ] = (Fx(x1-x2,y1-y2,z1-z2,m2,m1) + Fx(x3-x2,y3-y2,z3-z2,m2,m3))/m2;
        _rate[ index++ ] = (Fy(x1-x2,y1-y2,z1-z2,m2,m1) + Fy(x3-x2,y3-y2,z3-z2,m2,m3))/m2;
        _rate[ index++ ] = (Fz(x1-x2,y1-y2,z1-z2,m2,m1) + Fz(x3-x2,y3-y2,z3-z2,m2,m3))/m2;
        _rate[ index++ ] = (Fx(x1-x3,y1-y3,z1-z3,m3,m1) + Fx(x2-x3,y2-y3,z2-z3,m3,m2))/m3;
        _rate[ index++ ] = (Fy(x1-x3,y1-y3,z1-z3,m3,m1) + Fy(x2-x3,y2-y3,z2-z3,m3,m2))/m3;
        _rate[ index++ ] = (Fz(x1-x3,y1-y3,z1-z3,m3,m1) + Fz(x2-x3,y2-y3,z2-z3,m3,m2))/m3;
        _rate[ index++ ] = 1.0;
      
    } /* end of 'getRate' */
  } /* end of _ODEi_evolution1 */

  private _ODE_evolution1 _ODEi_evolution1;


  /**
   * Derived quantities shown by the view: the net force on each body, the total energy E and the x
   * coordinate of the centre of mass.
   */
  public void _constraints1() { /* the code for this page's constraints */
    fx1 = (Fx(x2-x1,y2-y1,z2-z1,m1,m2) + Fx(x3-x1,y3-y1,z3-z1,m1,m3)); 
    fy1 = (Fy(x2-x1,y2-y1,z2-z1,m1,m2) + Fy(x3-x1,y3-y1,z3-z1,m1,m3)); 
    fz1 = (Fz(x2-x1,y2-y1,z2-z1,m1,m2) + Fz(x3-x1,y3-y1,z3-z1,m1,m3)); 
    fx2 = (Fx(x1-x2,y1-y2,z1-z2,m2,m1) + Fx(x3-x2,y3-y2,z3-z2,m2,m3)); 
    fy2 = (Fy(x1-x2,y1-y2,z1-z2,m2,m1) + Fy(x3-x2,y3-y2,z3-z2,m2,m3)); 
    fz2 = (Fz(x1-x2,y1-y2,z1-z2,m2,m1) + Fz(x3-x2,y3-y2,z3-z2,m2,m3)); 
    fx3 = (Fx(x1-x3,y1-y3,z1-z3,m3,m1) + Fx(x2-x3,y2-y3,z2-z3,m3,m2)); 
    fy3 = (Fy(x1-x3,y1-y3,z1-z3,m3,m1) + Fy(x2-x3,y2-y3,z2-z3,m3,m2)); 
    fz3 = (Fz(x1-x3,y1-y3,z1-z3,m3,m1) + Fz(x2-x3,y2-y3,z2-z3,m3,m2)); 
    // E is the sum of the three pairwise potential energies -G·mi·mj/r plus each body's kinetic
    // energy m·v²/2.
    E = (-G*m1*m2)/Math.sqrt((x2-x1)*(x2-x1)+(y2-y1)*(y2-y1)+(z2-z1)*(z2-z1)) - 
      G*m3*m2/Math.sqrt((x2-x3)*(x2-x3)+(y2-y3)*(y2-y3)+(z2-z3)*(z2-z3)) - 
      G*m1*m3/Math.sqrt((x3-x1)*(x3-x1)+(y3-y1)*(y3-y1)+(z3-z1)*(z3-z1)) + 
      m1*(vx1*vx1+vy1*vy1+vz1*vz1)/2.0 + 
      m2*(vx2*vx2+vy2*vy2+vz2*vz2)/2.0 + 
      m3*(vx3*vx3+vy3*vy3+vz3*vz3)/2.0; 
    // With the initial positions and equal masses 0.3, xc = (0.15 - 0.15 + 0)/0.9 = 0.
    xc = (m1*x1+m2*x2+m3*x3)/(m1+m2+m3); 
  } /* end of HW_6_Gravity_3D_3_constraints1 */

// initial values 
  public double t = 0.0;
  public double dt = 0.02;
  public double range = 200.0;
  /**
   * Java runs field initializers top to bottom, so range must stay declared above the bounds and
   * size that use it.
   */
  public double xmin = -range/2.0;
  public double xmax = range/2.0;
  public double ymin = -range/2.0;
  public double ymax = range/2.0;
  public double zmin = -range/2.0;
  public double zmax = range/2.0;
  public double size = range/80.0;
  public double pi = Math.PI;
  public double stroke = 2.0;
  public int npt = 600;
   
// initial values for ball 1 
  public double x1 = 0.5, y1 = 0.5, z1 = 0.5;
  /**
   * Total initial momentum is zero: for x, 0.3·(2 - 2 + 0) = 0, and for z, 0.3·(1 + 1 - 2) = 0.
   */
  public double vx1 = 2.0, vy1 = -2.0, vz1 = 1.0;
  public double fx1, fy1, fz1, r2, r3;
   
// initial values for ball 2 
  public double x2 = -0.5, y2 = -0.5, z2 = -0.5;
  public double vx2 = -2.0, vy2 = 2.0, vz2 = 1.0;
  public double fx2, fy2, fz2;
   
// initial values for ball 3 
  public double x3 = 0.0, y3 = 0.0, z3 = 0.0;
  public double vx3 = 0.0, vy3 = 0.0, vz3 = -2.0;
  public double fx3, fy3, fz3;
  
// initial values for scale, velocity arrow and force arrow 
  public double scale = 1.0;
  public double vscale;
  public boolean showv = true;
  public boolean showf = false;
  public boolean showp = true;
  public boolean showb = false;
  public double d = size/40.0;
   
// initial values and Evolution part 
  public double G = 20.0;
  /**
   * m must come before m1 to m3 in this declaration, because their initializers read it.
   */
  public double m = 0.3, m1 = m, m2 = m, m3 = m;
  public double fx, fy, fz, E, r12, r23, r31, xc, yc, zc;
   
// Force function for particle i due to particle j 
  public double Fx(double dx, double dy, double dz, double mi, double mj){return  G*mi*mj*dx/((dx*dx+dy*dy+dz*dz)*Math.sqrt(dx*dx+dy*dy+dz*dz));} 
  public double Fy(double dx, double dy, double dz, double mi, double mj){return  G*mi*mj*dy/((dx*dx+dy*dy+dz*dz)*Math.sqrt(dx*dx+dy*dy+dz*dz));} 
  public double Fz(double dx, double dy, double dz, double mi, double mj){return  G*mi*mj*dz/((dx*dx+dy*dy+dz*dz)*Math.sqrt(dx*dx+dy*dy+dz*dz));} 
   
  double dv;  
  // rounds to two decimals, half away from zero
  public double dvalue(double x){ 
    // Adding ±0.5 before the int cast, which truncates toward zero, gives the rounding. For
    // example, 1.236 becomes 123.6 + 0.5 = 124.1, then 124, then 1.24. Inputs whose hundredfold
    // exceeds the int range are clamped by the cast.
    if (x > 0) dv = 0.5; 
      else if (x < 0) dv = -0.5; 
        else dv = 0; 
    return (int)(x*100+dv)/100.0; 
  } 
   
  public void _method_for_playPauseButton_actionOn() {_play();}
  public void _method_for_playPauseButton_actionOff() {_pause();}
  public void _method_for_resetButton_action() {_reset();}
  /**
   * The panel bounds follow scale, so with scale 1 each axis minimum is -1.
   */
  public double _method_for_drawingPanel3D_minimumX() {return -scale;}
  public double _method_for_drawingPanel3D_minimumY() {return -scale;}
  public double _method_for_drawingPanel3D_minimumZ() {return -scale;}
  /**
   * Radius grows as mass to about the two-thirds power; mass 0.3 gives roughly 0.4·0.448 ≈ 0.18.
   */
  public double _method_for_m1_radius() {return .4*Math.pow(m1,0.6666);}
  public double _method_for_m2_radius() {return .4*Math.pow(m2,0.6666);}
  public double _method_for_m3_radius() {return .4*Math.pow(m3,0.6666);}
  /**
   * After body 1's velocity is dragged, body 2's velocity is set so total momentum is zero, using
   * body 3's current velocity. The following lines then give body 3 its same value back. With
   * masses 0.3, vx1 = 2 and vx3 = 0, vx2 becomes -2 and vx3 stays 0.
   */
  public void _method_for_v1_dragAction() {
    vx2 = -(m1*vx1+m3*vx3)/m2; 
    vy2 = -(m1*vy1+m3*vy3)/m2; 
    vz2 = -(m1*vz1+m3*vz3)/m2; 
    vx3 = -(m1*vx1+m2*vx2)/m3; 
    vy3 = -(m1*vy1+m2*vy2)/m3; 
    vz3 = -(m1*vz1+m2*vz2)/m3; 
  }
  /**
   * Same momentum balance for a drag on body 2: body 1 absorbs the change, and body 3 is
   * recomputed from the new pair.
   */
  public void _method_for_v2_dragAction() {
    vx1 = -(m2*vx2+m3*vx3)/m1; 
    vy1 = -(m2*vy2+m3*vy3)/m1; 
    vz1 = -(m2*vz2+m3*vz3)/m1; 
    vx3 = -(m1*vx1+m2*vx2)/m3; 
    vy3 = -(m1*vy1+m2*vy2)/m3; 
    vz3 = -(m1*vz1+m2*vz2)/m3; 
  }
  /**
   * Same for a drag on body 3: body 1 is solved from bodies 2 and 3, then body 2 is solved from
   * bodies 1 and 3.
   */
  public void _method_for_v3_dragAction() {
    vx1 = -(m2*vx2+m3*vx3)/m1; 
    vy1 = -(m2*vy2+m3*vy3)/m1; 
    vz1 = -(m2*vz2+m3*vz3)/m1; 
    vx2 = -(m1*vx1+m3*vx3)/m2; 
    vy2 = -(m1*vy1+m3*vy3)/m2; 
    vz2 = -(m1*vz1+m3*vz3)/m2; 
  }

  // --------------------------
  // Page enabling access
  // --------------------------
  public void _setPageEnabled(final String _page, final boolean _enable) {
    boolean found = false;
    if ("Evol Page".equals(_page)) { found=true;
       _isEnabled_evolution1 = _enable;
       _automaticResetSolvers();
    }
    if ("\u95DC\u4FC2\u5F0F".equals(_page)) { found=true;
       _isEnabled_constraints1 = _enable;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
  }

  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

}
