// Stand-in for the OSP resource loader: finds a resource below its search paths, on the class
// path or at a URL such as an applet's codebase.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  static final List<String> paths = new ArrayList<>();

  public static void addAppletSearchPath(String path) { paths.add(path); }

  public static void addSearchPath(String path) { paths.add(path); }

  public static URL getResource(String name) {
    name = name.replaceFirst("^\\./", "");
    for (String path : paths) {
      URL url = ResourceLoader.class.getResource(("/" + path + name).replace("//", "/"));
      if (url == null) try {
        url = new URL(path + name);
        url.openStream().close();
      }
      catch (Exception exc) { url = null; }
      if (url != null) return url;
    }
    return null;
  }
}
