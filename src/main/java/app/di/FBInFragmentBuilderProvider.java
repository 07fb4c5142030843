/*
 * Each get() returns a new FBInFragmentBuilder inner instance of the held AppComponent, built with
 * a null argument.
 */
package app.di;

import javax.inject.Provider;

public class FBInFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public FBInFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new FBInFragmentBuilder(null);
  }
}
