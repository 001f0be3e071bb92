// Stand-in for the missing runtime library: a particle element of a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
	public ControlParticle() {
		super(new InteractiveParticle());
	}
}
