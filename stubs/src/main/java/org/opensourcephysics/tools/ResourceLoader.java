// Stand-in for the missing runtime library: where resources are looked for; this stand-in loads none.
package org.opensourcephysics.tools;

public class ResourceLoader {
	public static void addSearchPath(String path) {
	}

	public static void addAppletSearchPath(String path) {
	}
}
