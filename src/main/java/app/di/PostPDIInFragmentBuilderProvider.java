/*
 * Each get() returns a new PostPDIInFragmentBuilder inner instance of the held AppComponent, built
 * with a null argument.
 */
package app.di;

import javax.inject.Provider;

public class PostPDIInFragmentBuilderProvider implements Provider {

  public final AppComponent component;

  public PostPDIInFragmentBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new PostPDIInFragmentBuilder(null);
  }
}
