// Stand-in for the Ejs runtime's video capture: no video is recorded here.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
