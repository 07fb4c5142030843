/*
 * Each get() returns a fresh YardQuaroVoBnaActivityBuilder created inside the stored AppComponent,
 * passing null to its constructor.
 */
package app.di;

import javax.inject.Provider;

public class YardQuaroVoBnaActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public YardQuaroVoBnaActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new YardQuaroVoBnaActivityBuilder(null);
  }
}
