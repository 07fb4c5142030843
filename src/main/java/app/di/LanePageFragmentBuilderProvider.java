/*
 * Each get() returns a new LanePageFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class LanePageFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public LanePageFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new LanePageFragmentBuilder(null);
  }
}
