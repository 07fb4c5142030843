/*
 * Each get() returns a new ManualLocationFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class ManualLocationFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ManualLocationFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ManualLocationFragmentBuilder(null);
  }
}
