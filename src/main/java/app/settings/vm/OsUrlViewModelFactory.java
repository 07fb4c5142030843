/*
 * Creates a fresh OsUrlViewModel on each get() call and also calls get() on its log helper and
 * error mapper providers.
 */
package app.settings.vm;

import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class OsUrlViewModelFactory implements r.c.b {
  public final t.a.a_2<ErrorMapper> errorMapperProvider;
  public final t.a.a_2<LogHelper> repoProvider;

  public OsUrlViewModelFactory(t.a.a_2<LogHelper> repoProvider, t.a.a_2<ErrorMapper> errorMapperProvider) {
    this.repoProvider = repoProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public Object get() {
    OsUrlViewModel viewModel = new OsUrlViewModel();
    // The dependencies are resolved but not handed to the view model.
    this.repoProvider.get();
    this.errorMapperProvider.get();
    // Each call returns a new instance, and nothing is cached.
    return viewModel;
  }
}
