/*
 * Each get() returns a new DuplicateMaintenanceDialogBuilder inner instance of the held
 * AppComponent, built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class DuplicateMaintenanceDialogBuilderProvider implements Provider {

  public final AppComponent component;

  public DuplicateMaintenanceDialogBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new DuplicateMaintenanceDialogBuilder(null);
  }
}
