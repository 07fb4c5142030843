/*
 * Each get() returns a new LoginActivityBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class LoginActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public LoginActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new LoginActivityBuilder(null);
  }
}
