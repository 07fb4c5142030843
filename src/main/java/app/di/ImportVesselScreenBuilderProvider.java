/*
 * Each get() returns a new ImportVesselScreenBuilder inner instance of the held AppComponent,
 * built with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class ImportVesselScreenBuilderProvider implements Provider {

  public final AppComponent component;

  public ImportVesselScreenBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ImportVesselScreenBuilder(null);
  }
}
