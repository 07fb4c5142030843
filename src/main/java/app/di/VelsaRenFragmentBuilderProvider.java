/*
 * On each get(), builds a new VelsaRenFragmentBuilder inside the held AppComponent, with null as
 * its argument.
 */
package app.di;

import javax.inject.Provider;

public class VelsaRenFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public VelsaRenFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new VelsaRenFragmentBuilder(null);
  }
}
