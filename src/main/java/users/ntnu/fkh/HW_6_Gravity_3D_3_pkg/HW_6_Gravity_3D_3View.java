package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.MultiTrail;

/**
 * Binds the fields of the model to named view elements in both directions. Each variable name
 * appears in six places in this class that must agree: its flag, its listener, read,
 * propagateValues, blockVariable and the flag reset in reset(). Elements also name it in their
 * properties. A name left out of read or propagateValues drops that direction of the binding
 * without any error.
 */
class HW_6_Gravity_3D_3View extends EjsControl implements View {
  private HW_6_Gravity_3D_3Simulation _simulation;
  private HW_6_Gravity_3D_3 _model;

	// VARIABLE DECLARATION
	public Component drawingFrame;
	public JPanel panel;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton resetButton;
	public JPanel panel2;
	public JPanel panel3;
	public JProgressBarDouble barE;
	public JProgressBarDouble barxc;
	public JSliderDouble slider;
	public JPanel panel4;
	public JCheckBox checkBox;
	public JCheckBox checkBox2;
	public JCheckBox checkBox3;
	public DrawingPanel3D drawingPanel3D;
	/**
	 * For each body n = 1, 2, 3, the sphere mn, velocity arrow vn, trail mn2, force arrow
	 * arrow3DFn and shape particle3D1n all sit at (xn, yn, zn). Body 1's shape is particle3D1,
	 * without the trailing digit.
	 */
	public ElementSphere m1;
	public ElementSphere m2;
	public ElementSphere m3;
	public ElementArrow v1;
	public ElementArrow v2;
	public ElementArrow v3;
	public MultiTrail m12;
	public MultiTrail m22;
	public MultiTrail m32;
	public ElementArrow arrow3DF1;
	public ElementArrow arrow3DF2;
	public ElementArrow arrow3DF3;
	public ElementShape particle3D1;
	public ElementShape particle3D12;
	public ElementShape particle3D13;

	// VARIABLES FOR EJS USE
	/**
	 * These flags all start true. A false flag means a control currently holds that value, and
	 * propagateValues skips it until read or reset sets the flag back to true.
	 */
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __zmin_canBeChanged__ = true;
	private boolean __zmax_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __npt_canBeChanged__ = true;
	private boolean __x1_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __z1_canBeChanged__ = true;
	private boolean __vx1_canBeChanged__ = true;
	private boolean __vy1_canBeChanged__ = true;
	private boolean __vz1_canBeChanged__ = true;
	private boolean __fx1_canBeChanged__ = true;
	private boolean __fy1_canBeChanged__ = true;
	private boolean __fz1_canBeChanged__ = true;
	private boolean __r2_canBeChanged__ = true;
	private boolean __r3_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __z2_canBeChanged__ = true;
	private boolean __vx2_canBeChanged__ = true;
	private boolean __vy2_canBeChanged__ = true;
	private boolean __vz2_canBeChanged__ = true;
	private boolean __fx2_canBeChanged__ = true;
	private boolean __fy2_canBeChanged__ = true;
	private boolean __fz2_canBeChanged__ = true;
	private boolean __x3_canBeChanged__ = true;
	private boolean __y3_canBeChanged__ = true;
	private boolean __z3_canBeChanged__ = true;
	private boolean __vx3_canBeChanged__ = true;
	private boolean __vy3_canBeChanged__ = true;
	private boolean __vz3_canBeChanged__ = true;
	private boolean __fx3_canBeChanged__ = true;
	private boolean __fy3_canBeChanged__ = true;
	private boolean __fz3_canBeChanged__ = true;
	private boolean __scale_canBeChanged__ = true;
	private boolean __vscale_canBeChanged__ = true;
	private boolean __showv_canBeChanged__ = true;
	private boolean __showf_canBeChanged__ = true;
	private boolean __showp_canBeChanged__ = true;
	private boolean __showb_canBeChanged__ = true;
	private boolean __d_canBeChanged__ = true;
	private boolean __G_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __m1_canBeChanged__ = true;
	private boolean __m2_canBeChanged__ = true;
	private boolean __m3_canBeChanged__ = true;
	private boolean __fx_canBeChanged__ = true;
	private boolean __fy_canBeChanged__ = true;
	private boolean __fz_canBeChanged__ = true;
	private boolean __E_canBeChanged__ = true;
	private boolean __r12_canBeChanged__ = true;
	private boolean __r23_canBeChanged__ = true;
	private boolean __r31_canBeChanged__ = true;
	private boolean __xc_canBeChanged__ = true;
	private boolean __yc_canBeChanged__ = true;
	private boolean __zc_canBeChanged__ = true;

	// CONSTRUCTOR
	public HW_6_Gravity_3D_3View (HW_6_Gravity_3D_3Simulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The model gets its view here, before _resetModel and createControl. Model code run from
		// this constructor can therefore already reach the view.
		_model = (HW_6_Gravity_3D_3) _simulation.getModel();
		_model._view = this;
    // Actions and expressions such as "_model._method_for_resetButton_action()" are plain strings.
    // These targets supply the names _simulation and _model that those strings refer to.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before any element exists, so the first update pushes freshly initialized
    // values.
    _model._resetModel();
		initialize();
		// Simulation updates stay off while the elements are built and filled once. They are
		// switched back on right after the second update().
		setUpdateSimulation(false);
		try { 
				// System.getProperty returns null when jnlp.codebase is unset, and new URL then
				// throws, so the user codebase is left as it was.
				setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); 
    } 
    catch (Exception _e) { /* An exception will always occur if not applet and JNLP not used */ }
		// This first update runs before createControl, while the view has no elements yet.
		update();
		
