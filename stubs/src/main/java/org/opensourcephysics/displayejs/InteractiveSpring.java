// Stand-in for the missing runtime library: a spring from (x, y) along (sizeX, sizeY), its coils radius wide.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveSpring extends Element {
	private static final int HALF_COILS = 24;
	public double radius = 0.1;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double length = Math.hypot(sizeX, sizeY);
		// The coils go out across the spring's line, radius each way.
		double acrossX = length == 0 ? 0 : -sizeY / length * radius, acrossY = length == 0 ? radius : sizeX / length * radius;
		int[] xs = new int[HALF_COILS + 1], ys = new int[HALF_COILS + 1];
		for (int i = 0; i <= HALF_COILS; i++) {
			double t = (double) i / HALF_COILS;
			int side = (i == 0 || i == HALF_COILS) ? 0 : (i % 2 == 1 ? 1 : -1);
			xs[i] = panel.xToPix(x + t * sizeX + side * acrossX);
			ys[i] = panel.yToPix(y + t * sizeY + side * acrossY);
		}
		g.setStroke(new BasicStroke(lineWidth));
		g.setColor(lineColor);
		g.drawPolyline(xs, ys, HALF_COILS + 1);
	}
}
