/*
 * Applet entry point for gas2DPVnRT2: init adds resource search paths and three description pages,
 * builds the model, copies its simulation and view into the inherited fields, then calls
 * initMoodle. _reset and _initialize forward to the model, and stop forwards to the simulation's
 * onExit.
 */
package users.ntnu.fkh.gas2DPVnRT2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class gas2DPVnRT2Applet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

	public void init() {
		super.init();
		// Three search paths are added: applet-relative, absolute under the code base URL, and
		// plain relative.
		ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
		ResourceLoader.addSearchPath("users/ntnu/fkh/");

		gas2DPVnRT2._addHtmlPageInfo("Introduction", "_default_","Introduction","./gas2DPVnRT2_Intro_1.html");
		gas2DPVnRT2._addHtmlPageInfo("Intro Page", "_default_","Intro Page","./gas2DPVnRT2_Intro_2.html");
		gas2DPVnRT2._addHtmlPageInfo("author", "_default_","author","./gas2DPVnRT2_Intro_3.html");
		// With a parent frame the model gets view mode "frame" and that frame; otherwise both are
		// null.
		if (getParentFrame()!=null) {
			_model = new gas2DPVnRT2("frame",getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view  = _model._getView();
		}
		else {
			_model = new gas2DPVnRT2(null,null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view  = _model._getView();
		}
		// Both branches set _simulation first, because initMoodle is called on it here.
		_simulation.initMoodle();
	}

	public void _reset () {
		((gas2DPVnRT2)_model)._reset();
	}
	public void _initialize() {
		((gas2DPVnRT2)_model)._initialize();
	}
	public void stop () {
			_model.getSimulation().onExit();
	}
}
