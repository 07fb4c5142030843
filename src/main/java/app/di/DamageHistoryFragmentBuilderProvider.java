/*
 * Each get() returns a new DamageHistoryFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class DamageHistoryFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public DamageHistoryFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new DamageHistoryFragmentBuilder(null);
  }
}
