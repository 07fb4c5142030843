/*
 * Each get() returns a new VelbeNixParkingFragmentBuilder created inside the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class VelbeNixParkingFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public VelbeNixParkingFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new VelbeNixParkingFragmentBuilder(null);
  }
}
