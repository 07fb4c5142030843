/*
 * Each get() returns a new FacilityDialogFragmentBuilder inner instance of the held AppComponent,
 * built with a null argument, as a raw Object.
 */
package app.di;

import javax.inject.Provider;

public class FacilityDialogFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public FacilityDialogFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new FacilityDialogFragmentBuilder(null);
  }
}
