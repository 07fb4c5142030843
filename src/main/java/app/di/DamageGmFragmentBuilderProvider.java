/*
 * Each get() returns a new DamageGmFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class DamageGmFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public DamageGmFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new DamageGmFragmentBuilder(null);
  }
}
