/*
 * Provider that gives out a new BaseAppBuilder from the component on each get call, passing null.
 */
package app.di;

import javax.inject.Provider;

public class BaseAppBuilderProvider implements Provider {

  public final AppComponent component;

  public BaseAppBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new BaseAppBuilder(null);
  }
}
