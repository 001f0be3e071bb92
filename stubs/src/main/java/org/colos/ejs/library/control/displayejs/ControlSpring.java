// Stand-in for the missing runtime library: a spring element of a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlDrawable {
	public ControlSpring() {
		super(new InteractiveSpring());
	}

	protected void setValue(String property, Object value) {
		if (property.equals("radius")) ((InteractiveSpring) element).radius = toDouble(value);
		else super.setValue(property, value);
	}
}
