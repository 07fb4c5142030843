/*
 * Provider that returns a new RepairGmDialogFragmentBuilder from the component on every get call,
 * constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class RepairGmDialogFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public RepairGmDialogFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new RepairGmDialogFragmentBuilder(null);
  }
}