		// Swing components are built on the event dispatch thread. From any other thread,
		// invokeAndWait blocks until createControl has finished, so the element fields are set
		// once this branch ends.
		if(SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			try {
				// If createControl throws or the wait is interrupted, the exception is only
				// printed. The constructor then continues with whatever elements were created.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch(InvocationTargetException e) {e.printStackTrace(); } 
			catch(InterruptedException e) { e.printStackTrace(); }
		}
		// This runs after createControl, once every element is registered.
		addElementsMenuEntries();
		// The second update fills the newly created elements with the model's current values.
		update();
		setUpdateSimulation(true);

		// AUTOMATIC CODE FOR EJS USE
		// Listeners are attached only after setup is complete. Each one passes its own variable
		// name to apply, and that name must match the one used in read, propagateValues and
		// blockVariable.
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("zmin","apply(\"zmin\")");
		addListener("zmax","apply(\"zmax\")");
		addListener("size","apply(\"size\")");
		addListener("pi","apply(\"pi\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("npt","apply(\"npt\")");
		addListener("x1","apply(\"x1\")");
		addListener("y1","apply(\"y1\")");
		addListener("z1","apply(\"z1\")");
		addListener("vx1","apply(\"vx1\")");
		addListener("vy1","apply(\"vy1\")");
		addListener("vz1","apply(\"vz1\")");
		addListener("fx1","apply(\"fx1\")");
		addListener("fy1","apply(\"fy1\")");
		addListener("fz1","apply(\"fz1\")");
		addListener("r2","apply(\"r2\")");
		addListener("r3","apply(\"r3\")");
		addListener("x2","apply(\"x2\")");
		addListener("y2","apply(\"y2\")");
		addListener("z2","apply(\"z2\")");
		addListener("vx2","apply(\"vx2\")");
		addListener("vy2","apply(\"vy2\")");
		addListener("vz2","apply(\"vz2\")");
		addListener("fx2","apply(\"fx2\")");
		addListener("fy2","apply(\"fy2\")");
		addListener("fz2","apply(\"fz2\")");
		addListener("x3","apply(\"x3\")");
		addListener("y3","apply(\"y3\")");
		addListener("z3","apply(\"z3\")");
		addListener("vx3","apply(\"vx3\")");
		addListener("vy3","apply(\"vy3\")");
		addListener("vz3","apply(\"vz3\")");
		addListener("fx3","apply(\"fx3\")");
		addListener("fy3","apply(\"fy3\")");
		addListener("fz3","apply(\"fz3\")");
		addListener("scale","apply(\"scale\")");
		addListener("vscale","apply(\"vscale\")");
		addListener("showv","apply(\"showv\")");
		addListener("showf","apply(\"showf\")");
		addListener("showp","apply(\"showp\")");
		addListener("showb","apply(\"showb\")");
		addListener("d","apply(\"d\")");
		addListener("G","apply(\"G\")");
		addListener("m","apply(\"m\")");
		addListener("m1","apply(\"m1\")");
		addListener("m2","apply(\"m2\")");
		addListener("m3","apply(\"m3\")");
		addListener("fx","apply(\"fx\")");
		addListener("fy","apply(\"fy\")");
		addListener("fz","apply(\"fz\")");
		addListener("E","apply(\"E\")");
		addListener("r12","apply(\"r12\")");
		addListener("r23","apply(\"r23\")");
		addListener("r31","apply(\"r31\")");
		addListener("xc","apply(\"xc\")");
		addListener("yc","apply(\"yc\")");
		addListener("zc","apply(\"zc\")");
	}

	// READ ONLY METHOD FOR EJS USE
	public void read() { }

	/**
	 * Copies one variable from its view element into the model and then clears that variable's
	 * block. npt is read as an int, the show flags as booleans and everything else as doubles. A
	 * name with no match changes nothing. The chain has no else, so every test runs even after a
	 * match.
	 */
	public void read(String _vname) {
		if ("t".equals(_vname)) {
			_model.t = getDouble("t"); // last valid value of t
			__t_canBeChanged__ = true; // only a read can now change __t__
		}
		if ("dt".equals(_vname)) {
			_model.dt = getDouble("dt"); // last valid value of dt
			__dt_canBeChanged__ = true; // only a read can now change __dt__
		}
		if ("range".equals(_vname)) {
			_model.range = getDouble("range"); // last valid value of range
			__range_canBeChanged__ = true; // only a read can now change __range__
		}
		if ("xmin".equals(_vname)) {
			_model.xmin = getDouble("xmin"); // last valid value of xmin
			__xmin_canBeChanged__ = true; // only a read can now change __xmin__
		}
		if ("xmax".equals(_vname)) {
			_model.xmax = getDouble("xmax"); // last valid value of xmax
			__xmax_canBeChanged__ = true; // only a read can now change __xmax__
		}
		if ("ymin".equals(_vname)) {
			_model.ymin = getDouble("ymin"); // last valid value of ymin
			__ymin_canBeChanged__ = true; // only a read can now change __ymin__
		}
		if ("ymax".equals(_vname)) {
			_model.ymax = getDouble("ymax"); // last valid value of ymax
			__ymax_canBeChanged__ = true; // only a read can now change __ymax__
		}
		if ("zmin".equals(_vname)) {
			_model.zmin = getDouble("zmin"); // last valid value of zmin
			__zmin_canBeChanged__ = true; // only a read can now change __zmin__
		}
		if ("zmax".equals(_vname)) {
			_model.zmax = getDouble("zmax"); // last valid value of zmax
			__zmax_canBeChanged__ = true; // only a read can now change __zmax__
		}
		if ("size".equals(_vname)) {
			_model.size = getDouble("size"); // last valid value of size
			__size_canBeChanged__ = true; // only a read can now change __size__
		}
		if ("pi".equals(_vname)) {
			_model.pi = getDouble("pi"); // last valid value of pi
			__pi_canBeChanged__ = true; // only a read can now change __pi__
		}
		if ("stroke".equals(_vname)) {
			_model.stroke = getDouble("stroke"); // last valid value of stroke
			__stroke_canBeChanged__ = true; // only a read can now change __stroke__
		}
		if ("npt".equals(_vname)) {
			// npt is the only integer variable. It is also the maximumPoints of all three trails.
			_model.npt = getInt("npt"); // last valid value of npt
			__npt_canBeChanged__ = true; // only a read can now change __npt__
		}
		if ("x1".equals(_vname)) {
			_model.x1 = getDouble("x1"); // last valid value of x1
			__x1_canBeChanged__ = true; // only a read can now change __x1__
		}
		if ("y1".equals(_vname)) {
			_model.y1 = getDouble("y1"); // last valid value of y1
			__y1_canBeChanged__ = true; // only a read can now change __y1__
		}
		if ("z1".equals(_vname)) {
			_model.z1 = getDouble("z1"); // last valid value of z1
			__z1_canBeChanged__ = true; // only a read can now change __z1__
		}
		if ("vx1".equals(_vname)) {
			_model.vx1 = getDouble("vx1"); // last valid value of vx1
			__vx1_canBeChanged__ = true; // only a read can now change __vx1__
		}
		if ("vy1".equals(_vname)) {
			_model.vy1 = getDouble("vy1"); // last valid value of vy1
			__vy1_canBeChanged__ = true; // only a read can now change __vy1__
		}
		if ("vz1".equals(_vname)) {
			_model.vz1 = getDouble("vz1"); // last valid value of vz1
			__vz1_canBeChanged__ = true; // only a read can now change __vz1__
		}
		if ("fx1".equals(_vname)) {
			_model.fx1 = getDouble("fx1"); // last valid value of fx1
			__fx1_canBeChanged__ = true; // only a read can now change __fx1__
		}
		if ("fy1".equals(_vname)) {
			_model.fy1 = getDouble("fy1"); // last valid value of fy1
			__fy1_canBeChanged__ = true; // only a read can now change __fy1__
		}
		if ("fz1".equals(_vname)) {
			_model.fz1 = getDouble("fz1"); // last valid value of fz1
			__fz1_canBeChanged__ = true; // only a read can now change __fz1__
		}
		if ("r2".equals(_vname)) {
			_model.r2 = getDouble("r2"); // last valid value of r2
			__r2_canBeChanged__ = true; // only a read can now change __r2__
		}
		if ("r3".equals(_vname)) {
			_model.r3 = getDouble("r3"); // last valid value of r3
			__r3_canBeChanged__ = true; // only a read can now change __r3__
		}
		if ("x2".equals(_vname)) {
			_model.x2 = getDouble("x2"); // last valid value of x2
			__x2_canBeChanged__ = true; // only a read can now change __x2__
		}
		if ("y2".equals(_vname)) {
			_model.y2 = getDouble("y2"); // last valid value of y2
			__y2_canBeChanged__ = true; // only a read can now change __y2__
		}
		if ("z2".equals(_vname)) {
			_model.z2 = getDouble("z2"); // last valid value of z2
			__z2_canBeChanged__ = true; // only a read can now change __z2__
		}
		if ("vx2".equals(_vname)) {
			_model.vx2 = getDouble("vx2"); // last valid value of vx2
			__vx2_canBeChanged__ = true; // only a read can now change __vx2__
		}
		if ("vy2".equals(_vname)) {
			_model.vy2 = getDouble("vy2"); // last valid value of vy2
			__vy2_canBeChanged__ = true; // only a read can now change __vy2__
		}
		if ("vz2".equals(_vname)) {
			_model.vz2 = getDouble("vz2"); // last valid value of vz2
			__vz2_canBeChanged__ = true; // only a read can now change __vz2__
		}
		if ("fx2".equals(_vname)) {
			_model.fx2 = getDouble("fx2"); // last valid value of fx2
			__fx2_canBeChanged__ = true; // only a read can now change __fx2__
		}
		if ("fy2".equals(_vname)) {
			_model.fy2 = getDouble("fy2"); // last valid value of fy2
			__fy2_canBeChanged__ = true; // only a read can now change __fy2__
		}
		if ("fz2".equals(_vname)) {
			_model.fz2 = getDouble("fz2"); // last valid value of fz2
			__fz2_canBeChanged__ = true; // only a read can now change __fz2__
		}
		if ("x3".equals(_vname)) {
			_model.x3 = getDouble("x3"); // last valid value of x3
			__x3_canBeChanged__ = true; // only a read can now change __x3__
		}
		if ("y3".equals(_vname)) {
			_model.y3 = getDouble("y3"); // last valid value of y3
			__y3_canBeChanged__ = true; // only a read can now change __y3__
		}
		if ("z3".equals(_vname)) {
			_model.z3 = getDouble("z3"); // last valid value of z3
			__z3_canBeChanged__ = true; // only a read can now change __z3__
		}
		if ("vx3".equals(_vname)) {
			_model.vx3 = getDouble("vx3"); // last valid value of vx3
			__vx3_canBeChanged__ = true; // only a read can now change __vx3__
		}
		if ("vy3".equals(_vname)) {
			_model.vy3 = getDouble("vy3"); // last valid value of vy3
			__vy3_canBeChanged__ = true; // only a read can now change __vy3__
		}
		if ("vz3".equals(_vname)) {
			_model.vz3 = getDouble("vz3"); // last valid value of vz3
			__vz3_canBeChanged__ = true; // only a read can now change __vz3__
		}
		if ("fx3".equals(_vname)) {
			_model.fx3 = getDouble("fx3"); // last valid value of fx3
			__fx3_canBeChanged__ = true; // only a read can now change __fx3__
		}
		if ("fy3".equals(_vname)) {
			_model.fy3 = getDouble("fy3"); // last valid value of fy3
			__fy3_canBeChanged__ = true; // only a read can now change __fy3__
		}
		if ("fz3".equals(_vname)) {
			_model.fz3 = getDouble("fz3"); // last valid value of fz3
			__fz3_canBeChanged__ = true; // only a read can now change __fz3__
		}
		if ("scale".equals(_vname)) {
			_model.scale = getDouble("scale"); // last valid value of scale
			__scale_canBeChanged__ = true; // only a read can now change __scale__
		}
		if ("vscale".equals(_vname)) {
			_model.vscale = getDouble("vscale"); // last valid value of vscale
			__vscale_canBeChanged__ = true; // only a read can now change __vscale__
		}
		if ("showv".equals(_vname)) {
			_model.showv = getBoolean("showv"); // last valid value of showv
			__showv_canBeChanged__ = true; // only a read can now change __showv__
		}
		if ("showf".equals(_vname)) {
			_model.showf = getBoolean("showf"); // last valid value of showf
			__showf_canBeChanged__ = true; // only a read can now change __showf__
		}
		if ("showp".equals(_vname)) {
			_model.showp = getBoolean("showp"); // last valid value of showp
			__showp_canBeChanged__ = true; // only a read can now change __showp__
		}
		if ("showb".equals(_vname)) {
			_model.showb = getBoolean("showb"); // last valid value of showb
			__showb_canBeChanged__ = true; // only a read can now change __showb__
		}
		if ("d".equals(_vname)) {
			_model.d = getDouble("d"); // last valid value of d
			__d_canBeChanged__ = true; // only a read can now change __d__
		}
		if ("G".equals(_vname)) {
			_model.G = getDouble("G"); // last valid value of G
			__G_canBeChanged__ = true; // only a read can now change __G__
		}
		if ("m".equals(_vname)) {
			_model.m = getDouble("m"); // last valid value of m
			__m_canBeChanged__ = true; // only a read can now change __m__
		}
		if ("m1".equals(_vname)) {
			_model.m1 = getDouble("m1"); // last valid value of m1
			__m1_canBeChanged__ = true; // only a read can now change __m1__
		}
		if ("m2".equals(_vname)) {
			_model.m2 = getDouble("m2"); // last valid value of m2
			__m2_canBeChanged__ = true; // only a read can now change __m2__
		}
		if ("m3".equals(_vname)) {
			_model.m3 = getDouble("m3"); // last valid value of m3
			__m3_canBeChanged__ = true; // only a read can now change __m3__
		}
		if ("fx".equals(_vname)) {
			_model.fx = getDouble("fx"); // last valid value of fx
			__fx_canBeChanged__ = true; // only a read can now change __fx__
		}
		if ("fy".equals(_vname)) {
			_model.fy = getDouble("fy"); // last valid value of fy
			__fy_canBeChanged__ = true; // only a read can now change __fy__
		}
		if ("fz".equals(_vname)) {
			_model.fz = getDouble("fz"); // last valid value of fz
			__fz_canBeChanged__ = true; // only a read can now change __fz__
		}
		if ("E".equals(_vname)) {
			_model.E = getDouble("E"); // last valid value of E
			__E_canBeChanged__ = true; // only a read can now change __E__
		}
		if ("r12".equals(_vname)) {
			_model.r12 = getDouble("r12"); // last valid value of r12
			__r12_canBeChanged__ = true; // only a read can now change __r12__
		}
		if ("r23".equals(_vname)) {
			_model.r23 = getDouble("r23"); // last valid value of r23
			__r23_canBeChanged__ = true; // only a read can now change __r23__
		}
		if ("r31".equals(_vname)) {
			_model.r31 = getDouble("r31"); // last valid value of r31
			__r31_canBeChanged__ = true; // only a read can now change __r31__
		}
		if ("xc".equals(_vname)) {
			_model.xc = getDouble("xc"); // last valid value of xc
			__xc_canBeChanged__ = true; // only a read can now change __xc__
		}
		if ("yc".equals(_vname)) {
			_model.yc = getDouble("yc"); // last valid value of yc
			__yc_canBeChanged__ = true; // only a read can now change __yc__
		}
		if ("zc".equals(_vname)) {
			_model.zc = getDouble("zc"); // last valid value of zc
			__zc_canBeChanged__ = true; // only a read can now change __zc__
		}
	}

	// CODE GENERATED METHOD FOR EJS USE
	@Override
	public void propagateValues() {
		// Pushes model values into the view. _isPlaying and _isPaused are sent on every pass, and
		// playPauseButton's state follows _isPaused. Every other variable is sent only while its
		// flag is true, so a value a control has blocked is not overwritten until read brings it
		// back into the model.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__dt_canBeChanged__) setValue("dt",_model.dt);
		if (__range_canBeChanged__) setValue("range",_model.range);
		if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
		if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
		if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
		if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
		if (__zmin_canBeChanged__) setValue("zmin",_model.zmin);
		if (__zmax_canBeChanged__) setValue("zmax",_model.zmax);
		if (__size_canBeChanged__) setValue("size",_model.size);
		if (__pi_canBeChanged__) setValue("pi",_model.pi);
		if (__stroke_canBeChanged__) setValue("stroke",_model.stroke);
		if (__npt_canBeChanged__) setValue("npt",_model.npt);
		if (__x1_canBeChanged__) setValue("x1",_model.x1);
		if (__y1_canBeChanged__) setValue("y1",_model.y1);
		if (__z1_canBeChanged__) setValue("z1",_model.z1);
		if (__vx1_canBeChanged__) setValue("vx1",_model.vx1);
		if (__vy1_canBeChanged__) setValue("vy1",_model.vy1);
		if (__vz1_canBeChanged__) setValue("vz1",_model.vz1);
		if (__fx1_canBeChanged__) setValue("fx1",_model.fx1);
		if (__fy1_canBeChanged__) setValue("fy1",_model.fy1);
		if (__fz1_canBeChanged__) setValue("fz1",_model.fz1);
		if (__r2_canBeChanged__) setValue("r2",_model.r2);
		if (__r3_canBeChanged__) setValue("r3",_model.r3);
		if (__x2_canBeChanged__) setValue("x2",_model.x2);
		if (__y2_canBeChanged__) setValue("y2",_model.y2);
		if (__z2_canBeChanged__) setValue("z2",_model.z2);
		if (__vx2_canBeChanged__) setValue("vx2",_model.vx2);
		if (__vy2_canBeChanged__) setValue("vy2",_model.vy2);
		if (__vz2_canBeChanged__) setValue("vz2",_model.vz2);
		if (__fx2_canBeChanged__) setValue("fx2",_model.fx2);
		if (__fy2_canBeChanged__) setValue("fy2",_model.fy2);
		if (__fz2_canBeChanged__) setValue("fz2",_model.fz2);
		if (__x3_canBeChanged__) setValue("x3",_model.x3);
		if (__y3_canBeChanged__) setValue("y3",_model.y3);
		if (__z3_canBeChanged__) setValue("z3",_model.z3);
		if (__vx3_canBeChanged__) setValue("vx3",_model.vx3);
		if (__vy3_canBeChanged__) setValue("vy3",_model.vy3);
		if (__vz3_canBeChanged__) setValue("vz3",_model.vz3);
		if (__fx3_canBeChanged__) setValue("fx3",_model.fx3);
		if (__fy3_canBeChanged__) setValue("fy3",_model.fy3);
		if (__fz3_canBeChanged__) setValue("fz3",_model.fz3);
		if (__scale_canBeChanged__) setValue("scale",_model.scale);
		if (__vscale_canBeChanged__) setValue("vscale",_model.vscale);
		if (__showv_canBeChanged__) setValue("showv",_model.showv);
		if (__showf_canBeChanged__) setValue("showf",_model.showf);
		if (__showp_canBeChanged__) setValue("showp",_model.showp);
		if (__showb_canBeChanged__) setValue("showb",_model.showb);
		if (__d_canBeChanged__) setValue("d",_model.d);
		if (__G_canBeChanged__) setValue("G",_model.G);
		if (__m_canBeChanged__) setValue("m",_model.m);
		if (__m1_canBeChanged__) setValue("m1",_model.m1);
		if (__m2_canBeChanged__) setValue("m2",_model.m2);
		if (__m3_canBeChanged__) setValue("m3",_model.m3);
		if (__fx_canBeChanged__) setValue("fx",_model.fx);
		if (__fy_canBeChanged__) setValue("fy",_model.fy);
		if (__fz_canBeChanged__) setValue("fz",_model.fz);
		if (__E_canBeChanged__) setValue("E",_model.E);
		if (__r12_canBeChanged__) setValue("r12",_model.r12);
		if (__r23_canBeChanged__) setValue("r23",_model.r23);
		if (__r31_canBeChanged__) setValue("r31",_model.r31);
		if (__xc_canBeChanged__) setValue("xc",_model.xc);
		if (__yc_canBeChanged__) setValue("yc",_model.yc);
		if (__zc_canBeChanged__) setValue("zc",_model.zc);
	}

	// CONTROL METHOD FOR EJS USE
	public void blockVariable(String _vName) {
		// Marks a variable as held by a control, so propagateValues stops pushing the model's
		// value into it. The block lasts until read with that name, or reset(), sets the flag back
		// to true. A name with no match has no effect.
		if("t".equals(_vName)) __t_canBeChanged__ = false;
		if("dt".equals(_vName)) __dt_canBeChanged__ = false;
		if("range".equals(_vName)) __range_canBeChanged__ = false;
		if("xmin".equals(_vName)) __xmin_canBeChanged__ = false;
		if("xmax".equals(_vName)) __xmax_canBeChanged__ = false;
		if("ymin".equals(_vName)) __ymin_canBeChanged__ = false;
		if("ymax".equals(_vName)) __ymax_canBeChanged__ = false;
		if("zmin".equals(_vName)) __zmin_canBeChanged__ = false;
		if("zmax".equals(_vName)) __zmax_canBeChanged__ = false;
		if("size".equals(_vName)) __size_canBeChanged__ = false;
		if("pi".equals(_vName)) __pi_canBeChanged__ = false;
		if("stroke".equals(_vName)) __stroke_canBeChanged__ = false;
		if("npt".equals(_vName)) __npt_canBeChanged__ = false;
		if("x1".equals(_vName)) __x1_canBeChanged__ = false;
		if("y1".equals(_vName)) __y1_canBeChanged__ = false;
		if("z1".equals(_vName)) __z1_canBeChanged__ = false;
		if("vx1".equals(_vName)) __vx1_canBeChanged__ = false;
		if("vy1".equals(_vName)) __vy1_canBeChanged__ = false;
		if("vz1".equals(_vName)) __vz1_canBeChanged__ = false;
		if("fx1".equals(_vName)) __fx1_canBeChanged__ = false;
		if("fy1".equals(_vName)) __fy1_canBeChanged__ = false;
		if("fz1".equals(_vName)) __fz1_canBeChanged__ = false;
		if("r2".equals(_vName)) __r2_canBeChanged__ = false;
		if("r3".equals(_vName)) __r3_canBeChanged__ = false;
		if("x2".equals(_vName)) __x2_canBeChanged__ = false;
		if("y2".equals(_vName)) __y2_canBeChanged__ = false;
		if("z2".equals(_vName)) __z2_canBeChanged__ = false;
		if("vx2".equals(_vName)) __vx2_canBeChanged__ = false;
		if("vy2".equals(_vName)) __vy2_canBeChanged__ = false;
		if("vz2".equals(_vName)) __vz2_canBeChanged__ = false;
		if("fx2".equals(_vName)) __fx2_canBeChanged__ = false;
		if("fy2".equals(_vName)) __fy2_canBeChanged__ = false;
		if("fz2".equals(_vName)) __fz2_canBeChanged__ = false;
		if("x3".equals(_vName)) __x3_canBeChanged__ = false;
		if("y3".equals(_vName)) __y3_canBeChanged__ = false;
		if("z3".equals(_vName)) __z3_canBeChanged__ = false;
		if("vx3".equals(_vName)) __vx3_canBeChanged__ = false;
		if("vy3".equals(_vName)) __vy3_canBeChanged__ = false;
		if("vz3".equals(_vName)) __vz3_canBeChanged__ = false;
		if("fx3".equals(_vName)) __fx3_canBeChanged__ = false;
		if("fy3".equals(_vName)) __fy3_canBeChanged__ = false;
		if("fz3".equals(_vName)) __fz3_canBeChanged__ = false;
		if("scale".equals(_vName)) __scale_canBeChanged__ = false;
		if("vscale".equals(_vName)) __vscale_canBeChanged__ = false;
		if("showv".equals(_vName)) __showv_canBeChanged__ = false;
		if("showf".equals(_vName)) __showf_canBeChanged__ = false;
		if("showp".equals(_vName)) __showp_canBeChanged__ = false;
		if("showb".equals(_vName)) __showb_canBeChanged__ = false;
		if("d".equals(_vName)) __d_canBeChanged__ = false;
		if("G".equals(_vName)) __G_canBeChanged__ = false;
		if("m".equals(_vName)) __m_canBeChanged__ = false;
		if("m1".equals(_vName)) __m1_canBeChanged__ = false;
		if("m2".equals(_vName)) __m2_canBeChanged__ = false;
		if("m3".equals(_vName)) __m3_canBeChanged__ = false;
		if("fx".equals(_vName)) __fx_canBeChanged__ = false;
		if("fy".equals(_vName)) __fy_canBeChanged__ = false;
		if("fz".equals(_vName)) __fz_canBeChanged__ = false;
		if("E".equals(_vName)) __E_canBeChanged__ = false;
		if("r12".equals(_vName)) __r12_canBeChanged__ = false;
		if("r23".equals(_vName)) __r23_canBeChanged__ = false;
		if("r31".equals(_vName)) __r31_canBeChanged__ = false;
		if("xc".equals(_vName)) __xc_canBeChanged__ = false;
		if("yc".equals(_vName)) __yc_canBeChanged__ = false;
		if("zc".equals(_vName)) __zc_canBeChanged__ = false;
	}

	// COMPONENT CREATION METHOD FOR EJS USE
	private void createControl() {
    // Builds every element exactly once. Each element names its parent by string, and parents are
    // always added before the elements that name them, so keep that order when moving or adding
    // elements. A bare property value such as "x1" or "scale" names a model variable; a value
    // between percent signs calls a model method instead. The frame registered as "_TOP_SECRET_"
    // comes first and is set invisible.
    addElement(new ControlFrame(),"_TOP_SECRET_")
		.setProperty("waitForReset", "true")
		.setProperty("visible", "false")
		.setProperty("background", "green")
		.setProperty("size", "100,100");

    // drawingFrame is the window that holds panel and drawingPanel3D. Every element built in this
    // method gets "updateAfterModelAction()" as its second action.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("exit", "true")
		.setProperty("waitForReset", "true")
		.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
		.setProperty("layout", "border")
		.setProperty("visible", "true")
		.setProperty("location", "17,57")
		.setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"543,476\"")).getObject();

