// Stand-in for the missing runtime library: a simulation's video tools; this stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
