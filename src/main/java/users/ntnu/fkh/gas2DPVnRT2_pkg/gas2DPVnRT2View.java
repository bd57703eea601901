/*
 * Connects the gas simulation's model fields to a Swing window holding sliders, a button, a
 * checkbox and a 2D drawing of a bar, a base outline and a set of particles. The constructor
 * resets the model, builds every element on the event dispatch thread in createControl and
 * registers each variable name. Values flow from the model to the elements through
 * propagateValues, and back through read(String), which copies one named element value into the
 * matching model field. A per-variable flag shared by these methods lets blockVariable stop
 * propagateValues from overwriting a variable until read(String) or reset() sets that flag again.
 */
package users.ntnu.fkh.gas2DPVnRT2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * View half of the simulation. It extends EjsControl so that elements are created and bound by
 * name, and it implements View so the simulation can call read, propagateValues, blockVariable and
 * reset on it.
 */
class gas2DPVnRT2View extends EjsControl implements View {
  /**
   * Set once in the constructor and never reassigned. It is used to translate display strings and
   * to report play and pause state in propagateValues.
   */
  private gas2DPVnRT2Simulation  _simulation = null;
  /**
   * The model whose public fields are read and written directly by name. The constructor points
   * the model's _view back at this object, so the two hold references to each other.
   */
  private gas2DPVnRT2  _model = null;
  /**
   * Swing objects returned by createControl, kept so other code can reach the built components
   * directly. Each stays null until createControl has run.
   */
  public Component frame;
  public JPanel panel;
  public JPanel panel2;
  public JSliderDouble sliderMass;
  public JSliderDouble sliderVolume;
  public JSliderDouble SliderT;
  public JSliderDouble sliderV;
  public JSliderDouble SliderN;
  public JSliderDouble Sliderwidth;
  public JPanel Panel;
  public JButton reset;
  public JCheckBox CheckBoxFIxV;
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle bar;
  public ElementSet particleSet;
  public InteractiveParticle base;
  public JSliderDouble Sliderscale;

  /**
   * One flag per variable, all starting true. While a flag is true, propagateValues pushes the
   * model value to the elements. blockVariable turns a flag off, and read(String) for the same
   * name or reset() turns it back on. Every name here matches one addListener call, one read
   * branch and one blockVariable branch, so adding a variable needs all four places changed
   * together.
   */
  private boolean __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, 
      __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __xc_canBeChanged__ = true, __yc_canBeChanged__ = true, 
      __diameter_canBeChanged__ = true, __width_canBeChanged__ = true, __maxx_canBeChanged__ = true, __minx_canBeChanged__ = true, 
      __dy_canBeChanged__ = true, __scale_canBeChanged__ = true, __zero_canBeChanged__ = true, __nmax_canBeChanged__ = true, 
      __n_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, 
      __vx_canBeChanged__ = true, __vy_canBeChanged__ = true, __size_canBeChanged__ = true, __xsize_canBeChanged__ = true, 
      __ysize_canBeChanged__ = true, __yBar_canBeChanged__ = true, __pBar_canBeChanged__ = true, __mRatio_canBeChanged__ = true, 
      __v0_canBeChanged__ = true, __vBar_canBeChanged__ = true, __g_canBeChanged__ = true, __dvy_canBeChanged__ = true, 
      __barHeight_canBeChanged__ = true, __volume_canBeChanged__ = true, __k3m_canBeChanged__ = true, __T_canBeChanged__ = true, 
      __R_canBeChanged__ = true, __yeq_canBeChanged__ = true, __kbar_canBeChanged__ = true, __dragCoef_canBeChanged__ = true, 
      __barF_canBeChanged__ = true, __cstv_canBeChanged__ = true, __k_canBeChanged__ = true, __ts_canBeChanged__ = true, 
      __l_play_canBeChanged__ = true, __l_pause_canBeChanged__ = true, __l_reset_canBeChanged__ = true, __l_init_canBeChanged__ = true, 
      __label_canBeChanged__ = true, __l_step_canBeChanged__ = true, __l_cstv_canBeChanged__ = true;

