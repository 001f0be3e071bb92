// Stand-in for the missing runtime library: an arrow from (x, y) along (sizeX, sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class ElementArrow extends Element {
	/** When true, (x, y) is the middle of the arrow rather than its start. */
	public boolean centered = false;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = centered ? x - sizeX / 2 : x, y0 = centered ? y - sizeY / 2 : y;
		int a = panel.xToPix(x0), b = panel.yToPix(y0), c = panel.xToPix(x0 + sizeX), d = panel.yToPix(y0 + sizeY);
		g.setStroke(new BasicStroke(lineWidth));
		g.setColor(lineColor);
		g.drawLine(a, b, c, d);
		if (a == c && b == d) return;
		double angle = Math.atan2(d - b, c - a);
		Polygon head = new Polygon();
		head.addPoint(c, d);
		head.addPoint((int) Math.round(c - 10 * Math.cos(angle - 0.4)), (int) Math.round(d - 10 * Math.sin(angle - 0.4)));
		head.addPoint((int) Math.round(c - 10 * Math.cos(angle + 0.4)), (int) Math.round(d - 10 * Math.sin(angle + 0.4)));
		g.setColor(fill());
		g.fillPolygon(head);
	}
}
