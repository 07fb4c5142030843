/*
 * Provider that returns a new CheckoutFragmentBuilder from the component on every get call,
 * passing null.
 */
package app.di;

import javax.inject.Provider;

public class CheckoutFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public CheckoutFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new CheckoutFragmentBuilder(null);
  }
}
