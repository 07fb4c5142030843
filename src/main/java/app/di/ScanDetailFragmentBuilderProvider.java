/*
 * Each get() makes a new ScanDetailFragmentBuilder bound to the held AppComponent, passing null to
 * its constructor.
 */
package app.di;

import javax.inject.Provider;

public class ScanDetailFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ScanDetailFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ScanDetailFragmentBuilder(null);
  }
}
