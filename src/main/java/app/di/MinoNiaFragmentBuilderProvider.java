/*
 * Provider that returns a new MinoNiaFragmentBuilder from the component on every get call, passing
 * null.
 */
package app.di;

import javax.inject.Provider;

public class MinoNiaFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public MinoNiaFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new MinoNiaFragmentBuilder(null);
  }
}
