// Stand-in for the missing runtime library: something drawn on a DrawingPanel2D, in its world units.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;

public abstract class Element {
	public double x = 0, y = 0, sizeX = 1, sizeY = 1;
	public boolean visible = true, enabled = false;
	public Color lineColor = Color.BLACK, fillColor = null;
	public float lineWidth = 1;
	/** Told when the user drags the element to a new place. */
	public ActionListener listener = null;

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/** The colour that fills the element: its fill colour, or its line colour when it has none. */
	protected Color fill() {
		return fillColor != null ? fillColor : lineColor;
	}
}
