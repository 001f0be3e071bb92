// Stand-in for the missing runtime library: the external applications linked to a model.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
	public ExternalAppsHandler(Model model) {
	}

	/** No external application can be linked in this stand-in, so it has no initial conditions to reset. */
	public void resetIC() {
	}
}
