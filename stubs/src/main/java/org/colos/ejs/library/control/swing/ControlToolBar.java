// Stand-in for the missing runtime library: a tool bar of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JToolBar;

public class ControlToolBar extends ControlSwingElement {
	public ControlToolBar() {
		super(new JToolBar());
	}
}
