// Stand-in for the missing runtime library: an element of a view, set up through its properties.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public abstract class ControlElement {
	protected EjsControl control = null;
	protected String name = null;
	private final Map<String, String> variables = new HashMap<String, String>();
	private final Map<String, String> expressions = new HashMap<String, String>();
	private final Map<String, String> actions = new HashMap<String, String>();

	public abstract Object getObject();

	/** Takes a value of the property's kind: a String for a constant, a Double or a Boolean otherwise. */
	protected abstract void setValue(String property, Object value);

	/** Puts a child element into this one. */
	protected void addChild(ControlElement child) {
	}

	/** Runs when the view is reset. */
	protected void reset() {
	}

	/**
	 * A value is a quoted text, a %call% evaluated at every update, the name of a view variable
	 * that the property follows, an action, or a constant.
	 */
	public ControlElement setProperty(String property, String value) {
		variables.remove(property);
		expressions.remove(property);
		if (property.equals("action") || property.equals("onExit") || property.equals("_ejs_SecondAction_")) {
			actions.put(property, value);
		} else if (property.equals("parent")) {
			control.getElement(value).addChild(this);
		} else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
			setValue(property, value.substring(1, value.length() - 1));
		} else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
			expressions.put(property, value.substring(1, value.length() - 1));
			setValue(property, control.invoke(expressions.get(property)));
		} else if (control.variables.containsKey(value)) {
			variables.put(property, value);
			setValue(property, control.variables.get(value));
		} else {
			setValue(property, value);
		}
		return this;
	}

	/** Pushes the bound variables and the expressions into the element. */
	void update() {
		for (Map.Entry<String, String> entry : variables.entrySet()) {
			setValue(entry.getKey(), control.variables.get(entry.getValue()));
		}
		for (Map.Entry<String, String> entry : expressions.entrySet()) {
			setValue(entry.getKey(), control.invoke(entry.getValue()));
		}
	}

	/** The user changed the property: the variable bound to it takes the value. */
	protected void variableChanged(String property, Object value) {
		if (variables.containsKey(property)) control.variableChanged(variables.get(property), value);
	}

	protected void runAction(String property) {
		if (control.updateSimulation && actions.containsKey(property)) control.invoke(actions.get(property));
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
	}

	protected static int[] toInts(Object value) {
		String[] parts = value.toString().split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	/** A colour's name, such as RED or green, or its components r,g,b[,alpha]. */
	protected static Color toColor(Object value) {
		String text = value.toString().trim();
		if (text.indexOf(',') < 0) {
			try {
				return (Color) Color.class.getField(text).get(null);
			} catch (Exception ex) {
				return null;
			}
		}
		int[] c = toInts(text);
		return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
	}
}
