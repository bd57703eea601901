/*
 * Simulates n point particles of unit mass bouncing in a box whose lid is a piston, tying piston
 * height, pressure, temperature and particle count together through P*V = n*k*T. _resetModel sets
 * every parameter, _initialize derives the speed and the balanced piston height and refills the
 * particles, and _step moves them by dt. In free mode the piston is pushed by the momentum of
 * hitting particles against the constant load barF = pBar*width. With cstv set, the volume is held
 * and pBar is measured from the momentum gathered over ts. The slider handlers keep v0, T, the
 * walls, the volume and barF consistent.
 */
package users.ntnu.fkh.gas2DPVnRT2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.Arrays;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

// A 2D ideal gas under a piston. Units: a particle's mass is 1, so k = k3m/2 gives P*V = n*k*T
// with the speed v0 = sqrt(k3m*T) of every particle; R = k counts one particle as one mole.
public class gas2DPVnRT2 extends org.colos.ejs.library.Model {
  public gas2DPVnRT2Simulation _simulation = null;
  public gas2DPVnRT2View _view = null;
  private LauncherApplet _applet = null;

  public double xmin, xmax, ymin, ymax, t, dt, xc, yc, diameter, width, maxx, minx, dy, scale, zero;
  /**
   * The arrays are sized nmax once; only the first n slots hold live particles, and the rest are
   * kept at zero velocity.
   */
  public int nmax, n;
  public double[] x, y, vx, vy;
  public double size, xsize, ysize, yBar, pBar, mRatio, v0, vBar, g, dvy, barHeight, volume, k3m, T, R, yeq, kbar, dragCoef, barF;
  public boolean cstv;
  public double k, ts;
  public String l_play, l_pause, l_reset, l_init, label, l_step, l_cstv;

  public static void main(String[] _args) {
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    _addHtmlPageInfo("Introduction", "_default_","Introduction","./gas2DPVnRT2_Intro_1.html");
    _addHtmlPageInfo("Intro Page", "_default_","Intro Page","./gas2DPVnRT2_Intro_2.html");
    _addHtmlPageInfo("author", "_default_","author","./gas2DPVnRT2_Intro_3.html");
    new gas2DPVnRT2(null, null, null, null, _args, true);
  }

  public gas2DPVnRT2(String _viewMode, Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _autoplay) {
    _applet = _anApplet;
    new gas2DPVnRT2Simulation(this, _viewMode, _frame, _codebase, _autoplay);
  }

  public gas2DPVnRT2Simulation _getSimulation() { return _simulation; }
  public gas2DPVnRT2View _getView() { return _view; }
  public boolean _isApplet() { return _applet != null; }
  public LauncherApplet _getApplet() { return _applet; }
  public int _getPreferredStepsPerDisplay() { return 10; }

  public void _resetModel() {
    xmin = -200; xmax = 200; ymin = -20; ymax = 280;
    t = 0; dt = 0.005; xc = 0; yc = 0;
    diameter = 4; width = 200; maxx = xc + width/2 - diameter/2; minx = xc - width/2 + diameter/2; dy = 0;
    scale = 1; zero = 0; nmax = 400; n = 100;
    x = new double[nmax]; y = new double[nmax]; vx = new double[nmax]; vy = new double[nmax];
    size = diameter; xsize = width; ysize = 10;
    yBar = 140; pBar = 70; mRatio = 100; v0 = 200; vBar = 0; g = 0; dvy = 0;
    barHeight = 10; volume = width*(yBar - zero); k3m = 50; T = 800; R = 25;
    yeq = yBar; kbar = 0; dragCoef = 1; barF = pBar*width;
    cstv = false; k = 25; ts = 2;
    l_play = "Play"; l_pause = "Pause"; l_reset = "Reset"; l_init = "Initialize"; label = ""; l_step = "Step"; l_cstv = "Fix V";
  }

  // The piston starts at the height where the gas balances pBar; the n particles get the speed v0
  public void _initialize() {
    // With k3m = 50 and T = 800 this gives v0 = 200, the speed every particle starts with.
    v0 = Math.sqrt(k3m*T);
    // This is the height at which n*k*T / volume equals pBar: 100*25*800/(70*200) is about 142.9
    // above the floor.
    yeq = zero + n*k*T/(pBar*width);
    // With a fixed volume the piston keeps its height; otherwise it starts at yeq but never above
    // the top, ymax*scale - barHeight, which is 270 by default.
    if (!cstv) yBar = Math.min(yeq, zero + _method_for_base_sizey() - barHeight);
    // Sets the walls minx and maxx, the volume and the force before any particle is placed, since
    // placement draws within those walls.
    _method_for_Sliderwidth_dragaction();
    // Zero velocities mark every slot as empty, so the call below gives all n particles new
    // positions and directions.
    Arrays.fill(vx, 0);
    Arrays.fill(vy, 0);
    _method_for_SliderN_action();
  }

  public void _reset() {
    _resetModel();
    _initialize();
  }

