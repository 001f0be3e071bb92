// Stand-in for the missing runtime library: the full tool for data.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
