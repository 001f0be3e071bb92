// Stand-in for the missing runtime library: what the simulation asks of its view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	public void read();
	public void read(String variable);
	public void propagateValues();
	public void blockVariable(String variable);
	public void reset();
	public void update();
	public ControlElement getElement(String name);
	public Component getComponent(String name);
}
