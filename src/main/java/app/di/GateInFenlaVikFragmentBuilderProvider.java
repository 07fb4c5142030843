/*
 * Provider that creates a new GateInFenlaVikFragmentBuilder from the component on every get call,
 * constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class GateInFenlaVikFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public GateInFenlaVikFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new GateInFenlaVikFragmentBuilder(null);
  }
}
