/*
 * Each get() returns a new GmDamageReportFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class GmDamageReportFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public GmDamageReportFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new GmDamageReportFragmentBuilder(null);
  }
}
