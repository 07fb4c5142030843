/*
 * Returns, per get() call, a new ScanListFragmentBuilder created within the stored AppComponent,
 * given null.
 */
package app.di;

import javax.inject.Provider;

public class ScanListFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ScanListFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ScanListFragmentBuilder(null);
  }
}
