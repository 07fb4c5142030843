/*
 * Each get() returns a new ImportVesselFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class ImportVesselFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ImportVesselFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ImportVesselFragmentBuilder(null);
  }
}
