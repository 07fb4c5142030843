/*
 * Provider that creates a new BatteryMaintenanceFragmentBuilder from the component on every get
 * call, constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class BatteryMaintenanceFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public BatteryMaintenanceFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new BatteryMaintenanceFragmentBuilder(null);
  }
}
