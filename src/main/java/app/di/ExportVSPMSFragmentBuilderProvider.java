/*
 * Each get() returns a new ExportVSPMSFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class ExportVSPMSFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ExportVSPMSFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ExportVSPMSFragmentBuilder(null);
  }
}
