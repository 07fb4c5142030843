/*
 * On each get(), builds a new RepairFragmentBuilder inside the stored AppComponent, with null as
 * its argument.
 */
package app.di;

import javax.inject.Provider;

public class RepairFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public RepairFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new RepairFragmentBuilder(null);
  }
}
