// Stand-in for the missing runtime library: a view, its elements and the variables they show.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
	// target.method(), method() or method("argument")
	private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
	private static int defaultScreen = 0;
	private final Simulation simulation;
	private String capturedWindow;
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	final Map<String, Object> variables = new HashMap<String, Object>();
	boolean updateSimulation = true;

	/** A view built with a window's name leaves that window for its caller to show. */
	public EjsControl(Simulation simulation, String viewName, Frame parentFrame) {
		this.simulation = simulation;
		this.capturedWindow = viewName;
	}

	public abstract void propagateValues();

	public abstract void blockVariable(String variable);

	public static void setDefaultScreen(int screen) { defaultScreen = screen; }
	public static int getDefaultScreen() { return defaultScreen; }

	public void addTarget(String name, Object target) { targets.put(name, target); }
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }
	/** This stand-in loads no resources from a code base. */
	public void setUserCodebase(URL codebase) { }

	/** Starts the view with no elements and no variables. */
	public void initialize() {
		elements.clear();
		variables.clear();
	}

	/** This stand-in has no menus to add the elements to. */
	public void addElementsMenuEntries() {
	}

	public void addListener(String variable, String action) {
		if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
		listeners.get(variable).add(action);
	}

	public double getDouble(String variable) { return ControlElement.toDouble(variables.get(variable)); }
	public boolean getBoolean(String variable) { return ControlElement.toBoolean(variables.get(variable)); }
	public void setValue(String variable, double value) { variables.put(variable, value); }
	public void setValue(String variable, boolean value) { variables.put(variable, value); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	/** The component of an element; a window's is its content pane. */
	public Component getComponent(String name) {
		Object object = elements.get(name).getObject();
		return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
	}

	/** The window's content is shown by another container, so the window itself never shows. */
	public void captureWindow(String window) { capturedWindow = window; }
	public boolean isCaptured(String window) { return window.equals(capturedWindow); }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			element.update();
			if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
		}
	}

	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	/** A user changed a variable: it keeps that value until the model reads it, through its listeners. */
	void variableChanged(String variable, Object value) {
		variables.put(variable, value);
		blockVariable(variable);
		if (!updateSimulation || !listeners.containsKey(variable)) return;
		for (String action : listeners.get(variable)) invoke(action);
	}

	/** Calls a method on a target named by addTarget, or on the simulation when the call names none. */
	Object invoke(String call) {
		Matcher matcher = CALL.matcher(call.trim());
		if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + call);
		Object target = matcher.group(1) == null ? simulation : targets.get(matcher.group(1));
		try {
			if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
			return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
		} catch (Exception ex) {
			throw new IllegalStateException("Cannot run " + call, ex);
		}
	}
}
