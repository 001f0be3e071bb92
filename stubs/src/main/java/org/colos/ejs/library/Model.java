// Stand-in for the missing runtime library: the base of a simulation's model.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
	protected static TranslatorResourceUtil __translatorUtil = null;
	protected String[] __theArguments = null;
	protected LauncherApplet __theApplet = null;

	public abstract View _getView();
	public abstract Simulation _getSimulation();
	public abstract int _getPreferredStepsPerDisplay();
	public abstract void _resetModel();
	public abstract void _resetSolvers();
	public abstract void _initializeModel();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();

	public void _play() { _getSimulation().play(); }
	public void _pause() { _getSimulation().pause(); }
	public void _reset() { _getSimulation().reset(); }
	public void _step() { _getSimulation().step(); }
	public boolean _isPaused() { return _getSimulation().isPaused(); }
	public void _initialize() { _getSimulation().initialize(); }

	/**
	 * Stops the simulation and frees memory. It does not end the program: the window's exit does.
	 */
	public void _onExit() {
		_getSimulation().pause();
		_freeMemory();
	}

	public boolean _isApplet() { return __theApplet != null; }
	public LauncherApplet _getApplet() { return __theApplet; }
}
