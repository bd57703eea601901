// Stand-in for the OSP runtime settings: no translator or export tool ships, so the flags are only kept.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadExportTool = true;
}
