/*
 * Each get() returns a new MainMenuFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class MainMenuFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public MainMenuFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new MainMenuFragmentBuilder(null);
  }
}
