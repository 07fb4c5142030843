/*
 * Provider that returns a new ScanningLocationFragmentBuilder from the component on every get
 * call, constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class ScanningLocationFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ScanningLocationFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ScanningLocationFragmentBuilder(null);
  }
}
