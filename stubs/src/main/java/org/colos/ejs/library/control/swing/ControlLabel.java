// Stand-in for the missing runtime library: a label of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
	public ControlLabel() {
		super(new JLabel());
		// Only an opaque label shows its background.
		((JLabel) component).setOpaque(true);
	}

	protected void setValue(String property, Object value) {
		JLabel label = (JLabel) component;
		if (property.equals("text")) label.setText(value.toString());
		else if (property.equals("alignment")) {
			try {
				label.setHorizontalAlignment(JLabel.class.getField(value.toString().trim()).getInt(null));
			} catch (Exception ex) {
				throw new IllegalArgumentException("Not an alignment: " + value, ex);
			}
		} else super.setValue(property, value);
	}
}
