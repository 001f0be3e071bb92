// Stand-in for the missing runtime library: settings of the running program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true;
	public static boolean loadExportTool = true;

	/** No launcher starts programs in this stand-in. */
	public static boolean isLauncherMode() {
		return false;
	}

	/**
	 * Sets the look and feel named by an installed one's name or by a class name, and whether it
	 * decorates the windows. An unknown name leaves the current look and feel.
	 */
	public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
		String className = lookAndFeel;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
		}
		try {
			UIManager.setLookAndFeel(className);
		} catch (Exception ex) {
			System.err.println("Unknown look and feel: " + lookAndFeel);
			return;
		}
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
	}
}
