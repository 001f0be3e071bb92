// Stand-in for the missing runtime library: a check box that sets a boolean variable.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
	public ControlCheckBox() {
		super(new JCheckBox());
		final JCheckBox box = (JCheckBox) component;
		box.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				variableChanged("variable", box.isSelected());
				runAction("_ejs_SecondAction_");
			}
		});
	}

	protected void setValue(String property, Object value) {
		if (property.equals("text")) ((JCheckBox) component).setText(value.toString());
		else if (property.equals("variable")) ((JCheckBox) component).setSelected(toBoolean(value));
		else super.setValue(property, value);
	}
}