  /**
   * Builds the view in a fixed order: resets the model, initializes the control, creates the
   * elements, then registers variable names. Simulation updates are switched off while the
   * elements are built and switched back on only after the second update().
   */
  public gas2DPVnRT2View(gas2DPVnRT2Simulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be a gas2DPVnRT2. Any other model type throws
    // ClassCastException here, before anything is built.
    _model = (gas2DPVnRT2) _simulation.getModel();
    _model._view = this;
    
    // Registers the simulation and model under these names so element actions written as
    // "_model.method()" can be resolved against them. This has to happen before createControl adds
    // elements that refer to _model.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    
    // Resets the model before initialize() and createControl, so the first values bound to the
    // elements are the model's start values and not Java defaults.
    _model._resetModel();
    
    initialize();
    // Keeps the simulation from being updated by the element changes that happen while the window
    // is being built.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, System.getProperty returns null and new URL
    // throws MalformedURLException. The catch swallows it and the codebase is simply left unset.
    try{ setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } 
    catch(Exception exc) { /* ignore */ }
    update(); // Updates the view (should do nothing)
    // Swing components must be created on the event dispatch thread. If the constructor is already
    // on it, createControl runs directly; otherwise invokeAndWait blocks until it finishes, so the
    // lines below always see the built elements.
    if (SwingUtilities.isEventDispatchThread()) 
      createControl();
    else 
    try {
      // On InvocationTargetException or InterruptedException the stack trace is printed and
      // construction carries on. The elements may then be partly or wholly missing.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { 
          createControl(); // Creates the view
        } 
      });
    } 
    catch (InvocationTargetException e) { e.printStackTrace(); } 
    catch (InterruptedException e) { e.printStackTrace(); }
    // Added after createControl because the menu entries refer to elements that only exist once it
    // has run.
    addElementsMenuEntries();
    update(); // Updates view (in case createControl did not)
    setUpdateSimulation(true);

    // Registers every model variable name with the control. The names are the same ones handled by
    // read(String), propagateValues and blockVariable, in the same order.
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("t");
    addListener("dt");
    addListener("xc");
    addListener("yc");
    addListener("diameter");
    addListener("width");
    addListener("maxx");
    addListener("minx");
    addListener("dy");
    addListener("scale");
    addListener("zero");
    addListener("nmax");
    addListener("n");
    addListener("x");
    addListener("y");
    addListener("vx");
    addListener("vy");
    addListener("size");
    addListener("xsize");
    addListener("ysize");
    addListener("yBar");
    addListener("pBar");
    addListener("mRatio");
    addListener("v0");
    addListener("vBar");
    addListener("g");
    addListener("dvy");
    addListener("barHeight");
    addListener("volume");
    addListener("k3m");
    addListener("T");
    addListener("R");
    addListener("yeq");
    addListener("kbar");
    addListener("dragCoef");
    addListener("barF");
    addListener("cstv");
    addListener("k");
    addListener("ts");
    addListener("l_play");
    addListener("l_pause");
    addListener("l_reset");
    addListener("l_init");
    addListener("label");
    addListener("l_step");
    addListener("l_cstv");

  }

  /**
   * Does nothing. Variables are transferred one at a time through read(String) instead.
   */
  public void read() { /* EMPTY */ }

  /**
   * Copies the current element value for the name _left into the model field of the same name,
   * then re-enables propagation for it. Each branch is an independent equality test. An unknown
   * name matches none and changes nothing, and a null name also matches none because
   * "x".equals(null) is false.
   */
  public void read(String _left) {
    if("xmin".equals(_left)) { // xmin
      // getDouble reads the element value stored under this name. Integer fields below use getInt,
      // cstv uses getBoolean and the label fields use getString, matching each model field's type.
      _model.xmin = getDouble("xmin");
      // Setting the flag back to true undoes any earlier blockVariable("xmin"), so the next
      // propagateValues sends the model value to the elements again.
      __xmin_canBeChanged__ =  true;
    } 
    if("xmax".equals(_left)) { // xmax
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ =  true;
    } 
    if("ymin".equals(_left)) { // ymin
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ =  true;
    } 
    if("ymax".equals(_left)) { // ymax
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ =  true;
    } 
    if("t".equals(_left)) { // t
      _model.t = getDouble("t");
      __t_canBeChanged__ =  true;
    } 
    if("dt".equals(_left)) { // dt
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ =  true;
    } 
    if("xc".equals(_left)) { // xc
      _model.xc = getDouble("xc");
      __xc_canBeChanged__ =  true;
    } 
    if("yc".equals(_left)) { // yc
      _model.yc = getDouble("yc");
      __yc_canBeChanged__ =  true;
    } 
    if("diameter".equals(_left)) { // diameter
      _model.diameter = getDouble("diameter");
      __diameter_canBeChanged__ =  true;
    } 
    if("width".equals(_left)) { // width
      _model.width = getDouble("width");
      __width_canBeChanged__ =  true;
    } 
    if("maxx".equals(_left)) { // maxx
      _model.maxx = getDouble("maxx");
      __maxx_canBeChanged__ =  true;
    } 
    if("minx".equals(_left)) { // minx
      _model.minx = getDouble("minx");
      __minx_canBeChanged__ =  true;
    } 
    if("dy".equals(_left)) { // dy
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ =  true;
    } 
    if("scale".equals(_left)) { // scale
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ =  true;
    } 
    if("zero".equals(_left)) { // zero
      _model.zero = getDouble("zero");
      __zero_canBeChanged__ =  true;
    } 
    if("nmax".equals(_left)) { // nmax
      // nmax and n are read as ints because the model fields are ints. SliderN is bound to n and
      // its maximum is bound to nmax.
      _model.nmax = getInt("nmax");
      __nmax_canBeChanged__ =  true;
    } 
    if("n".equals(_left)) { // n
      _model.n = getInt("n");
      __n_canBeChanged__ =  true;
    } 
    if("x".equals(_left)) { // x
      // The element value must be a double[]; any other type throws ClassCastException. The values
      // are copied into the model's existing array instead of replacing it, so anything holding a
      // reference to _model.x still sees the update.
      double[] _values = (double[]) getValue("x").getObject();
      int _length = _values.length;
      // Caps the copy at the shorter of the two arrays. For example, 5 element values and a model
      // array of length 3 copy only indices 0 to 2. With 2 values and length 3, index 2 keeps its
      // old model value.
      if(_length>_model.x.length) _length = _model.x.length;
      for(int _i=0; _i<_length;_i++) _model.x[_i] = _values[_i];
      __x_canBeChanged__ =  true;
    } 
    if("y".equals(_left)) { // y
      // Same capped element-by-element copy as x, applied to y. The vx and vy branches below
      // follow the same rule.
      double[] _values = (double[]) getValue("y").getObject();
      int _length = _values.length;
      if(_length>_model.y.length) _length = _model.y.length;
      for(int _i=0; _i<_length;_i++) _model.y[_i] = _values[_i];
      __y_canBeChanged__ =  true;
    } 
    if("vx".equals(_left)) { // vx
      double[] _values = (double[]) getValue("vx").getObject();
      int _length = _values.length;
      if(_length>_model.vx.length) _length = _model.vx.length;
      for(int _i=0; _i<_length;_i++) _model.vx[_i] = _values[_i];
      __vx_canBeChanged__ =  true;
    } 
    if("vy".equals(_left)) { // vy
      double[] _values = (double[]) getValue("vy").getObject();
      int _length = _values.length;
      if(_length>_model.vy.length) _length = _model.vy.length;
      for(int _i=0; _i<_length;_i++) _model.vy[_i] = _values[_i];
      __vy_canBeChanged__ =  true;
    } 
    if("size".equals(_left)) { // size
      _model.size = getDouble("size");
      __size_canBeChanged__ =  true;
    } 
    if("xsize".equals(_left)) { // xsize
      _model.xsize = getDouble("xsize");
      __xsize_canBeChanged__ =  true;
    } 
    if("ysize".equals(_left)) { // ysize
      _model.ysize = getDouble("ysize");
      __ysize_canBeChanged__ =  true;
    } 
    if("yBar".equals(_left)) { // yBar
      _model.yBar = getDouble("yBar");
      __yBar_canBeChanged__ =  true;
    } 
    if("pBar".equals(_left)) { // pBar
      _model.pBar = getDouble("pBar");
      __pBar_canBeChanged__ =  true;
    } 
    if("mRatio".equals(_left)) { // mRatio
      _model.mRatio = getDouble("mRatio");
      __mRatio_canBeChanged__ =  true;
    } 
    if("v0".equals(_left)) { // v0
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ =  true;
    } 
    if("vBar".equals(_left)) { // vBar
      _model.vBar = getDouble("vBar");
      __vBar_canBeChanged__ =  true;
    } 
    if("g".equals(_left)) { // g
      _model.g = getDouble("g");
      __g_canBeChanged__ =  true;
    } 
    if("dvy".equals(_left)) { // dvy
      _model.dvy = getDouble("dvy");
      __dvy_canBeChanged__ =  true;
    } 
    if("barHeight".equals(_left)) { // barHeight
      _model.barHeight = getDouble("barHeight");
      __barHeight_canBeChanged__ =  true;
    } 
    if("volume".equals(_left)) { // volume
      _model.volume = getDouble("volume");
      __volume_canBeChanged__ =  true;
    } 
    if("k3m".equals(_left)) { // k3m
      _model.k3m = getDouble("k3m");
      __k3m_canBeChanged__ =  true;
    } 
    if("T".equals(_left)) { // T
      _model.T = getDouble("T");
      __T_canBeChanged__ =  true;
    } 
    if("R".equals(_left)) { // R
      _model.R = getDouble("R");
      __R_canBeChanged__ =  true;
    } 
    if("yeq".equals(_left)) { // yeq
      _model.yeq = getDouble("yeq");
      __yeq_canBeChanged__ =  true;
    } 
    if("kbar".equals(_left)) { // kbar
      _model.kbar = getDouble("kbar");
      __kbar_canBeChanged__ =  true;
    } 
    if("dragCoef".equals(_left)) { // dragCoef
      _model.dragCoef = getDouble("dragCoef");
      __dragCoef_canBeChanged__ =  true;
    } 
    if("barF".equals(_left)) { // barF
      _model.barF = getDouble("barF");
      __barF_canBeChanged__ =  true;
    } 
    if("cstv".equals(_left)) { // cstv
      // cstv is bound both to the CheckBoxFIxV checkbox and to the enabled state of sliderVolume,
      // so reading it here changes whether the volume slider can be used.
      _model.cstv = getBoolean("cstv");
      __cstv_canBeChanged__ =  true;
    } 
    if("k".equals(_left)) { // k
      _model.k = getDouble("k");
      __k_canBeChanged__ =  true;
    } 
    if("ts".equals(_left)) { // ts
      _model.ts = getDouble("ts");
      __ts_canBeChanged__ =  true;
    } 
    if("l_play".equals(_left)) { // l_play
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ =  true;
    } 
    if("l_pause".equals(_left)) { // l_pause
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ =  true;
    } 
    if("l_reset".equals(_left)) { // l_reset
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ =  true;
    } 
    if("l_init".equals(_left)) { // l_init
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ =  true;
    } 
    if("label".equals(_left)) { // label
      _model.label = getString("label");
      __label_canBeChanged__ =  true;
    } 
    if("l_step".equals(_left)) { // l_step
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ =  true;
    } 
    if("l_cstv".equals(_left)) { // l_cstv
      _model.l_cstv = getString("l_cstv");
      __l_cstv_canBeChanged__ =  true;
    } 
  } // end of read(String).

  @Override
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__xc_canBeChanged__) {
      setValue("xc",_model.xc);
    }
    if(__yc_canBeChanged__) {
      setValue("yc",_model.yc);
    }
    if(__diameter_canBeChanged__) {
      setValue("diameter",_model.diameter);
    }
    if(__width_canBeChanged__) {
      setValue("width",_model.width);
    }
    if(__maxx_canBeChanged__) {
      setValue("maxx",_model.maxx);
    }
    if(__minx_canBeChanged__) {
      setValue("minx",_model.minx);
    }
    if(__dy_canBeChanged__) {
      setValue("dy",_model.dy);
    }
    if(__scale_canBeChanged__) {
      setValue("scale",_model.scale);
    }
    if(__zero_canBeChanged__) {
      setValue("zero",_model.zero);
    }
    if(__nmax_canBeChanged__) {
      setValue("nmax",_model.nmax);
    }
    if(__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if(__x_canBeChanged__) {
      // Passes the model array itself. Because read(String) writes into that same array, the two
      // stay the same object across read and propagate cycles.
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__vx_canBeChanged__) {
      setValue("vx",_model.vx);
    }
    if(__vy_canBeChanged__) {
      setValue("vy",_model.vy);
    }
    if(__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if(__xsize_canBeChanged__) {
      setValue("xsize",_model.xsize);
    }
    if(__ysize_canBeChanged__) {
      setValue("ysize",_model.ysize);
    }
    if(__yBar_canBeChanged__) {
      setValue("yBar",_model.yBar);
    }
    if(__pBar_canBeChanged__) {
      setValue("pBar",_model.pBar);
    }
    if(__mRatio_canBeChanged__) {
      setValue("mRatio",_model.mRatio);
    }
    if(__v0_canBeChanged__) {
      setValue("v0",_model.v0);
    }
    if(__vBar_canBeChanged__) {
      setValue("vBar",_model.vBar);
    }
    if(__g_canBeChanged__) {
      setValue("g",_model.g);
    }
    if(__dvy_canBeChanged__) {
      setValue("dvy",_model.dvy);
    }
    if(__barHeight_canBeChanged__) {
      setValue("barHeight",_model.barHeight);
    }
    if(__volume_canBeChanged__) {
      setValue("volume",_model.volume);
    }
    if(__k3m_canBeChanged__) {
      setValue("k3m",_model.k3m);
    }
    if(__T_canBeChanged__) {
      setValue("T",_model.T);
    }
    if(__R_canBeChanged__) {
      setValue("R",_model.R);
    }
    if(__yeq_canBeChanged__) {
      setValue("yeq",_model.yeq);
    }
    if(__kbar_canBeChanged__) {
      setValue("kbar",_model.kbar);
    }
    if(__dragCoef_canBeChanged__) {
      setValue("dragCoef",_model.dragCoef);
    }
    if(__barF_canBeChanged__) {
      setValue("barF",_model.barF);
    }
    if(__cstv_canBeChanged__) {
      setValue("cstv",_model.cstv);
    }
    if(__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if(__ts_canBeChanged__) {
      setValue("ts",_model.ts);
    }
    if(__l_play_canBeChanged__) {
      setValue("l_play",_model.l_play);
    }
    if(__l_pause_canBeChanged__) {
      setValue("l_pause",_model.l_pause);
    }
    if(__l_reset_canBeChanged__) {
      setValue("l_reset",_model.l_reset);
    }
    if(__l_init_canBeChanged__) {
      setValue("l_init",_model.l_init);
    }
    if(__label_canBeChanged__) {
      setValue("label",_model.label);
    }
    if(__l_step_canBeChanged__) {
      setValue("l_step",_model.l_step);
    }
    if(__l_cstv_canBeChanged__) {
      setValue("l_cstv",_model.l_cstv);
    }
  } // End of propagateValues()

  /**
   * Turns off propagation for one variable by clearing its flag. The flag stays false until
   * read(String) for that name or reset() sets it true again. Unknown or null names match no
   * branch and change nothing.
   */
  public void blockVariable(String _left) {
    if("xmin".equals(_left)) { // xmin
      __xmin_canBeChanged__ = false;
    } 
    if("xmax".equals(_left)) { // xmax
      __xmax_canBeChanged__ = false;
    } 
    if("ymin".equals(_left)) { // ymin
      __ymin_canBeChanged__ = false;
    } 
    if("ymax".equals(_left)) { // ymax
      __ymax_canBeChanged__ = false;
    } 
    if("t".equals(_left)) { // t
      __t_canBeChanged__ = false;
    } 
    if("dt".equals(_left)) { // dt
      __dt_canBeChanged__ = false;
    } 
    if("xc".equals(_left)) { // xc
      __xc_canBeChanged__ = false;
    } 
    if("yc".equals(_left)) { // yc
      __yc_canBeChanged__ = false;
    } 
    if("diameter".equals(_left)) { // diameter
      __diameter_canBeChanged__ = false;
    } 
    if("width".equals(_left)) { // width
      __width_canBeChanged__ = false;
    } 
    if("maxx".equals(_left)) { // maxx
      __maxx_canBeChanged__ = false;
    } 
    if("minx".equals(_left)) { // minx
      __minx_canBeChanged__ = false;
    } 
    if("dy".equals(_left)) { // dy
      __dy_canBeChanged__ = false;
    } 
    if("scale".equals(_left)) { // scale
      __scale_canBeChanged__ = false;
    } 
    if("zero".equals(_left)) { // zero
      __zero_canBeChanged__ = false;
    } 
    if("nmax".equals(_left)) { // nmax
      __nmax_canBeChanged__ = false;
    } 
    if("n".equals(_left)) { // n
      __n_canBeChanged__ = false;
    } 
    if("x".equals(_left)) { // x
      __x_canBeChanged__ = false;
    } 
    if("y".equals(_left)) { // y
      __y_canBeChanged__ = false;
    } 
    if("vx".equals(_left)) { // vx
      __vx_canBeChanged__ = false;
    } 
    if("vy".equals(_left)) { // vy
      __vy_canBeChanged__ = false;
    } 
    if("size".equals(_left)) { // size
      __size_canBeChanged__ = false;
    } 
    if("xsize".equals(_left)) { // xsize
      __xsize_canBeChanged__ = false;
    } 
    if("ysize".equals(_left)) { // ysize
      __ysize_canBeChanged__ = false;
    } 
    if("yBar".equals(_left)) { // yBar
      __yBar_canBeChanged__ = false;
    } 
    if("pBar".equals(_left)) { // pBar
      __pBar_canBeChanged__ = false;
    } 
    if("mRatio".equals(_left)) { // mRatio
      __mRatio_canBeChanged__ = false;
    } 
    if("v0".equals(_left)) { // v0
      __v0_canBeChanged__ = false;
    } 
    if("vBar".equals(_left)) { // vBar
      __vBar_canBeChanged__ = false;
    } 
    if("g".equals(_left)) { // g
      __g_canBeChanged__ = false;
    } 
    if("dvy".equals(_left)) { // dvy
      __dvy_canBeChanged__ = false;
    } 
    if("barHeight".equals(_left)) { // barHeight
      __barHeight_canBeChanged__ = false;
    } 
    if("volume".equals(_left)) { // volume
      __volume_canBeChanged__ = false;
    } 
    if("k3m".equals(_left)) { // k3m
      __k3m_canBeChanged__ = false;
    } 
    if("T".equals(_left)) { // T
      __T_canBeChanged__ = false;
    } 
    if("R".equals(_left)) { // R
      __R_canBeChanged__ = false;
    } 
    if("yeq".equals(_left)) { // yeq
      __yeq_canBeChanged__ = false;
    } 
    if("kbar".equals(_left)) { // kbar
      __kbar_canBeChanged__ = false;
    } 
    if("dragCoef".equals(_left)) { // dragCoef
      __dragCoef_canBeChanged__ = false;
    } 
    if("barF".equals(_left)) { // barF
      __barF_canBeChanged__ = false;
    } 
    if("cstv".equals(_left)) { // cstv
      __cstv_canBeChanged__ = false;
    } 
    if("k".equals(_left)) { // k
      __k_canBeChanged__ = false;
    } 
    if("ts".equals(_left)) { // ts
      __ts_canBeChanged__ = false;
    } 
    if("l_play".equals(_left)) { // l_play
      __l_play_canBeChanged__ = false;
    } 
    if("l_pause".equals(_left)) { // l_pause
      __l_pause_canBeChanged__ = false;
    } 
    if("l_reset".equals(_left)) { // l_reset
      __l_reset_canBeChanged__ = false;
    } 
    if("l_init".equals(_left)) { // l_init
      __l_init_canBeChanged__ = false;
    } 
    if("label".equals(_left)) { // label
      __label_canBeChanged__ = false;
    } 
    if("l_step".equals(_left)) { // l_step
      __l_step_canBeChanged__ = false;
    } 
    if("l_cstv".equals(_left)) { // l_cstv
      __l_cstv_canBeChanged__ = false;
    } 
  } // End of blockVariable(String) 
  /**
   * Creates every element and links them through "parent" names, so each parent must be added
   * before its children. Bare names such as "pBar" bind a property to that registered variable.
   * Text between percent signs calls the named model method, and each "_ejs_SecondAction_" makes
   * the element call updateAfterModelAction() after its own action.
   */
  private void createControl() {
    // A hidden 100 by 100 frame, added first. It is never shown and has no parent or children in
    // this method.
    addElement(new ControlFrame(),"_TOP_SECRET_").
      setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").
      setProperty("size","100,100");
    // Main window with a border layout. Its title and size come from translateString, which
    // returns the given default when no translation exists for the key. The panel goes in its
    // south region, drawingPanel in the center and Sliderscale in the east.
    frame = (Component) addElement(new ControlFrame(),"frame").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").
      setProperty("title",_simulation.translateString("View.frame.title", "frame")).setProperty("layout","border").
      setProperty("visible","true").setProperty("location","29,100").
      setProperty("size",_simulation.translateString("View.frame.size", "\"808,532\"")).getObject();
    // Control strip along the bottom. Its center holds panel2 with the sliders, and its east side
    // holds Panel with the button and checkbox.
    panel = (JPanel) addElement(new ControlPanel(),"panel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").
      setProperty("parent","frame").setProperty("layout","border:0,0").getObject();
    // Grid with one row and any number of columns, so each slider added with parent panel2 gets an
    // equal-width cell in order from left to right.
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").
      setProperty("parent","panel").setProperty("layout","grid:1,0,0,0").getObject();
    // Despite its name, this slider is bound to pBar, and its format labels the value as pressure.
    // The minimum is fixed at 1 while the maximum and enabled state are recomputed by model
    // methods, so the usable range can change while running.
    sliderMass = (JSliderDouble) addElement(new ControlSlider(),"sliderMass").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").
      setProperty("parent","panel2").setProperty("variable","pBar").
      setProperty("minimum","1.").
      setProperty("maximum","%_model._method_for_sliderMass_maximum()%").
      setProperty("format",_simulation.translateString("View.sliderMass.format", "Pressure=0.000")).
      setProperty("enabled","%_model._method_for_sliderMass_enabled()%").
      setProperty("dragaction","_model._method_for_sliderMass_dragaction()").getObject();
    // Enabled only while cstv is true, which is the same variable the CheckBoxFIxV checkbox sets.
    // Ticking the box therefore turns this slider on.
    sliderVolume = (JSliderDouble) addElement(new ControlSlider(),"sliderVolume").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").
      setProperty("variable","volume").
      setProperty("minimum","0.0").
      setProperty("maximum","%_model._method_for_sliderVolume_maximum()%").
      setProperty("format",_simulation.translateString("View.sliderVolume.format", "\"volume=0.0\"")).
      setProperty("enabled","cstv").getObject();
    // Temperature slider from 200 to 2800 with 17 ticks, giving 16 steps of 2600 / 16 = 162.5.
    // With closest set, the value moves to the nearest tick, for example 200, 362.5, 525 and so
    // on.
    SliderT = (JSliderDouble) addElement(new ControlSlider(),"SliderT").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").
      setProperty("variable","T").setProperty("minimum","200.0").setProperty("maximum","2800.0").
      setProperty("format",_simulation.translateString("View.SliderT.format", "T=0.0")).setProperty("ticks","17").
      setProperty("closest","true").setProperty("dragaction","_model._method_for_SliderT_dragaction()").getObject();
    // Bound to v0 from 100 to 300 with 21 ticks, giving 20 steps of 10 m/s. With closest set, a
    // value of 247 becomes 250.
    sliderV = (JSliderDouble) addElement(new ControlSlider(),"sliderV").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").
      setProperty("variable","v0").setProperty("minimum","100.0").setProperty("maximum","300.0").
      setProperty("format",_simulation.translateString("View.sliderV.format", "v=0.0m/s")).setProperty("ticks","21").
      setProperty("closest","true").setProperty("dragaction","_model._method_for_sliderV_dragaction()").getObject();
    // Bound to n with a minimum of 50 and a maximum that follows nmax. Separate model methods run
    // on press, during drag and on release.
    SliderN = (JSliderDouble) addElement(new ControlSlider(),"SliderN").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").
      setProperty("variable","n").setProperty("minimum","50").
      setProperty("maximum","nmax").
      setProperty("format",_simulation.translateString("View.SliderN.format", "N=0")).
      setProperty("pressaction","_model._method_for_SliderN_pressaction()").
      setProperty("dragaction","_model._method_for_SliderN_dragaction()").
      setProperty("action","_model._method_for_SliderN_action()").getObject();
    // Sets width from 100 up to a maximum computed by a model method. Both the bar and the base
    // use width as their horizontal size, so this slider resizes both of them.
    Sliderwidth = (JSliderDouble) addElement(new ControlSlider(),"Sliderwidth").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").
      setProperty("variable","width").setProperty("minimum","100").
      setProperty("maximum","%_model._method_for_Sliderwidth_maximum()%").
      setProperty("format",_simulation.translateString("View.Sliderwidth.format", "width=0")).
      setProperty("dragaction","_model._method_for_Sliderwidth_dragaction()").getObject();
    // Grid with any number of rows and one column, so the button and checkbox are stacked
    // vertically on the east side of the control strip.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").
      setProperty("parent","panel").setProperty("layout","grid:0,1,0,0").getObject();
    // Button text is the value of l_reset, taken through the translation key. Pressing it calls
    // the model's reset action method.
    reset = (JButton) addElement(new ControlButton(),"reset").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").
      setProperty("text",_simulation.translateString("View.reset.text", "%l_reset%")).
      setProperty("action","_model._method_for_reset_action()").getObject();
    // Checkbox bound to cstv, labelled from l_cstv. Changing it also toggles whether sliderVolume
    // is enabled.
    CheckBoxFIxV = (JCheckBox) addElement(new ControlCheckBox(),"CheckBoxFIxV").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").
      setProperty("variable","cstv").
      setProperty("text",_simulation.translateString("View.CheckBoxFIxV.text", "%l_cstv%")).getObject();
    // Autoscale is off in both directions, so the visible range comes only from the four model
    // methods. Square keeps one unit the same length on both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").
      setProperty("parent","frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").
      setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%").
      setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%").
      setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%").
      setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%").
      setProperty("square","true").getObject();
    // Rectangle at x 0 and height yBar, sized width by barHeight. Because its position is SOUTH,
    // the given point is its bottom edge, so the rectangle extends upward from yBar.
    bar = (InteractiveParticle) addElement(new ControlParticle(),"bar").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").
      setProperty("x","0.0").setProperty("y","yBar").
      setProperty("sizex","width").
      setProperty("sizey","barHeight").
      setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").
      setProperty("secondaryColor","cyan").setProperty("color","cyan").getObject();
    // Draws n particles. Particle i is placed at x[i], y[i], and every particle uses diameter for
    // both its width and its height.
    particleSet = (ElementSet) addElement(new ControlParticleSet(),"particleSet").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").
      setProperty("elementnumber","n").setProperty("x","x").setProperty("y","y").setProperty("sizex","diameter").
      setProperty("sizey","diameter").setProperty("color","blue").getObject();
    // Outline rectangle at (xc, zero), anchored at its bottom edge. Its height comes from a model
    // method. Color none leaves the inside unfilled, so only the black 3-pixel border is drawn.
    base = (InteractiveParticle) addElement(new ControlParticle(),"base").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").
      setProperty("x","xc").setProperty("y","zero").
      setProperty("sizex","width").
      setProperty("sizey","%_model._method_for_base_sizey()%").
      setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").
      setProperty("secondaryColor","black").setProperty("color","none").setProperty("stroke","3").getObject();
    // Vertical slider on the east side of the frame, bound to scale from 1 to 5. Its size is fixed
    // at 90 wide and 0 high through a translatable string.
    Sliderscale = (JSliderDouble) addElement(new ControlSlider(),"Sliderscale").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").
      setProperty("parent","frame").setProperty("variable","scale").
      setProperty("minimum","1.0").setProperty("maximum","5.0").
      setProperty("format",_simulation.translateString("View.Sliderscale.format", "scale=0.0")).
      setProperty("orientation","VERTICAL").setProperty("size",_simulation.translateString("View.Sliderscale.size", "\"90,0\"")).getObject();
  } // End of createControl()



  @Override
  public void reset() {
    getElement("frame").
      setProperty("title",_simulation.translateString("View.frame.title", "frame")).
      setProperty("visible","true");
    // These lookups set no properties. The listed elements have no fixed property that reset needs
    // to restore.
    getElement("panel");
    getElement("panel2");
    getElement("sliderMass").
      setProperty("minimum","1.").
      setProperty("format",_simulation.translateString("View.sliderMass.format", "Pressure=0.000"));
    getElement("sliderVolume").
      setProperty("minimum","0.0").
      setProperty("format",_simulation.translateString("View.sliderVolume.format", "\"volume=0.0\""));
    getElement("SliderT").
      setProperty("minimum","200.0").setProperty("maximum","2800.0").
      setProperty("format",_simulation.translateString("View.SliderT.format", "T=0.0")).setProperty("ticks","17").
      setProperty("closest","true");
    getElement("sliderV").
      setProperty("minimum","100.0").setProperty("maximum","300.0").
      setProperty("format",_simulation.translateString("View.sliderV.format", "v=0.0m/s")).setProperty("ticks","21").
      setProperty("closest","true");
    getElement("SliderN").
      setProperty("minimum","50").
      setProperty("format",_simulation.translateString("View.SliderN.format", "N=0"));
    getElement("Sliderwidth").
      setProperty("minimum","100").
      setProperty("format",_simulation.translateString("View.Sliderwidth.format", "width=0"));
    getElement("Panel");
    getElement("reset");
    getElement("CheckBoxFIxV");
    getElement("drawingPanel").
      setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    getElement("bar").
      setProperty("x","0.0").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").
      setProperty("secondaryColor","cyan").setProperty("color","cyan");
    getElement("particleSet").setProperty("color","blue");
    getElement("base").
      setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").
      setProperty("secondaryColor","black").setProperty("color","none").setProperty("stroke","3");
    getElement("Sliderscale").
      setProperty("minimum","1.0").setProperty("maximum","5.0").
      setProperty("format",_simulation.translateString("View.Sliderscale.format", "scale=0.0")).
      setProperty("orientation","VERTICAL").setProperty("size",_simulation.translateString("View.Sliderscale.size", "\"90,0\""));
    // Clears every block set by blockVariable. Without this, a variable blocked before a reset
    // would keep its stale element value.
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __diameter_canBeChanged__ = true;
    __width_canBeChanged__ = true;
    __maxx_canBeChanged__ = true;
    __minx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __nmax_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __xsize_canBeChanged__ = true;
    __ysize_canBeChanged__ = true;
    __yBar_canBeChanged__ = true;
    __pBar_canBeChanged__ = true;
    __mRatio_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __vBar_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __dvy_canBeChanged__ = true;
    __barHeight_canBeChanged__ = true;
    __volume_canBeChanged__ = true;
    __k3m_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __yeq_canBeChanged__ = true;
    __kbar_canBeChanged__ = true;
    __dragCoef_canBeChanged__ = true;
    __barF_canBeChanged__ = true;
    __cstv_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __ts_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    __l_cstv_canBeChanged__ = true;
    super.reset();
  } // End of reset() method
} // End of the gas2DPVnRT2View class
