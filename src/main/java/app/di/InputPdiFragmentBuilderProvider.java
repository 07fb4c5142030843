/*
 * Each get() returns a new InputPdiFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class InputPdiFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public InputPdiFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new InputPdiFragmentBuilder(null);
  }
}
