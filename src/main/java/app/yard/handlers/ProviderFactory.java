/*
 * Builds a new DamageViewModel on each get() call. The damage repository goes to its constructor.
 * The session store, log helper, error mapper and application are assigned afterwards through the
 * BaseViewModel2 fields, with each provider asked once per call.
 */
package app.yard.handlers;

import app.damage.sync.DamageRepository2;
import app.damage.sync.UserSessionStore;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

import app.binding.BaseViewModel2;

public final class ProviderFactory implements r.c.b {
  public final t.a.a_2<Application> applicationProvider;
  /**
   * Supplies the model's logHelper field.
   */
  public final t.a.a_2<LogHelper> apiProvider;
  public final t.a.a_2<DamageRepository2> databaseProvider;
  public final t.a.a_2<ErrorMapper> errorMapperProvider;
  public final t.a.a_2<UserSessionStore> storeProvider;

  public ProviderFactory(t.a.a_2<DamageRepository2> databaseProvider, t.a.a_2<UserSessionStore> storeProvider, t.a.a_2<LogHelper> apiProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<Application> applicationProvider) {
    this.databaseProvider = databaseProvider;
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Only the repository passes through the constructor; the other four dependencies are assigned
    // only after creation.
    BaseViewModel2 viewModel = new DamageViewModel(this.databaseProvider.get());
    viewModel.userRepo = this.storeProvider.get();
    viewModel.logHelper = this.apiProvider.get();
    viewModel.errorMapper = this.errorMapperProvider.get();
    viewModel.app = this.applicationProvider.get();
    return viewModel;
  }
}
