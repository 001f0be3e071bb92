/*
 * Runs the spring model as an applet. init registers resource paths, builds the model in a
 * "ventana" window when a parent frame exists and without one otherwise, then starts the
 * simulation. reset, initialize and stop are passed on to the model.
 */
package users.murcia.jmz.muelle.muelle_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class muelleApplet extends LauncherApplet {
	
	static {
		// Set in a static block so both flags hold before init builds anything.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/murcia/jmz/muelle/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/murcia/jmz/muelle/");
		ResourceLoader.addSearchPath("users/murcia/jmz/muelle/");
		if ( getParentFrame()!=null ) {
			_model = new muelle("ventana", getParentFrame(), getCodeBase(),this,null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new muelle(null, null, getCodeBase(),this,null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		_model._reset();
	}
	
	public void _initialize() {
		_model._initialize();
	}

	public void stop() {
		_model._onExit();
	}
}
