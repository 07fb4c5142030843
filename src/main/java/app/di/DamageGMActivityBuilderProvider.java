/*
 * Each get() returns a new DamageGMActivityBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class DamageGMActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public DamageGMActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new DamageGMActivityBuilder(null);
  }
}
