// Stand-in for the missing runtime library: a button that runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
	public ControlButton() {
		super(new JButton());
		// A tool bar's grid cells are narrow: the text comes before the margins.
		((JButton) component).setMargin(new Insets(0, 0, 0, 0));
		((JButton) component).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				runAction("action");
				runAction("_ejs_SecondAction_");
			}
		});
	}

	protected void setValue(String property, Object value) {
		if (property.equals("text")) ((JButton) component).setText(value.toString());
		else super.setValue(property, value);
	}
}
