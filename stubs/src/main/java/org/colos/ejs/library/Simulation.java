// Stand-in for the missing runtime library: runs a model and keeps its view up to date.
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public class Simulation {
	public VideoUtilClass videoUtil = null;
	private Model model = null;
	private View view = null;
	private boolean autoplay = false;
	private int stepsPerDisplay = 1;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	// Swing's timer runs every frame on the event thread, as the view's controls do.
	private final Timer timer = new Timer(100, new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			step();
		}
	});

	public Simulation() {
	}

	// This stand-in loads nothing from a library path or a code base, and runs under no editor.
	public static void setPathToLibrary(String path) { }
	public void setUnderEjs(boolean underEjs) { }
	public void setCodebase(URL codebase) { }
	public void setModel(Model model) { this.model = model; }
	public Model getModel() { return model; }
	public void setView(View view) { this.view = view; }
	public View getView() { return view; }
	public void setFPS(int fps) { timer.setDelay(1000 / fps); }
	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	/** This stand-in takes no options of its own from the command line. */
	public void processArguments(String[] args) {
	}

	/** Lays the applet out again once the captured window's content stands in it. */
	public void initEmersion() {
		if (model._isApplet()) model._getApplet().validate();
	}

	public List<String> getWindowsList() { return new ArrayList<String>(); }
	public String getMainWindow() { return null; }

	public void play() { timer.start(); }
	public void pause() { timer.stop(); }
	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !timer.isRunning(); }

	/** One frame: the steps of a display, each followed by the constraints, then the view. */
	public void step() {
		for (int i = 0; i < stepsPerDisplay; i++) {
			model._stepModel();
			model._updateModel();
		}
		view.update();
	}

	public void reset() {
		pause();
		model._resetModel();
		model._resetSolvers();
		model._updateModel();
		view.reset();
		view.update();
		if (autoplay) play();
	}

	public void initialize() {
		model._initializeModel();
		model._updateModel();
		view.update();
	}

	/** Runs after a user's action; the constraints run here only while no frame does it. */
	public void updateAfterModelAction() {
		if (!isPlaying()) model._updateModel();
		view.update();
	}

	/** A listener's action: the view reads the variable that the user changed into the model. */
	public void apply(String variable) {
		view.read(variable);
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	public void setLocaleItem(LocaleItem item, boolean updateMenus) {
		localeItem = item;
		Model.__translatorUtil.setLocale(item.getLocale());
		setViewLocale();
	}

	protected void setViewLocale() {
		view.update();
	}

	public String translateString(String key, String defaultValue) {
		return Model.__translatorUtil.getString(key, defaultValue);
	}
}
