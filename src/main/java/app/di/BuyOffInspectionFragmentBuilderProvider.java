/*
 * Provider that returns a new BuyOffInspectionFragmentBuilder from the component on every get
 * call, constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class BuyOffInspectionFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public BuyOffInspectionFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new BuyOffInspectionFragmentBuilder(null);
  }
}
