/*
 * Provider that creates a new QuaroVoFragmentBuilder from the component on every get call, passing
 * null.
 */
package app.di;

import javax.inject.Provider;

public class QuaroVoFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public QuaroVoFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new QuaroVoFragmentBuilder(null);
  }
}
