/*
 * Each get() returns a new ParkingValidationFragmentBuilder inner instance of the held
 * AppComponent, built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class ParkingValidationFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ParkingValidationFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ParkingValidationFragmentBuilder(null);
  }
}
