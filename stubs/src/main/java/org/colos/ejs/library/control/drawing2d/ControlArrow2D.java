// Stand-in for the missing runtime library: an arrow element of a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlDrawable {
	public ControlArrow2D() {
		super(new ElementArrow());
	}

	protected void setValue(String property, Object value) {
		if (property.equals("elementposition")) ((ElementArrow) element).centered = value.toString().trim().equals("CENTERED");
		else super.setValue(property, value);
	}
}
