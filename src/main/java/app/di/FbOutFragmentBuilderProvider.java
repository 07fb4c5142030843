/*
 * Each get() returns a new FbOutFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class FbOutFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public FbOutFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new FbOutFragmentBuilder(null);
  }
}
