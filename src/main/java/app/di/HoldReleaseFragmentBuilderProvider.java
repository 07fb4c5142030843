/*
 * Provider that returns a new HoldReleaseFragmentBuilder from the component on every get call,
 * passing null.
 */
package app.di;

import javax.inject.Provider;

public class HoldReleaseFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public HoldReleaseFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new HoldReleaseFragmentBuilder(null);
  }
}
