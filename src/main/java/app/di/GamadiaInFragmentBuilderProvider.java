/*
 * Provider that creates a new GamadiaInFragmentBuilder from the component on every get call,
 * passing null.
 */
package app.di;

import javax.inject.Provider;

public class GamadiaInFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public GamadiaInFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new GamadiaInFragmentBuilder(null);
  }
}
