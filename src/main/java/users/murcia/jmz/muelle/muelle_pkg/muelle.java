/*
 * Models a mass on a spring that moves along x. The simulation built in the constructor calls
 * _stepModel to advance velocity and position, and _updateModel to recompute the acceleration ax =
 * -k*x from the new position. The view reads the _method_for_* helpers to size and place the
 * spring, the particle and the force arrow, and its buttons map onto play, pause, reset and single
 * step. _resetModel restores each variable to its declared starting value. main, getModelPane and
 * muelleApplet each create a model, which in turn creates its simulation and view.
 */
package users.murcia.jmz.muelle.muelle_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class muelle extends Model {
	//========================================================================================
	// PROTECTED/PUBLIC STATIC AND INSTANCE VARIABLES
	//========================================================================================
	public muelleSimulation _simulation = null;
	public muelleView _view = null;
	public muelle _model = this;

	//----------------------------------------------------------------------------------------
	// EJS methods to manage imported external classes
	//----------------------------------------------------------------------------------------

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	/**
	 * No external applications are declared, so these hooks return null or do nothing.
	 */
	public String _externalInitCommand(String appName){ return null; }
	public void _externalGetValues(boolean startup, ExternalApp app ) { }
	public void _externalSetValues(boolean startup, ExternalApp app ) { }

	//----------------------------------------------------------------------------------------
	// public double variables
	//----------------------------------------------------------------------------------------

	public double dt = 0.01; // s
	/**
	 * Starting spring constant, copied into k by inicial; _constraints1 uses k, not ki.
	 */
	public double ki = 1.0;
	public double k = 2.0;
	public double vx = 0.0; // m/s
	public double y = 0.0; // m
	/**
	 * With this start and k = 2, the first acceleration is -k*x = -14.
	 */
	public double x = 7.0; // m
	public double ax = 0.0; //m/s/s
	/**
	 * Start position used by inicial.
	 */
	public double xi = 0.0; //m
	public double xmax = 9.0;
	/**
	 * Derived from xmax when the fields are initialised, so xmax must come first; xmax = 9 gives
	 * xmin = -9, ymax = 3 and ymin = -3.
	 */
	public double xmin = -xmax;
	public double ymax = xmax/3.0;
	public double ymin = -ymax;
	public boolean ver_F = false;

	//----------------------------------------------------------------------------------------
	// Initialization method
	//----------------------------------------------------------------------------------------
	static {
		// Runs once when the class loads, before any constructor, so the data tool and translator
		// exist before the first simulation is built.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("users.murcia.jmz.muelle.muelle_pkg.muelle");
	}

	public muelle() {
		this(null, null, null, null, null, false);
	}

	public muelle(String[] args) {
		this(null, null, null, null, args, true);
	}

	/**
	 * The other two constructors delegate here; args are applied only after the simulation and
	 * view are fully built.
	 */
	public muelle(String viewName, Frame parentFrame, URL codebase, LauncherApplet theApplet, String[] args, boolean autoplayFirst) {
		__theArguments = args;
		__theApplet = theApplet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat){
			((DecimalFormat) nf).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation constructor creates the view and stores it on this model, so the next
		// line can read it back from the simulation.
		_simulation = new muelleSimulation(this, viewName, parentFrame, codebase, autoplayFirst);
		_view = (muelleView) _simulation.getView();
		_simulation.processArguments(args);
	}

	//----------------------------------------------------------------------------------------
	// Overriting of Model methods
	//----------------------------------------------------------------------------------------

	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassEjsModel() { return _getEjsModel(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	/**
	 * One model step per display refresh; muelleSimulation passes this value to
	 * setStepsPerDisplay.
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	//----------------------------------------------------------------------------------------
	// Interface to the library of elements
	//----------------------------------------------------------------------------------------

	public static Set<String> _getEjsResources() 					{ return new HashSet<String>(); }
	public static String _getEjsModel() 							{ return "/users/murcia/jmz/muelle/muelle.xml"; }
	public static String _getModelDirectory() 						{ return "users/murcia/jmz/muelle/"; }
	public static Dimension _getEjsAppletDimension() 				{ return new Dimension(660, 253); }
	
	/**
	 * "-_lookAndFeel" takes the following entry as its value and skips over it. Of the two
	 * decoration flags, the later one wins, and it only matters when a look and feel is given. For
	 * example, {"-_doNotDecorateWindows", "-_lookAndFeel", "X"} applies look X with undecorated
	 * windows. A missing or non-numeric "screen" property makes parseInt throw, and that exception
	 * is ignored.
	 */
	public static boolean _common_initialization(String[] args){
		if (args != null) {
			String lookandfeel = null;
			boolean usedeco = true;
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel")) {
					lookandfeel = args[i+1];
					i++;
				} else if (args[i].equals("-_decorateWindows")) {
					usedeco = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					usedeco = false;
				} 
			}
			if (lookandfeel!=null) OSPRuntime.setLookAndFeel(usedeco, lookandfeel);
		}
		ResourceLoader.addSearchPath("users/murcia/jmz/muelle/");
		boolean foundConfig = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
				foundConfig = true;
			}
		} catch (Exception ex) {foundConfig = false;}
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception ex) { }
		// Sets the library path only when the osp_ejs branch did not already set it, including
		// when reading that property threw.
		if (!foundConfig) Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.3.2/bin/config/");
		return true;
	}
	
	/**
	 * On a false initialisation result, it returns quietly under a launcher and otherwise exits
	 * with code -1.
	 */
	public static void main(String[] args){ 
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new muelle(args);
	}

	/**
	 * Builds the model inside the given frame and returns its "ventana" component for embedding,
	 * or null if initialisation fails.
	 */
	public static JComponent getModelPane(String[] args, JFrame frame){
		if (!_common_initialization(args)) {
			return null;
		}
		return (JComponent) new muelle("ventana",frame,null,null,args, true)._getView().getComponent("ventana");
	}
	//----------------------------------------------------------------------------------------
	// Reset, initialize, step, update, free
	//----------------------------------------------------------------------------------------

	public void _resetModel() {
		// Re-enables both pages, then sets each variable to the same value as its field
		// initializer, so the two lists must change together. xmin, ymax and ymin are derived
		// again from the freshly set xmax.
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		dt = 0.01; // s
		ki = 1.0;
		k = 2.0;
		vx = 0.0; // m/s
		y = 0.0; // m
		x = 7.0; // m
		ax = 0.0; //m/s/s
		xi = 0.0; //m
		xmax = 9.0;
		xmin = -xmax;
		ymax = xmax/3.0;
		ymin = -ymax;
		ver_F = false;
	}

	public void _initializeSolvers() { }

	public void _initializeModel() { _initializeSolvers(); }

	public void _resetSolvers() {
		// Resets the initial conditions kept by the external-application handler.
		_external.resetIC();
	}

	public void _stepModel() {
		// Moves x and vx only while the evolution page is enabled; ax is refreshed separately by
		// _updateModel.
		if (_isEnabled_evolution1) _evolution1();
	}

	public void _updateModel() {
		if (_isEnabled_constraints1) _constraints1();
	}

	public void _freeMemory() {
		System.gc();
	}

	//----------------------------------------------------------------------------------------
	// Enabled methods
	//----------------------------------------------------------------------------------------

	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Compares pName exactly against two page names; each match sets its flag, and a name that
	 * matches neither only prints a warning.
	 */
	public  void _setPageEnabled(String pName, boolean _enabled) {
		boolean found = false;
		if ("P\u00E1gina Evoluci\u00F3n".equals(pName)) {
			found = true;
			_isEnabled_evolution1 = _enabled;    
		}
		if ("P\u00E1gina Ligaduras".equals(pName)) {
			found = true;
			_isEnabled_constraints1 = _enabled;    
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pName); 
	}
	//----------------------------------------------------------------------------------------
	// Custom methods
	//----------------------------------------------------------------------------------------

	public void _evolution1() {
		// Semi-implicit Euler step: velocity is updated first from the current ax, then position
		// uses the new velocity. With x = 7, vx = 0, ax = -14 and dt = 0.01, this gives vx = -0.14
		// and x = 6.9986.
		vx=vx+ax*dt;
		x=x+vx*dt;
	}

	public void _constraints1() {
		// Restoring acceleration proportional to displacement, so k acts as a spring constant per
		// unit mass; the next _evolution1 uses this ax, computed from the x before its own step.
		ax=-k*x;
	}
	/**
	 * Restarts from xi with constant ki, computes ax for that position and takes one step as in
	 * _evolution1, keeping the current vx; with xi = 0, ax is 0 and x becomes vx*dt.
	 */
	public void inicial(){
		x=xi;
		k=ki;
		ax=-k*x;
		vx=vx+ax*dt;
		x=x+vx*dt;

	}

	//----------------------------------------------------------------------------------------
	// Methods for Auto variables
	//----------------------------------------------------------------------------------------

	public double _method_for_muelle_sizex() {
		// Spring length grows with x: with xmax = 9 it is 15 at x = 7 and 0 at x = -8.
		return xmax+x-1.0;
	}

	public double _method_for_particula_x() {
		return x+0.0;
	}

	public double _method_for_flecha_a_sizeX() {
		// The force arrow is a quarter of ax long, so at x = 7 (ax = -14) it is -3.5, pointing
		// back toward zero.
		return ax/4.0;
	}

	public double _method_for_texto_F_x() {
		// Places the label at the arrow tip, x + ax/4, which is 3.5 at x = 7; flecha_texto_x uses
		// the same formula.
		return x+ax/4.0;
	}

	public double _method_for_texto_F_y() {
		// With ymax = 3, the label sits at y = 1.5 and the arrow text at 1.2 times that, 1.8.
		return ymax/2.0;
	}

	public double _method_for_flecha_texto_x() {
		return x+ax/4.0;
	}

	public double _method_for_flecha_texto_y() {
		return 1.2*ymax/2.0;
	}

	public double _method_for_flecha_Y_sizeY() {
		// Vertical extent 2*ymax, which is 6 with the default ymax.
		return 2.0*ymax;
	}

	//----------------------------------------------------------------------------------------
	// Methods for Actions
	//----------------------------------------------------------------------------------------

	public void _method_for_Marcha_action() {
		// The four button actions map directly to play, pause, reset and single step.
		_play();
	}

	public void _method_for_Parar_action() {
		_pause();
	}

	public void _method_for_btn_ini_action() {
		_reset();
	}

	public void _method_for_btn_paso_action() {
		_step();
	}

	//----------------------------------------------------------------------------------------
	// Methods for Variables
	//----------------------------------------------------------------------------------------

	public boolean _method_for_campoNumerico_x_editable() {
		// The x field accepts edits only while paused, so x cannot be changed mid-run.
		return _isPaused();
	}

	//----------------------------------------------------------------------------------------
	// Html pages names and code
	//----------------------------------------------------------------------------------------

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	/**
	 * Groups pages by id. The set for an id is created on first use even when the locale name is
	 * not recognised, and in that case nothing is added to it.
	 */
	public static void _addHtmlPageInfo(String htmlPageInfoId, String javaScriptLocaleItem, String filePath, String htmlCode) {
		Set<HtmlPageInfo> htmlPageSet = __htmlPagesMap.get(htmlPageInfoId);
		if (htmlPageSet == null) {
			htmlPageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(htmlPageInfoId, htmlPageSet);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(javaScriptLocaleItem);
		if (localeItem != null)
			htmlPageSet.add(new HtmlPageInfo(localeItem, filePath, htmlCode));
	}

	/**
	 * Returns the page whose locale equals localeItem, otherwise one marked as the default,
	 * otherwise null. With several defaults, the last one met in HashSet order wins, and that
	 * order is unspecified.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String htmlPageInfoId, LocaleItem localeItem) {
		Set<HtmlPageInfo> htmlPageSet = __htmlPagesMap.get(htmlPageInfoId);
		if (htmlPageSet == null) return null;
		HtmlPageInfo defaultItem = null;
		for (HtmlPageInfo item: htmlPageSet) {
			if (item.getLocaleItem().isDefaultItem()) defaultItem = item;
			if (item.getLocaleItem().equals(localeItem)) return item;
		}
		return defaultItem;
	}

	public HtmlPageInfo _getHtmlPageInfo(String htmlPageInfoId, LocaleItem localeItem) {
		return _getHtmlPageClassInfo(htmlPageInfoId, localeItem);
	}
}
