/*
 * Each get() returns a new DamageReportFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class DamageReportFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public DamageReportFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new DamageReportFragmentBuilder(null);
  }
}
