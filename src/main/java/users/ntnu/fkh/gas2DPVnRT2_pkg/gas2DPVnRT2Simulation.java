/*
 * Binds a gas2DPVnRT2 model to its view and the EJS Simulation runtime. The constructor links
 * model, simulation and view to each other, sets 20 frames per second and the model's preferred
 * steps per display, runs the first reset, then adds the description pages and applies a locale.
 * setViewLocale pushes translated titles, sizes and slider formats onto named view elements.
 * getWindowsList and getMainWindow report the single window "frame". initMoodle creates a Moodle
 * connection only when every one of six applet parameters is present.
 */
package users.ntnu.fkh.gas2DPVnRT2_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.utils.LocaleItem;

class gas2DPVnRT2Simulation extends org.colos.ejs.library.Simulation {
	private gas2DPVnRT2View mMainView;
	public gas2DPVnRT2Simulation (gas2DPVnRT2 _model, String _viewMode, Frame _frame, URL _codebase, boolean _autoplay)
	{
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();   // this line enables videos
		// Any exception while reading the osp_ejs property, such as a security restriction, falls
		// back to false.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) {this.setUnderEjs(false); }
		this.setCodebase (_codebase);
		this.setModel (_model);
		// The model's back-reference is set before the view is built, so the model already points
		// at this simulation when the view constructor runs.
		_model._simulation = this;
		mMainView = _model._view = new gas2DPVnRT2View(this,_viewMode,_frame);
		this.setView (_model._view);
		// Only in applet mode is the "frame" window captured by the applet.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"frame");
		this.setFPS (20);
		this.setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
		// _autoplay decides whether autoplay is switched on before or after the first reset.
		if(_autoplay) { setAutoplay(true); reset(); } else { reset(); setAutoplay(true); }
		// These page names match the three registered in the applet's init; each page is 652 by
		// 310.
		addDescriptionPage("Introduction", 652, 310, true);
		addDescriptionPage("Intro Page", 652, 310, true);
		addDescriptionPage("author", 652, 310, true);
		// The panel is rebuilt once, after all pages have been added.
		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; otherwise the current locale item is
		// applied again.
		if (_model._getApplet()!=null && (_model._getApplet().getParameter("locale")!=null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); else  setLocaleItem(getLocaleItem(),false);
	}
	public java.util.List<String> getWindowsList () {
		java.util.List<String> result = new java.util.ArrayList<String>();
		result.add("frame");
		return result;
	}
	public String getMainWindow () { return "frame"; }
	protected void setViewLocale()   {
		// The second argument of each translateString call is the fallback used when the key has
		// no translation.
		mMainView.getConfigurableElement("frame").setProperty("title", translateString("View.frame.title","frame")).setProperty("size", translateString("View.frame.size","\"808,532\""));
		mMainView.getConfigurableElement("panel");
		mMainView.getConfigurableElement("panel2");
		mMainView.getConfigurableElement("sliderMass").setProperty("format", translateString("View.sliderMass.format","Pressure=0.000"));
		mMainView.getConfigurableElement("sliderVolume").setProperty("format", translateString("View.sliderVolume.format","\"volume=0.0\""));
		mMainView.getConfigurableElement("SliderT").setProperty("format", translateString("View.SliderT.format","T=0.0"));
		mMainView.getConfigurableElement("sliderV").setProperty("format", translateString("View.sliderV.format","v=0.0m/s"));
		mMainView.getConfigurableElement("SliderN").setProperty("format", translateString("View.SliderN.format","N=0"));
		mMainView.getConfigurableElement("Sliderwidth").setProperty("format", translateString("View.Sliderwidth.format","width=0"));
		mMainView.getConfigurableElement("Panel");
		mMainView.getConfigurableElement("reset");
		mMainView.getConfigurableElement("CheckBoxFIxV");
		mMainView.getConfigurableElement("drawingPanel");
		mMainView.getConfigurableElement("bar");
		mMainView.getConfigurableElement("particleSet");
		mMainView.getConfigurableElement("base");
		mMainView.getConfigurableElement("Sliderscale").setProperty("format", translateString("View.Sliderscale.format","scale=0.0")).setProperty("size", translateString("View.Sliderscale.size","\"90,0\""));
		super.setViewLocale();
	}
	public org.colos.ejs.library.LauncherApplet initMoodle() {
		org.colos.ejs.library.LauncherApplet tmpApplet = super.initMoodle();
		// A connection is made only when the applet exists and all six parameters are non-null;
		// otherwise moodle is not assigned.
		if ( (tmpApplet != null) && 
			(tmpApplet.getParameter("moodle_upload_file") != null) &&
			(tmpApplet.getParameter("ejsapp_id") != null) &&
			(tmpApplet.getParameter("user_id") != null) &&
			(tmpApplet.getParameter("context_id") != null) &&
			(tmpApplet.getParameter("language") != null) &&
			(tmpApplet.getParameter("username") != null))
				moodle = new org.colos.ejs.library.MoodleConnection(tmpApplet,this); 
		// The applet is returned whether or not a connection was made.
		return tmpApplet;
	}
}
