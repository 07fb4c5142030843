/*
 * Provider that creates a new GeneralMaintenanceFragmentBuilder from the component on every get
 * call, constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class GeneralMaintenanceFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public GeneralMaintenanceFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new GeneralMaintenanceFragmentBuilder(null);
  }
}
