/*
 * Each get() returns a new ExportVesselFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class ExportVesselFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ExportVesselFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ExportVesselFragmentBuilder(null);
  }
}
