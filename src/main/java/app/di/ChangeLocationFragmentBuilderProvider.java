/*
 * Provider that creates a new ChangeLocationFragmentBuilder from the component on every get call,
 * constructed with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class ChangeLocationFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ChangeLocationFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ChangeLocationFragmentBuilder(null);
  }
}
