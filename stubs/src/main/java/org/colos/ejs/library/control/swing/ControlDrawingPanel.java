// Stand-in for the missing runtime library: a view's drawing panel, with its range in world units.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlSwingElement {
	public ControlDrawingPanel() {
		super(new DrawingPanel2D());
	}

	protected void addChild(ControlElement child) {
		((DrawingPanel2D) component).addElement((Element) child.getObject());
	}

	/** The range is the one given; this stand-in does not scale the panel to its elements. */
	protected void setValue(String property, Object value) {
		DrawingPanel2D panel = (DrawingPanel2D) component;
		if (property.equals("minimumX")) panel.setMinimumX(toDouble(value));
		else if (property.equals("maximumX")) panel.setMaximumX(toDouble(value));
		else if (property.equals("minimumY")) panel.setMinimumY(toDouble(value));
		else if (property.equals("maximumY")) panel.setMaximumY(toDouble(value));
		else super.setValue(property, value);
	}
}
