/*
 * Provider that returns a new BackToPlantFragmentBuilder from the component on every get call,
 * built with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class BackToPlantFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public BackToPlantFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new BackToPlantFragmentBuilder(null);
  }
}
