/*
 * Provider that returns a new VesselLoadingFragmentBuilder from the component on every get call,
 * constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class VesselLoadingFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public VesselLoadingFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new VesselLoadingFragmentBuilder(null);
  }
}
