// Stand-in for the missing runtime library: a text centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
	public String text = "";

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		FontMetrics metrics = g.getFontMetrics();
		g.setColor(lineColor);
		g.drawString(text, panel.xToPix(x) - metrics.stringWidth(text) / 2, panel.yToPix(y) + metrics.getAscent() / 2);
	}
}
