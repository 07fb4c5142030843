/*
 * Each get() returns a new NewEntryFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class NewEntryFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public NewEntryFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new NewEntryFragmentBuilder(null);
  }
}
