// Stand-in for the missing runtime library: the tool that data is sent to.
package org.opensourcephysics.tools;

public class ToolForData {
	private static ToolForData tool = null;

	public static void setTool(ToolForData newTool) {
		tool = newTool;
	}
}
