/*
 * Builds and drives the Swing window of a spring simulation, and keeps the model's fields and the
 * on-screen elements in sync by variable name. The constructor resets the model, creates every
 * element on the event dispatch thread and then registers a listener for each of the thirteen
 * shared variables. read(String) copies one value from the view into the model and unblocks it.
 * propagateValues() pushes model values back to the view, skipping any variable that
 * blockVariable() has marked. reset() reapplies the fixed element properties, clears every block
 * and then delegates to the library reset.
 */
package users.murcia.jmz.muelle.muelle_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlToolBar;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * View class for the muelle Simulation
 */
class muelleView extends EjsControl implements View {
	/**
	 * Set once in the constructor; the model also receives a back-reference to this view, so the
	 * two objects point at each other for the life of the simulation.
	 */
	private muelleSimulation _simulation = null;
	private muelle _model = null;
	/**
	 * The public fields below hold the underlying Swing or drawing objects returned by getObject()
	 * in createControl(), so they stay null until that method has run.
	 */
	public Component ventana;
	public DrawingPanel2D panelDibujo;
	public InteractiveSpring muelle;
	public InteractiveParticle particula;
	public ElementArrow flecha_a;
	public ElementText texto_F;
	public ElementArrow flecha_texto;
	public ElementArrow flecha_Y;
	public JToolBar barraHerramientas;
	public JButton Marcha;
	public JButton Parar;
	public JButton btn_ini;
	public JButton btn_paso;
	public JCheckBox ver_F;
	public JLabel etiqueta_F;
	public JTextField campoNumerico_F;
	public JLabel etiqueta_x;
	public JTextField campoNumerico_x;
	/**
	 * One flag per shared variable. False means the view currently owns the value, so
	 * propagateValues() must not overwrite it; read() and reset() set the flag back to true.
	 */
	private boolean __dt_canBeChanged__ = true, __ki_canBeChanged__ = true, __k_canBeChanged__ = true,
			__vx_canBeChanged__ = true, __y_canBeChanged__ = true, __x_canBeChanged__ = true, __ax_canBeChanged__ = true,
			__xi_canBeChanged__ = true, __xmax_canBeChanged__ = true, __xmin_canBeChanged__ = true, __ymax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ver_F_canBeChanged__ = true;

	/**
	 * Constructor muelleView
	 *
	 * @param _simulation muelleSimulation
	 * @param _name String
	 * @param _frame Frame
	 */
	public muelleView(muelleSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The cast assumes the simulation's model is a muelle; any other model type throws
		// ClassCastException here, before any element exists.
		_model = (muelle) _simulation.getModel();
		_model._view = this;
		// These target names let property strings such as "_model._onExit()" or
		// "_model._method_for_Marcha_action()" in createControl() resolve to the real objects, so
		// they must be registered before the elements are created.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize() and the first update(), so the view starts from
		// the model's initial field values rather than leftovers from an earlier run.
		_model._resetModel();
		initialize();
		// The view is built with simulation updating switched off, and switched back on only after
		// every element exists and the second update() has run.
		setUpdateSimulation(false);
		try {
			// When the jnlp.codebase property is not set, getProperty returns null and the URL
			// constructor throws; the catch swallows it, so outside that launch mode the user
			// codebase is simply left unset.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception _exc) {
			/* No action */ }
		update();
		// Swing components must be created on the event dispatch thread. If the constructor
		// already runs there, createControl() is called directly; otherwise invokeAndWait blocks
		// until it has finished.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException _exc) {
				// Failures inside createControl() or interruption while waiting are only printed,
				// and construction continues with whatever elements were added.
				_exc.printStackTrace();
			} catch (InterruptedException _exc) {
				_exc.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// The second update() pushes the model values into the freshly created elements, which did
		// not exist at the first update().
		update();
		setUpdateSimulation(true);
		// Each listener is keyed by the same thirteen names that read(), propagateValues() and
		// blockVariable() handle, so adding a variable means touching all four places plus the
		// flag field.
		addListener("dt", "apply(\"dt\")");
		addListener("ki", "apply(\"ki\")");
		addListener("k", "apply(\"k\")");
		addListener("vx", "apply(\"vx\")");
		addListener("y", "apply(\"y\")");
		addListener("x", "apply(\"x\")");
		addListener("ax", "apply(\"ax\")");
		addListener("xi", "apply(\"xi\")");
		addListener("xmax", "apply(\"xmax\")");
		addListener("xmin", "apply(\"xmin\")");
		addListener("ymax", "apply(\"ymax\")");
		addListener("ymin", "apply(\"ymin\")");
		addListener("ver_F", "apply(\"ver_F\")");
	}

