/*
 * Provider that creates a new VesselLoadingPMSFragmentBuilder from the component on every get
 * call, constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class VesselLoadingPMSFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public VesselLoadingPMSFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new VesselLoadingPMSFragmentBuilder(null);
  }
}
