// Stand-in for the Ejs runtime's view interface: how a model's values reach a view and come back.
package org.colos.ejs.library;

public interface View {
  void read();

  void read(String name);

  void propagateValues();

  void blockVariable(String name);

  void reset();
}