	/**
	 * Interface method read() - does nothing
	 */
	public void read() {
	}

	/**
	 * Read a value from the view
	 *
	 * @param _variable String
	 */
	public void read(String _variable) {
		// The tests are independent ifs; at most one name can match, an unknown name changes
		// nothing, and a null name matches none because equals(null) is false. Each branch copies
		// the view value into the model and then re-enables propagation for that variable.
		if ("dt".equals(_variable)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("ki".equals(_variable)) {
			_model.ki = getDouble("ki");
			__ki_canBeChanged__ = true;
		}
		if ("k".equals(_variable)) {
			_model.k = getDouble("k");
			__k_canBeChanged__ = true;
		}
		if ("vx".equals(_variable)) {
			_model.vx = getDouble("vx");
			__vx_canBeChanged__ = true;
		}
		if ("y".equals(_variable)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("x".equals(_variable)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("ax".equals(_variable)) {
			_model.ax = getDouble("ax");
			__ax_canBeChanged__ = true;
		}
		if ("xi".equals(_variable)) {
			_model.xi = getDouble("xi");
			__xi_canBeChanged__ = true;
		}
		if ("xmax".equals(_variable)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if ("xmin".equals(_variable)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if ("ymax".equals(_variable)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if ("ymin".equals(_variable)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if ("ver_F".equals(_variable)) {
			// ver_F is the only boolean variable, so it is read with getBoolean while every other
			// variable uses getDouble.
			_model.ver_F = getBoolean("ver_F");
			__ver_F_canBeChanged__ = true;
		}
	}

	/**
	 * Sets the values of all the variables in the view NOTE: Blocked
	 * variables are not re-set
	 */
	public void propagateValues() {
		// Playing and paused state are set on every call and cannot be blocked. For example, after
		// blockVariable("x") the model's x is not pushed to the view until read("x") or reset()
		// sets the flag true again.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__dt_canBeChanged__)
			setValue("dt", _model.dt);
		if (__ki_canBeChanged__)
			setValue("ki", _model.ki);
		if (__k_canBeChanged__)
			setValue("k", _model.k);
		if (__vx_canBeChanged__)
			setValue("vx", _model.vx);
		if (__y_canBeChanged__)
			setValue("y", _model.y);
		if (__x_canBeChanged__)
			setValue("x", _model.x);
		if (__ax_canBeChanged__)
			setValue("ax", _model.ax);
		if (__xi_canBeChanged__)
			setValue("xi", _model.xi);
		if (__xmax_canBeChanged__)
			setValue("xmax", _model.xmax);
		if (__xmin_canBeChanged__)
			setValue("xmin", _model.xmin);
		if (__ymax_canBeChanged__)
			setValue("ymax", _model.ymax);
		if (__ymin_canBeChanged__)
			setValue("ymin", _model.ymin);
		if (__ver_F_canBeChanged__)
			setValue("ver_F", _model.ver_F);
	}

	/**
	 * Block a variable so its value is not propagated to the view
	 *
	 * @param _variable String
	 */
	public void blockVariable(String _variable) {
		// Marks a variable so the next propagateValues() leaves the view's value alone; a name
		// that matches none of the thirteen cases has no effect.
		if ("dt".equals(_variable)) {
			__dt_canBeChanged__ = false;
		}
		if ("ki".equals(_variable)) {
			__ki_canBeChanged__ = false;
		}
		if ("k".equals(_variable)) {
			__k_canBeChanged__ = false;
		}
		if ("vx".equals(_variable)) {
			__vx_canBeChanged__ = false;
		}
		if ("y".equals(_variable)) {
			__y_canBeChanged__ = false;
		}
		if ("x".equals(_variable)) {
			__x_canBeChanged__ = false;
		}
		if ("ax".equals(_variable)) {
			__ax_canBeChanged__ = false;
		}
		if ("xi".equals(_variable)) {
			__xi_canBeChanged__ = false;
		}
		if ("xmax".equals(_variable)) {
			__xmax_canBeChanged__ = false;
		}
		if ("xmin".equals(_variable)) {
			__xmin_canBeChanged__ = false;
		}
		if ("ymax".equals(_variable)) {
			__ymax_canBeChanged__ = false;
		}
		if ("ymin".equals(_variable)) {
			__ymin_canBeChanged__ = false;
		}
		if ("ver_F".equals(_variable)) {
			__ver_F_canBeChanged__ = false;
		}
	}

	/**
	 * Creates the visible elements in the view
	 */
	private void createControl() {
		// A hidden 100 by 100 frame, created first with visible set to false; it never shows
		// content of its own.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible",
				"false").setProperty("background", "green").setProperty("size", "100,100");
		// The main window; closing it exits and runs the model's _onExit(). The title and size
		// come from translateString, with the quoted defaults used when no translation exists.
		ventana = (Component) addElement(new ControlFrame(), "ventana").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()")
				.setProperty("waitForReset", "true").setProperty("title",
						_simulation.translateString("View.ventana.title", "\"Muelle\""))
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0")
				.setProperty("size",
						_simulation.translateString("View.ventana.size", "\"660,230\"")).getObject();
		// Autoscaling is off, so the visible area is fixed by the xmin, xmax, ymin and ymax
		// variables and follows the model whenever they are propagated.
		panelDibujo = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "panelDibujo").setProperty(
				"_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "ventana").setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false").setProperty("minimumX", "xmin")
				.setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax")
				.getObject();
		// The spring starts at the left edge xmin on the line y = 0, and its horizontal length is
		// computed by a model method each time the view updates.
		muelle = (InteractiveSpring) addElement(new ControlSpring(), "muelle").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "xmin")
				.setProperty("y", "0.0").setProperty("sizex", "%_model._method_for_muelle_sizex()%")
				.setProperty("sizey", "0.0").setProperty("enabled", "true").setProperty("radius", "1")
				.getObject();
		// The particle sits on y = 0 at an x supplied by a model method and has enabled set to
		// false, unlike the spring above, which is enabled.
		particula = (InteractiveParticle) addElement(new ControlParticle(), "particula").setProperty(
				"_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo")
				.setProperty("x", "%_model._method_for_particula_x()%").setProperty("y", "0.0")
				.setProperty("sizex", "2").setProperty("sizey", "2").setProperty("enabled", "false")
				.setProperty("color", "0,100,255,255").getObject();
		// The arrow starts at the point (x, y) and its horizontal length comes from a model
		// method; its visibility is bound to ver_F, so it appears only while that variable is
		// true.
		flecha_a = (ElementArrow) addElement(new ControlArrow2D(), "flecha_a").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "x")
				.setProperty("y", "y").setProperty("sizeX", "%_model._method_for_flecha_a_sizeX()%")
				.setProperty("sizeY", "0.0").setProperty("visible", "ver_F").setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED").setProperty("lineWidth", "2").getObject();
		// The F label and the small arrow below are placed by model methods and share the ver_F
		// visibility with flecha_a, so all three show and hide together.
		texto_F = (ElementText) addElement(new ControlText2D(), "texto_F").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "panelDibujo")
				.setProperty("x", "%_model._method_for_texto_F_x()%")
				.setProperty("y", "%_model._method_for_texto_F_y()%").setProperty("visible", "ver_F")
				.setProperty("text",
						_simulation.translateString("View.texto_F.text", "\"F\""))
				.setProperty("lineColor", "RED").setProperty("fillColor", "RED").getObject();
		flecha_texto = (ElementArrow) addElement(new ControlArrow2D(), "flecha_texto").setProperty(
				"_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo")
				.setProperty("x", "%_model._method_for_flecha_texto_x()%")
				.setProperty("y", "%_model._method_for_flecha_texto_y()%").setProperty("sizeX", "0.5")
				.setProperty("sizeY", "0.0").setProperty("visible", "ver_F")
				.setProperty("elementposition", "CENTERED").getObject();
		// A vertical line at x = 0 rising from ymin, with a length computed by the model; unlike
		// the force elements it has no visibility binding.
		flecha_Y = (ElementArrow) addElement(new ControlArrow2D(), "flecha_Y").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "0.0")
				.setProperty("y", "ymin").setProperty("sizeX", "0.0")
				.setProperty("sizeY", "%_model._method_for_flecha_Y_sizeY()%").setProperty("lineColor", "BLUE")
				.getObject();
		// The toolbar uses a single-row grid, so the buttons, checkbox, labels and fields below
		// are laid out left to right in creation order.
		barraHerramientas = (JToolBar) addElement(new ControlToolBar(), "barraHerramientas").setProperty(
				"_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
				.setProperty("parent", "ventana").setProperty("layout", "grid:1,0,0,0").getObject();
		// Each button calls its model action method, and its second action
		// updateAfterModelAction() refreshes the view after that method has run.
		Marcha = (JButton) addElement(new ControlButton(), "Marcha").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "barraHerramientas")
				.setProperty("text",
						_simulation.translateString("View.Marcha.text", "\"Marcha\""))
				.setProperty("action", "_model._method_for_Marcha_action()")
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17").getObject();
		Parar = (JButton) addElement(new ControlButton(), "Parar").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "barraHerramientas")
				.setProperty("text",
						_simulation.translateString("View.Parar.text", "\"Parar\""))
				.setProperty("action", "_model._method_for_Parar_action()")
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17").getObject();
		btn_ini = (JButton) addElement(new ControlButton(), "btn_ini").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "barraHerramientas")
				.setProperty("text",
						_simulation.translateString("View.btn_ini.text", "\"Inicia\""))
				.setProperty("action", "_model._method_for_btn_ini_action()")
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17").getObject();
		btn_paso = (JButton) addElement(new ControlButton(), "btn_paso").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "barraHerramientas")
				.setProperty("text",
						_simulation.translateString("View.btn_paso.text", "\"Paso\""))
				.setProperty("action", "_model._method_for_btn_paso_action()")
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17").getObject();
		// The checkbox is bound to ver_F, the same variable that controls the force arrows and
		// label, so ticking it shows or hides them.
		ver_F = (JCheckBox) addElement(new ControlCheckBox(), "ver_F").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "barraHerramientas").setProperty("variable",
						"ver_F")
				.setProperty("text", _simulation.translateString("View.ver_F.text", "\"ver F\""))
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17").getObject();
		etiqueta_F = (JLabel) addElement(new ControlLabel(), "etiqueta_F").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "barraHerramientas")
				.setProperty("text",
						_simulation.translateString("View.etiqueta_F.text", "\"F = \""))
				.setProperty("alignment", "CENTER").setProperty("background", "255,255,200,255")
				.setProperty("foreground", "0,0,100,255").setProperty("font", "Arial,PLAIN,17").getObject();
		// Despite the F label, this field displays the variable ax with one decimal place, and it
		// is never editable.
		campoNumerico_F = (JTextField) addElement(new ControlParsedNumberField(), "campoNumerico_F").setProperty(
				"_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent",
				"barraHerramientas").setProperty("variable", "ax").setProperty("format",
						_simulation.translateString("View.campoNumerico_F.format", "\"#.#\""))
				.setProperty("editable", "false").setProperty("font", "Arial,PLAIN,17").getObject();
		etiqueta_x = (JLabel) addElement(new ControlLabel(), "etiqueta_x").setProperty("_ejs_SecondAction_",
				"updateAfterModelAction()").setProperty("parent", "barraHerramientas")
				.setProperty("text",
						_simulation.translateString("View.etiqueta_x.text", "\"x = \""))
				.setProperty("alignment", "CENTER").setProperty("background", "255,255,200,255")
				.setProperty("foreground", "0,0,100,255").setProperty("font", "Arial,PLAIN,17").getObject();
		// Whether the x field can be edited is decided by a model method, so the user can type a
		// position only in states where that method returns true.
		campoNumerico_x = (JTextField) addElement(new ControlParsedNumberField(), "campoNumerico_x").setProperty(
				"_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent",
				"barraHerramientas").setProperty("variable", "x").setProperty("format",
						_simulation.translateString("View.campoNumerico_x.format", "\"#.#\""))
				.setProperty("editable", "%_model._method_for_campoNumerico_x_editable()%")
				.setProperty("font", "Arial,PLAIN,17").getObject();
	}

	/**
	 * Resets the view
	 */
	public void reset() {
		// Only the fixed-valued properties are reapplied here; properties bound to variables or
		// model methods, such as positions and visibility, are left to the normal update cycle.
		getElement("ventana").setProperty("title",
				_simulation.translateString("View.ventana.title", "\"Muelle\""))
				.setProperty("visible", "true");
		getElement("panelDibujo").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false");
		getElement("muelle").setProperty("y", "0.0").setProperty("sizey", "0.0").setProperty("enabled", "true")
				.setProperty("radius", "1");
		getElement("particula").setProperty("y", "0.0").setProperty("sizex", "2")
				.setProperty("sizey", "2").setProperty("enabled", "false").setProperty("color", "0,100,255,255");
		getElement("flecha_a").setProperty("sizeY", "0.0").setProperty("lineColor", "RED")
				.setProperty("fillColor", "RED").setProperty("lineWidth", "2");
		getElement("texto_F").setProperty("text",
				_simulation.translateString("View.texto_F.text", "\"F\""))
				.setProperty("lineColor", "RED").setProperty("fillColor", "RED");
		getElement("flecha_texto").setProperty("sizeX", "0.5").setProperty("sizeY", "0.0")
				.setProperty("elementposition", "CENTERED");
		getElement("flecha_Y").setProperty("x", "0.0").setProperty("sizeX", "0.0")
				.setProperty("lineColor", "BLUE");
		getElement("barraHerramientas");
		getElement("Marcha")
				.setProperty("text",
						_simulation.translateString("View.Marcha.text", "\"Marcha\""))
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17");
		getElement("Parar")
				.setProperty("text",
						_simulation.translateString("View.Parar.text", "\"Parar\""))
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17");
		getElement("btn_ini").setProperty("text",
				_simulation.translateString("View.btn_ini.text", "\"Inicia\""))
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17");
		getElement("btn_paso").setProperty("text",
				_simulation.translateString("View.btn_paso.text", "\"Paso\""))
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17");
		getElement("ver_F").setProperty("text",
				_simulation.translateString("View.ver_F.text", "\"ver F\""))
				.setProperty("background", "255,255,200,255").setProperty("font", "Arial,PLAIN,17");
		getElement("etiqueta_F").setProperty("text",
				_simulation.translateString("View.etiqueta_F.text", "\"F = \""))
				.setProperty("alignment", "CENTER").setProperty("background", "255,255,200,255")
				.setProperty("foreground", "0,0,100,255").setProperty("font", "Arial,PLAIN,17");
		getElement("campoNumerico_F").setProperty("format",
				_simulation.translateString("View.campoNumerico_F.format", "\"#.#\""))
				.setProperty("editable", "false").setProperty("font", "Arial,PLAIN,17");
		getElement("etiqueta_x").setProperty("text",
				_simulation.translateString("View.etiqueta_x.text", "\"x = \""))
				.setProperty("alignment", "CENTER").setProperty("background", "255,255,200,255")
				.setProperty("foreground", "0,0,100,255").setProperty("font", "Arial,PLAIN,17");
		getElement("campoNumerico_x").setProperty("format",
				_simulation.translateString("View.campoNumerico_x.format", "\"#.#\""))
				.setProperty("font", "Arial,PLAIN,17");
		// Every block is cleared, so the next propagateValues() pushes all thirteen model values
		// to the view again.
		__dt_canBeChanged__ = true;
		__ki_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__ax_canBeChanged__ = true;
		__xi_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ver_F_canBeChanged__ = true;
		// The library reset runs last, after the element properties and flags have been restored.
		super.reset();
	}

} // end of muelleView class
