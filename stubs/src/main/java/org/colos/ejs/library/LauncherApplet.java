// Stand-in for the missing runtime library: the applet that holds a simulation.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
	public Model _model = null;
	public Simulation _simulation = null;
	public View _view = null;

	/** The Frame that holds this applet, or null when there is none. */
	public Frame getParentFrame() {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	/**
	 * Shows the content of the model's window inside the applet; the window itself is not shown.
	 */
	public void captureWindow(Model model, String window) {
		EjsControl view = (EjsControl) model._getView();
		view.captureWindow(window);
		setContentPane((Container) view.getComponent(window));
	}
}
