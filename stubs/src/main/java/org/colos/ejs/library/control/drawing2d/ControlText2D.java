// Stand-in for the missing runtime library: a text element of a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlDrawable {
	public ControlText2D() {
		super(new ElementText());
	}

	protected void setValue(String property, Object value) {
		if (property.equals("text")) ((ElementText) element).text = value.toString();
		else super.setValue(property, value);
	}
}
