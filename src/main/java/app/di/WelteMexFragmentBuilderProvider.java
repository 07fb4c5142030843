/*
 * Each get() makes a new WelteMexFragmentBuilder bound to the stored AppComponent, passing null to
 * its constructor.
 */
package app.di;

import javax.inject.Provider;

public class WelteMexFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public WelteMexFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new WelteMexFragmentBuilder(null);
  }
}
