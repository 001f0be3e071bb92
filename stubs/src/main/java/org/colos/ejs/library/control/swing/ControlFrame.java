// Stand-in for the missing runtime library: a window of a view.
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {
	private boolean visible = false, waitForReset = false, exit = false;

	public ControlFrame() {
		super(new JFrame(screen()));
		final JFrame frame = (JFrame) component;
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				runAction("onExit");
				if (exit) System.exit(0);
				frame.setVisible(false);
			}
		});
	}

	/** The screen that EjsControl.setDefaultScreen chose, or the default one when there is no such screen. */
	private static GraphicsConfiguration screen() {
		GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] screens = environment.getScreenDevices();
		int n = EjsControl.getDefaultScreen();
		return (n >= 0 && n < screens.length ? screens[n] : environment.getDefaultScreenDevice()).getDefaultConfiguration();
	}

	protected JComponent pane() { return (JComponent) ((JFrame) component).getContentPane(); }

	protected void setValue(String property, Object value) {
		JFrame frame = (JFrame) component;
		if (property.equals("title")) frame.setTitle(value.toString());
		else if (property.equals("exit")) exit = toBoolean(value);
		else if (property.equals("waitForReset")) waitForReset = toBoolean(value);
		else if (property.equals("size")) frame.setSize(toInts(value)[0], toInts(value)[1]);
		else if (property.equals("location")) {
			// Relative to the window's screen.
			Rectangle bounds = frame.getGraphicsConfiguration().getBounds();
			frame.setLocation(bounds.x + toInts(value)[0], bounds.y + toInts(value)[1]);
		} else if (property.equals("visible")) {
			visible = toBoolean(value);
			show();
		} else super.setValue(property, value);
	}

	/** A window that waits for the reset shows then for the first time. */
	protected void reset() {
		waitForReset = false;
		show();
	}

	private void show() {
		component.setVisible(visible && !waitForReset && !control.isCaptured(name));
	}
}
