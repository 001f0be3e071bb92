// Stand-in for the missing runtime library: the properties that every drawable element of a view shares.
package org.colos.ejs.library.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.opensourcephysics.drawing2d.Element;

public abstract class ControlDrawable extends ControlElement {
	protected final Element element;

	protected ControlDrawable(final Element element) {
		this.element = element;
		// A drag writes the new place into the variables bound to x and y.
		element.listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				variableChanged("x", element.x);
				variableChanged("y", element.y);
				runAction("_ejs_SecondAction_");
			}
		};
	}

	public Object getObject() { return element; }

	protected void setValue(String property, Object value) {
		switch (property.toLowerCase()) {
		case "x": element.x = toDouble(value); break;
		case "y": element.y = toDouble(value); break;
		case "sizex": element.sizeX = toDouble(value); break;
		case "sizey": element.sizeY = toDouble(value); break;
		case "visible": element.visible = toBoolean(value); break;
		case "enabled": element.enabled = toBoolean(value); break;
		case "linecolor": element.lineColor = toColor(value); break;
		case "fillcolor": case "color": element.fillColor = toColor(value); break;
		case "linewidth": element.lineWidth = (float) toDouble(value); break;
		}
	}
}
