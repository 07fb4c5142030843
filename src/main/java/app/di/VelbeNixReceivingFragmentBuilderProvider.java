/*
 * Every get() yields a new VelbeNixReceivingFragmentBuilder, an inner instance of the stored
 * AppComponent, constructed with null.
 */
package app.di;

import javax.inject.Provider;

public class VelbeNixReceivingFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public VelbeNixReceivingFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new VelbeNixReceivingFragmentBuilder(null);
  }
}
