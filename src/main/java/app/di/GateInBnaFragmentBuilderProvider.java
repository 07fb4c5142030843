/*
 * Each get() returns a new GateInBnaFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class GateInBnaFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public GateInBnaFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new GateInBnaFragmentBuilder(null);
  }
}
