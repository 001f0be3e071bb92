// Stand-in for the missing runtime library: a field that shows a number variable and sets it on Enter.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
	private DecimalFormat format = new DecimalFormat();
	private double value = 0;

	public ControlParsedNumberField() {
		super(new JTextField());
		final JTextField field = (JTextField) component;
		field.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					value = Double.parseDouble(field.getText().trim());
				} catch (NumberFormatException ex) {
					// Not a number: the variable keeps its value.
					return;
				}
				variableChanged("variable", value);
				runAction("_ejs_SecondAction_");
			}
		});
	}

	protected void setValue(String property, Object value) {
		JTextField field = (JTextField) component;
		if (property.equals("editable")) field.setEditable(toBoolean(value));
		else if (property.equals("variable")) {
			this.value = toDouble(value);
			field.setText(format.format(this.value));
		} else if (property.equals("format")) {
			format = new DecimalFormat(value.toString());
			field.setText(format.format(this.value));
		} else super.setValue(property, value);
	}
}
