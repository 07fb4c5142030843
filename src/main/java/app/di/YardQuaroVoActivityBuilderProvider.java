/*
 * Returns, per get() call, a new YardQuaroVoActivityBuilder created within the held AppComponent,
 * given null.
 */
package app.di;

import javax.inject.Provider;

public class YardQuaroVoActivityBuilderProvider implements Provider {

  public final AppComponent component;

  public YardQuaroVoActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new YardQuaroVoActivityBuilder(null);
  }
}
