// Stand-in for the missing runtime library: a particle, an ellipse of sizeX by sizeY centred at (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveParticle extends Element {
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		int a = panel.xToPix(x - sizeX / 2), b = panel.yToPix(y + sizeY / 2);
		g.setColor(fill());
		g.fillOval(a, b, panel.xToPix(x + sizeX / 2) - a, panel.yToPix(y - sizeY / 2) - b);
	}
}
