/*
 * Every get() call yields a fresh ReceivingFragmentBuilder, an inner instance of the held
 * AppComponent built with null.
 */
package app.di;

import javax.inject.Provider;

public class ReceivingFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public ReceivingFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ReceivingFragmentBuilder(null);
  }
}
