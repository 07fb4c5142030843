/*
 * Each get() returns a new PdiOutFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class PdiOutFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public PdiOutFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new PdiOutFragmentBuilder(null);
  }
}