  public void _step() {
    t += dt;
    // Momentum (mass 1) handed to the piston in this one step.
    double hits = 0;
    for (int i = 0; i < n; i++) {
      x[i] += vx[i]*dt;
      y[i] += vy[i]*dt;
      if (x[i] < minx) { x[i] = minx; vx[i] = Math.abs(vx[i]); }
      if (x[i] > maxx) { x[i] = maxx; vx[i] = -Math.abs(vx[i]); }
      // A particle above the piston is put back on it; only one moving upward bounces and counts,
      // since one already going down is just being left behind by the piston.
      if (y[i] > yBar) {
        y[i] = yBar;
        if (vy[i] > 0) { hits += 2*vy[i]; vy[i] = -vy[i]; }
      }
      if (y[i] < zero) { y[i] = zero; vy[i] = Math.abs(vy[i]); }
    }
    // dvy sums the momentum handed to the piston over the sampling time ts
    dvy += hits;
    // With ts = 2 and dt = 0.005 this holds every 400 steps; rounding keeps float error in t from
    // skipping a sample.
    if (Math.round(t/dt) % Math.round(ts/dt) == 0) {
      // The mean force over the window is momentum over time, and the pressure is that force per
      // unit of width.
      if (cstv) { barF = dvy/ts; pBar = barF/width; }
      dvy = 0;
    }
    // The piston height follows volume and width, so a width change keeps the volume.
    if (cstv) { yBar = zero + volume/width; vBar = 0; }
    else {
      // hits is the impulse from the gas and barF*dt that of the load; their difference over the
      // piston mass mRatio, minus a drag proportional to vBar, changes the piston speed.
      vBar += (hits - barF*dt)/mRatio - dragCoef*vBar*dt;
      yBar += vBar*dt;
      double top = zero + _method_for_base_sizey() - barHeight;
      // The piston stops at the top of the panel and loses its speed there.
      if (yBar > top) { yBar = top; vBar = 0; }
      volume = width*(yBar - zero);
    }
  }

  /**
   * Pressure at which the balanced gas column would be only 10 particle diameters high; by default
   * 100*25*800/(200*10*4) = 250.
   */
  public double _method_for_sliderMass_maximum() { return n*k*T/(width*10*diameter); }
  public boolean _method_for_sliderMass_enabled() { return !cstv; }
  public void _method_for_sliderMass_dragaction() { barF = pBar*width; }
  /**
   * Volume with the piston at the top: 200*(280 - 10) = 54000 by default.
   */
  public double _method_for_sliderVolume_maximum() { return width*(_method_for_base_sizey() - barHeight); }

  public void _method_for_SliderT_dragaction() {
    // Ratio of the new speed to the old, so v0 must be nonzero here: T from 800 to 1500 gives
    // sqrt(75000)/200, about 1.37; empty slots stay at zero and so stay empty.
    double s = Math.sqrt(k3m*T)/v0;
    for (int i = 0; i < nmax; i++) { vx[i] *= s; vy[i] *= s; }
    v0 *= s;
  }

  public void _method_for_sliderV_dragaction() {
    // The slider has already written the new speed into v0; the old speed is rebuilt from the
    // unchanged T so the rescale goes from old to new. Dragging to 150 gives T = 22500/50 = 450
    // and a factor of 0.75.
    double v = v0;
    v0 = Math.sqrt(k3m*T);
    T = v*v/k3m;
    _method_for_SliderT_dragaction();
  }

  public void _method_for_SliderN_pressaction() { _method_for_SliderN_action(); }
  public void _method_for_SliderN_dragaction() { _method_for_SliderN_action(); }

  // A slot whose velocity is zero is empty: the first n get particles, the others are emptied
  public void _method_for_SliderN_action() {
    // One random angle offset per call, shared by all particles added in this call.
    double phase = Math.random();
    for (int i = 0; i < nmax; i++) {
      // Slots past n are emptied, so shrinking n and growing it again gives fresh particles there.
      if (i >= n) vx[i] = vy[i] = 0;
      else if (vx[i] == 0 && vy[i] == 0) {
        // golden-ratio steps spread the directions of any run of new particles evenly
        double a = 2*Math.PI*(phase + i*0.6180339887);
        x[i] = minx + Math.random()*(maxx - minx);
        // New particles land anywhere below the current piston.
        y[i] = zero + Math.random()*(yBar - zero);
        vx[i] = v0*Math.cos(a);
        vy[i] = v0*Math.sin(a);
      }
    }
  }

  public double _method_for_Sliderwidth_maximum() { return (xmax - xmin)*scale; }

  public void _method_for_Sliderwidth_dragaction() {
    minx = xc - width/2 + diameter/2;
    maxx = xc + width/2 - diameter/2;
    // Particles left outside the moved walls are pulled back onto them.
    for (int i = 0; i < n; i++) x[i] = Math.max(minx, Math.min(maxx, x[i]));
    if (cstv) yBar = zero + volume/width;
    else volume = width*(yBar - zero);
    // The load force follows the width so that the pressure pBar stays the same.
    barF = pBar*width;
  }

  public void _method_for_reset_action() { _simulation.reset(); }

  public double _method_for_drawingPanel_minimumX() { return xmin*scale; }
  public double _method_for_drawingPanel_maximumX() { return xmax*scale; }
  public double _method_for_drawingPanel_minimumY() { return ymin*scale; }
  public double _method_for_drawingPanel_maximumY() { return ymax*scale; }
  /**
   * Height from the floor to the top of the panel, so zero plus this value is ymax*scale.
   */
  public double _method_for_base_sizey() { return ymax*scale - zero; }
}
