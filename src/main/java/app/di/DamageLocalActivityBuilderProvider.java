/*
 * Each get() returns a new DamageLocalActivityBuilder inner instance of the held AppComponent,
 * built with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class DamageLocalActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public DamageLocalActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new DamageLocalActivityBuilder(null);
  }
}
