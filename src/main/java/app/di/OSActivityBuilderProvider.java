/*
 * Each get() returns a new OSActivityBuilder inner instance of the held AppComponent, built with
 * null.
 */
package app.di;

import javax.inject.Provider;

public class OSActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public OSActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new OSActivityBuilder(null);
  }
}
