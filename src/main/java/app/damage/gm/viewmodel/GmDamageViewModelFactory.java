/*
 * Builds a GmDamageViewModel on each get: the DamageRepository goes to its constructor, and the
 * session store, LogHelper, ErrorMapper and Application are written into its BaseViewModel2
 * fields.
 */
package app.damage.gm.viewmodel;

import android.app.Application;

import app.binding.BaseViewModel2;
import app.damage.sync.DamageRepository;
import app.damage.sync.UserSessionStore;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

/** Dagger factory of the GM damage screen's view model (DamageGMActivity and its fragments share it). */
public final class GmDamageViewModelFactory implements r.c.b {
  public final t.a.a_2<DamageRepository> repoProvider;
  public final t.a.a_2<UserSessionStore> storeProvider;
  public final t.a.a_2<LogHelper> logHelperProvider;
  public final t.a.a_2<ErrorMapper> errorMapperProvider;
  public final t.a.a_2<Application> applicationProvider;

  public GmDamageViewModelFactory(t.a.a_2<DamageRepository> repoProvider, t.a.a_2<UserSessionStore> storeProvider,
      t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ErrorMapper> errorMapperProvider,
      t.a.a_2<Application> applicationProvider) {
    this.repoProvider = repoProvider;
    this.storeProvider = storeProvider;
    this.logHelperProvider = logHelperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached: every call asks each of the five providers again and returns a new view
   * model, so any sharing depends on where the result is stored.
   */
  @Override
  public Object get() {
    BaseViewModel2 viewModel = new GmDamageViewModel(repoProvider.get());
    viewModel.userRepo = storeProvider.get();
    viewModel.logHelper = logHelperProvider.get();
    viewModel.errorMapper = errorMapperProvider.get();
    viewModel.app = applicationProvider.get();
    return viewModel;
  }
}
