// Stand-in for the library class of this name: video capture is not rebuilt, so it does nothing.
package org.colos.ejs.library.utils;

/** Video capture of a simulation's view (not rebuilt here). */
public class VideoUtilClass {
}
