/*
 * Provider that returns a new GateInFragmentBuilder from the component on every get call, passing
 * null.
 */
package app.di;

import javax.inject.Provider;

public class GateInFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public GateInFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new GateInFragmentBuilder(null);
  }
}
