/*
 * Provider that creates a new RootActivityBuilder from the component on every get call, passing
 * null.
 */
package app.di;

import javax.inject.Provider;

public class RootActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public RootActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new RootActivityBuilder(null);
  }
}
