/*
 * Provider that returns a new GamadiaOutFragmentBuilder from the component on every get call,
 * passing null.
 */
package app.di;

import javax.inject.Provider;

public class GamadiaOutFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public GamadiaOutFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new GamadiaOutFragmentBuilder(null);
  }
}
