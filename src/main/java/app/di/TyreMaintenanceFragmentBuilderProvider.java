/*
 * Provider that creates a new TyreMaintenanceFragmentBuilder from the component on every get call,
 * constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class TyreMaintenanceFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public TyreMaintenanceFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new TyreMaintenanceFragmentBuilder(null);
  }
}
