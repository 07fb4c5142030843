/*
 * Each get() returns a new DamageActivityBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class DamageActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public DamageActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new DamageActivityBuilder(null);
  }
}
