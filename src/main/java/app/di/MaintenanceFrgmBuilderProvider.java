/*
 * Each get() returns a new MaintenanceFrgmBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class MaintenanceFrgmBuilderProvider implements Provider {

  public final AppComponent component;

  public MaintenanceFrgmBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new MaintenanceFrgmBuilder(null);
  }
}
