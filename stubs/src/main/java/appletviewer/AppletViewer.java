// Stand-in for the applet viewer of a browser, which does not run here: a window that holds an applet.
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

/** Usage: AppletViewer APPLET_CLASS WIDTH HEIGHT */
@SuppressWarnings({ "deprecation", "removal" })
public class AppletViewer {
	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		JFrame frame = open(applet, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				System.exit(0);
			}
		});
	}

	/** Shows the applet with the location of its classes as its code base, then runs init() and start(). */
	public static JFrame open(final Applet applet, int width, int height) {
		final JFrame frame = new JFrame(applet.getClass().getName());
		final URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return frame.isDisplayable(); }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int w, int h) { applet.setSize(w, h); }
		});
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
			}
		});
		applet.setPreferredSize(new Dimension(width, height));
		frame.add(applet);
		frame.pack();
		frame.setVisible(true);
		applet.init();
		applet.start();
		return frame;
	}
}
