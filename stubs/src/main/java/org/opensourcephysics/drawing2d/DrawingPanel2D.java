// Stand-in for the missing runtime library: a panel that draws elements in world units.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
	private double minX = -1, maxX = 1, minY = -1, maxY = 1;
	private final List<Element> elements = new ArrayList<Element>();
	private Element dragged = null;
	private Point last = null;

	public DrawingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				dragged = null;
				// The last element drawn is the one on top, so it is the one caught.
				for (Element element : elements) {
					if (element.enabled && element.visible
							&& Math.abs(xToPix(element.x) - e.getX()) <= 6 && Math.abs(yToPix(element.y) - e.getY()) <= 6) {
						dragged = element;
					}
				}
				last = e.getPoint();
			}

			public void mouseDragged(MouseEvent e) {
				if (dragged == null) return;
				// Moves by the mouse's step, as the range may follow the element that moves.
				dragged.x += (e.getX() - last.x) * (maxX - minX) / getWidth();
				dragged.y -= (e.getY() - last.y) * (maxY - minY) / getHeight();
				last = e.getPoint();
				if (dragged.listener != null) dragged.listener.actionPerformed(new ActionEvent(dragged, ActionEvent.ACTION_PERFORMED, "moved"));
				repaint();
			}

			public void mouseReleased(MouseEvent e) {
				dragged = null;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) { elements.add(element); }
	public void setMinimumX(double value) { minX = value; }
	public void setMaximumX(double value) { maxX = value; }
	public void setMinimumY(double value) { minY = value; }
	public void setMaximumY(double value) { maxY = value; }

	public int xToPix(double x) {
		return (int) Math.round((x - minX) / (maxX - minX) * getWidth());
	}

	public int yToPix(double y) {
		return (int) Math.round((maxY - y) / (maxY - minY) * getHeight());
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) {
			if (element.visible) element.draw(this, g2);
		}
	}
}
