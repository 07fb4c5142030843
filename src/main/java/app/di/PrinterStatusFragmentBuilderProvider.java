/*
 * Each get() returns a new PrinterStatusFragmentBuilder created inside the held AppComponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class PrinterStatusFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public PrinterStatusFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new PrinterStatusFragmentBuilder(null);
  }
}
