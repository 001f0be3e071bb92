// Stand-in for the missing runtime library: the tool that data is sent to; this stand-in sends none.
package org.opensourcephysics.tools;

public class ToolForData {
	public static void setTool(ToolForData newTool) {
	}
}