    // panel sits south of the drawing. Inside it, buttonsPanel goes east, panel2 center and panel4
    // west.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("position", "south")
		.setProperty("parent", "drawingFrame")
		.setProperty("layout", "border").getObject();

    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("position", "east")
		.setProperty("parent", "panel")
		.setProperty("layout", "VBOX")
		.setProperty("borderType", "LOWERED_ETCHED").getObject();

    // The button shows play.gif and runs actionOn while _isPaused is true, and shows pause.gif and
    // runs actionOff otherwise. _isPaused is refreshed on every propagateValues pass.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "buttonsPanel")
		.setProperty("variable", "_isPaused")
		.setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
		.setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
		.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
		.setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();

    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "buttonsPanel")
		.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
		.setProperty("action", "_model._method_for_resetButton_action()").getObject();

    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("position", "center")
		.setProperty("parent", "panel")
		.setProperty("layout", "HBOX").getObject();

    panel3 = (JPanel) addElement(new ControlPanel(),"panel3")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "panel2")
		.setProperty("layout", "VBOX").getObject();

    // E and xc are shown on a fixed 0.0 to 1.0 range, and reset() restores the same range.
    barE = (JProgressBarDouble) addElement(new ControlBar(),"barE")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "panel3")
		.setProperty("variable", "E")
		.setProperty("minimum", "0.0")
		.setProperty("maximum", "1.0")
		.setProperty("format", _simulation.translateString("View.barE.format", "\"E=0.00000\"")).getObject();

    barxc = (JProgressBarDouble) addElement(new ControlBar(),"barxc")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "panel3")
		.setProperty("variable", "xc")
		.setProperty("minimum", "0.0")
		.setProperty("maximum", "1.0")
		.setProperty("format", _simulation.translateString("View.barxc.format", "\"xc=0.00\"")).getObject();

    // The slider moves scale between 1.0 and 2.0, and scale is the maximum of all three axes of
    // drawingPanel3D. For example, a slider value of 1.5 makes each axis end at 1.5.
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "panel2")
		.setProperty("variable", "scale")
		.setProperty("minimum", "1.0")
		.setProperty("maximum", "2.0")
		.setProperty("format", _simulation.translateString("View.slider.format", "\"scale=0.0\"")).getObject();

    panel4 = (JPanel) addElement(new ControlPanel(),"panel4")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("position", "west")
		.setProperty("parent", "panel")
		.setProperty("layout", "VBOX").getObject();

    // The three check boxes toggle showv, showf and showp, the visible flags of the velocity
    // arrows, force arrows and trails. showb, which hides the spheres, has no check box here.
    checkBox = (JCheckBox) addElement(new ControlCheckBox(),"checkBox")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "panel4")
		.setProperty("variable", "showv")
		.setProperty("text", _simulation.translateString("View.checkBox.text", "\"V\"")).getObject();

    checkBox2 = (JCheckBox) addElement(new ControlCheckBox(),"checkBox2")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "panel4")
		.setProperty("variable", "showf")
		.setProperty("text", _simulation.translateString("View.checkBox2.text", "\"F\"")).getObject();

    checkBox3 = (JCheckBox) addElement(new ControlCheckBox(),"checkBox3")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "panel4")
		.setProperty("variable", "showp")
		.setProperty("text", _simulation.translateString("View.checkBox3.text", "\"p\"")).getObject();

    // Axis minimums come from model methods and axis maximums from scale. The camera values set
    // here are repeated in reset(), which puts them back.
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("position", "center")
		.setProperty("parent", "drawingFrame")
		.setProperty("minimumX", "%_model._method_for_drawingPanel3D_minimumX()%")
		.setProperty("maximumX", "scale")
		.setProperty("minimumY", "%_model._method_for_drawingPanel3D_minimumY()%")
		.setProperty("maximumY", "scale")
		.setProperty("minimumZ", "%_model._method_for_drawingPanel3D_minimumZ()%")
		.setProperty("maximumZ", "scale")
		.setProperty("projectionMode", "PERSPECTIVE_ON")
		.setProperty("cameraAzimuth", "0.0")
		.setProperty("cameraAltitude", "0.0")
		.setProperty("cameraFocusX", "0.0")
		.setProperty("cameraFocusY", "0.0")
		.setProperty("cameraFocusZ", "0.0")
		.setProperty("cameraRotation", "0.0")
		.setProperty("cameraDistanceToScreen", "5.0")
		.setProperty("background", "LIGHTGRAY").getObject();

    // The spheres are shown only while showb is true, and their radii come from model methods. m1
    // has no fill color set. Body 2 is green and body 3 yellow across sphere, trail and shape,
    // while body 1's trail and shape are blue.
    m1 = (ElementSphere) addElement(new ControlSphere3D(),"m1")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x1")
		.setProperty("y", "y1")
		.setProperty("z", "z1")
		.setProperty("radius", "%_model._method_for_m1_radius()%")
		.setProperty("visible", "showb").getObject();

    m2 = (ElementSphere) addElement(new ControlSphere3D(),"m2")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x2")
		.setProperty("y", "y2")
		.setProperty("z", "z2")
		.setProperty("radius", "%_model._method_for_m2_radius()%")
		.setProperty("visible", "showb")
		.setProperty("fillColor", "GREEN").getObject();

    m3 = (ElementSphere) addElement(new ControlSphere3D(),"m3")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x3")
		.setProperty("y", "y3")
		.setProperty("z", "z3")
		.setProperty("radius", "%_model._method_for_m3_radius()%")
		.setProperty("visible", "showb")
		.setProperty("fillColor", "YELLOW").getObject();

    // A velocity arrow starts at its body and takes (vxn, vyn, vzn) as its size. ENABLED_ANY lets
    // the user resize it by dragging, and each drag calls the matching model method.
    v1 = (ElementArrow) addElement(new ControlArrow3D(),"v1")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x1")
		.setProperty("y", "y1")
		.setProperty("z", "z1")
		.setProperty("sizeX", "vx1")
		.setProperty("sizeY", "vy1")
		.setProperty("sizeZ", "vz1")
		.setProperty("visible", "showv")
		.setProperty("enabledSize", "ENABLED_ANY")
		.setProperty("dragAction", "_model._method_for_v1_dragAction()")
		.setProperty("lineColor", "RED")
		.setProperty("fillColor", "RED").getObject();

    v2 = (ElementArrow) addElement(new ControlArrow3D(),"v2")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x2")
		.setProperty("y", "y2")
		.setProperty("z", "z2")
		.setProperty("sizeX", "vx2")
		.setProperty("sizeY", "vy2")
		.setProperty("sizeZ", "vz2")
		.setProperty("visible", "showv")
		.setProperty("enabledSize", "ENABLED_ANY")
		.setProperty("dragAction", "_model._method_for_v2_dragAction()")
		.setProperty("lineColor", "RED")
		.setProperty("fillColor", "RED").getObject();

    v3 = (ElementArrow) addElement(new ControlArrow3D(),"v3")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x3")
		.setProperty("y", "y3")
		.setProperty("z", "z3")
		.setProperty("sizeX", "vx3")
		.setProperty("sizeY", "vy3")
		.setProperty("sizeZ", "vz3")
		.setProperty("visible", "showv")
		.setProperty("enabledSize", "ENABLED_ANY")
		.setProperty("dragAction", "_model._method_for_v3_dragAction()")
		.setProperty("lineColor", "RED")
		.setProperty("fillColor", "RED").getObject();

    // Each trail records its body's position and keeps at most npt points. All three trails share
    // npt.
    m12 = (MultiTrail) addElement(new ControlTrail3D(),"m12")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("inputX", "x1")
		.setProperty("inputY", "y1")
		.setProperty("inputZ", "z1")
		.setProperty("visible", "showp")
		.setProperty("maximumPoints", "npt")
		.setProperty("lineColor", "BLUE").getObject();

    m22 = (MultiTrail) addElement(new ControlTrail3D(),"m22")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("inputX", "x2")
		.setProperty("inputY", "y2")
		.setProperty("inputZ", "z2")
		.setProperty("visible", "showp")
		.setProperty("maximumPoints", "npt")
		.setProperty("lineColor", "GREEN").getObject();

    m32 = (MultiTrail) addElement(new ControlTrail3D(),"m32")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("inputX", "x3")
		.setProperty("inputY", "y3")
		.setProperty("inputZ", "z3")
		.setProperty("visible", "showp")
		.setProperty("maximumPoints", "npt")
		.setProperty("lineColor", "YELLOW").getObject();

    // Force arrows take (fxn, fyn, fzn) directly as their size and have no dragAction.
    arrow3DF1 = (ElementArrow) addElement(new ControlArrow3D(),"arrow3DF1")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x1")
		.setProperty("y", "y1")
		.setProperty("z", "z1")
		.setProperty("sizeX", "fx1")
		.setProperty("sizeY", "fy1")
		.setProperty("sizeZ", "fz1")
		.setProperty("visible", "showf")
		.setProperty("lineColor", "BLACK")
		.setProperty("fillColor", "BLACK").getObject();

    arrow3DF2 = (ElementArrow) addElement(new ControlArrow3D(),"arrow3DF2")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x2")
		.setProperty("y", "y2")
		.setProperty("z", "z2")
		.setProperty("sizeX", "fx2")
		.setProperty("sizeY", "fy2")
		.setProperty("sizeZ", "fz2")
		.setProperty("visible", "showf")
		.setProperty("lineColor", "BLACK")
		.setProperty("fillColor", "BLACK").getObject();

    arrow3DF3 = (ElementArrow) addElement(new ControlArrow3D(),"arrow3DF3")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x3")
		.setProperty("y", "y3")
		.setProperty("z", "z3")
		.setProperty("sizeX", "fx3")
		.setProperty("sizeY", "fy3")
		.setProperty("sizeZ", "fz3")
		.setProperty("visible", "showf")
		.setProperty("lineColor", "BLACK")
		.setProperty("fillColor", "BLACK").getObject();

    // Each shape has size d on all three axes and no visible property. Unlike the other body
    // elements, no check box hides it.
    particle3D1 = (ElementShape) addElement(new ControlShape3D(),"particle3D1")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x1")
		.setProperty("y", "y1")
		.setProperty("z", "z1")
		.setProperty("sizeX", "d")
		.setProperty("sizeY", "d")
		.setProperty("sizeZ", "d")
		.setProperty("fillColor", "BLUE").getObject();

    particle3D12 = (ElementShape) addElement(new ControlShape3D(),"particle3D12")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x2")
		.setProperty("y", "y2")
		.setProperty("z", "z2")
		.setProperty("sizeX", "d")
		.setProperty("sizeY", "d")
		.setProperty("sizeZ", "d")
		.setProperty("fillColor", "GREEN").getObject();

    particle3D13 = (ElementShape) addElement(new ControlShape3D(),"particle3D13")
		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		.setProperty("parent", "drawingPanel3D")
		.setProperty("x", "x3")
		.setProperty("y", "y3")
		.setProperty("z", "z3")
		.setProperty("sizeX", "d")
		.setProperty("sizeY", "d")
		.setProperty("sizeZ", "d")
		.setProperty("fillColor", "YELLOW").getObject();
	}

	// CODE GENERATED METHOD FOR EJS USE
	@Override
	public void reset() {
		// Restores only the constant properties set in createControl and leaves properties bound
		// to variables to propagation. Elements with nothing constant to restore are still looked
		// up by name.
		getElement("drawingFrame")
		.setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
		.setProperty("visible", "true");
		getElement("panel");
		getElement("buttonsPanel")
		.setProperty("borderType", "LOWERED_ETCHED");
		getElement("playPauseButton")
		.setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
		.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("resetButton")
		.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("panel2");
		getElement("panel3");
		getElement("barE")
		.setProperty("minimum", "0.0")
		.setProperty("maximum", "1.0")
		.setProperty("format", _simulation.translateString("View.barE.format", "\"E=0.00000\""));
		getElement("barxc")
		.setProperty("minimum", "0.0")
		.setProperty("maximum", "1.0")
		.setProperty("format", _simulation.translateString("View.barxc.format", "\"xc=0.00\""));
		getElement("slider")
		.setProperty("minimum", "1.0")
		.setProperty("maximum", "2.0")
		.setProperty("format", _simulation.translateString("View.slider.format", "\"scale=0.0\""));
		getElement("panel4");
		getElement("checkBox")
		.setProperty("text", _simulation.translateString("View.checkBox.text", "\"V\""));
		getElement("checkBox2")
		.setProperty("text", _simulation.translateString("View.checkBox2.text", "\"F\""));
		getElement("checkBox3")
		.setProperty("text", _simulation.translateString("View.checkBox3.text", "\"p\""));
		getElement("drawingPanel3D")
		.setProperty("projectionMode", "PERSPECTIVE_ON")
		.setProperty("cameraAzimuth", "0.0")
		.setProperty("cameraAltitude", "0.0")
		.setProperty("cameraFocusX", "0.0")
		.setProperty("cameraFocusY", "0.0")
		.setProperty("cameraFocusZ", "0.0")
		.setProperty("cameraRotation", "0.0")
		.setProperty("cameraDistanceToScreen", "5.0")
		.setProperty("background", "LIGHTGRAY");
		getElement("m1");
		getElement("m2")
		.setProperty("fillColor", "GREEN");
		getElement("m3")
		.setProperty("fillColor", "YELLOW");
		getElement("v1")
		.setProperty("enabledSize", "ENABLED_ANY")
		.setProperty("lineColor", "RED")
		.setProperty("fillColor", "RED");
		getElement("v2")
		.setProperty("enabledSize", "ENABLED_ANY")
		.setProperty("lineColor", "RED")
		.setProperty("fillColor", "RED");
		getElement("v3")
		.setProperty("enabledSize", "ENABLED_ANY")
		.setProperty("lineColor", "RED")
		.setProperty("fillColor", "RED");
		getElement("m12")
		.setProperty("lineColor", "BLUE");
		getElement("m22")
		.setProperty("lineColor", "GREEN");
		getElement("m32")
		.setProperty("lineColor", "YELLOW");
		getElement("arrow3DF1")
		.setProperty("lineColor", "BLACK")
		.setProperty("fillColor", "BLACK");
		getElement("arrow3DF2")
		.setProperty("lineColor", "BLACK")
		.setProperty("fillColor", "BLACK");
		getElement("arrow3DF3")
		.setProperty("lineColor", "BLACK")
		.setProperty("fillColor", "BLACK");
		getElement("particle3D1")
		.setProperty("fillColor", "BLUE");
		getElement("particle3D12")
		.setProperty("fillColor", "GREEN");
		getElement("particle3D13")
		.setProperty("fillColor", "YELLOW");
		// Every block is cleared, so the next propagation sends all model values, including any a
		// control was holding when reset was called.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__zmin_canBeChanged__ = true;
		__zmax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__npt_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__z1_canBeChanged__ = true;
		__vx1_canBeChanged__ = true;
		__vy1_canBeChanged__ = true;
		__vz1_canBeChanged__ = true;
		__fx1_canBeChanged__ = true;
		__fy1_canBeChanged__ = true;
		__fz1_canBeChanged__ = true;
		__r2_canBeChanged__ = true;
		__r3_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__z2_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__vy2_canBeChanged__ = true;
		__vz2_canBeChanged__ = true;
		__fx2_canBeChanged__ = true;
		__fy2_canBeChanged__ = true;
		__fz2_canBeChanged__ = true;
		__x3_canBeChanged__ = true;
		__y3_canBeChanged__ = true;
		__z3_canBeChanged__ = true;
		__vx3_canBeChanged__ = true;
		__vy3_canBeChanged__ = true;
		__vz3_canBeChanged__ = true;
		__fx3_canBeChanged__ = true;
		__fy3_canBeChanged__ = true;
		__fz3_canBeChanged__ = true;
		__scale_canBeChanged__ = true;
		__vscale_canBeChanged__ = true;
		__showv_canBeChanged__ = true;
		__showf_canBeChanged__ = true;
		__showp_canBeChanged__ = true;
		__showb_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__G_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__m1_canBeChanged__ = true;
		__m2_canBeChanged__ = true;
		__m3_canBeChanged__ = true;
		__fx_canBeChanged__ = true;
		__fy_canBeChanged__ = true;
		__fz_canBeChanged__ = true;
		__E_canBeChanged__ = true;
		__r12_canBeChanged__ = true;
		__r23_canBeChanged__ = true;
		__r31_canBeChanged__ = true;
		__xc_canBeChanged__ = true;
		__yc_canBeChanged__ = true;
		__zc_canBeChanged__ = true;
		// The parent reset runs last, after the properties and flags above are back in their
		// starting state.
		super.reset();
	}
}
