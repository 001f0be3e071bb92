// Stand-in for the missing runtime library: the properties that every Swing element of a view shares.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
	protected final Component component;
	// Where the element goes in its parent's border layout, such as "Center" or "South".
	private String position = null;

	protected ControlSwingElement(Component component) {
		this.component = component;
	}

	public Object getObject() { return component; }

	/** What holds the children and takes the colours, the font and the layout. */
	protected JComponent pane() { return (JComponent) component; }

	protected void addChild(ControlElement child) {
		pane().add((Component) child.getObject(), ((ControlSwingElement) child).position);
		pane().revalidate();
	}

	protected void setValue(String property, Object value) {
		if (property.equals("background")) pane().setBackground(toColor(value));
		else if (property.equals("foreground")) pane().setForeground(toColor(value));
		else if (property.equals("visible")) component.setVisible(toBoolean(value));
		else if (property.equals("position")) {
			String text = value.toString().trim();
			position = Character.toUpperCase(text.charAt(0)) + text.substring(1).toLowerCase();
		} else if (property.equals("font")) {
			// name,STYLE,size, as Arial,PLAIN,17
			String[] parts = value.toString().split(",");
			try {
				pane().setFont(new Font(parts[0].trim(), Font.class.getField(parts[1].trim()).getInt(null), Integer.parseInt(parts[2].trim())));
			} catch (Exception ex) {
				throw new IllegalArgumentException("Not a font: " + value, ex);
			}
		} else if (property.equals("layout")) {
			// border, or grid:rows,columns,horizontal gap,vertical gap
			String text = value.toString().trim();
			if (text.startsWith("grid")) {
				int[] n = toInts(text.substring(5));
				pane().setLayout(new GridLayout(n[0], n[1], n[2], n[3]));
			} else {
				pane().setLayout(new BorderLayout());
			}
		}
	}
}
