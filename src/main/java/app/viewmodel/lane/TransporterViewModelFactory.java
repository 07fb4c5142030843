/*
 * Builds a LaneViewModel, not a TransporterViewModel, on each get() call. It fills the session
 * store, log helper, error mapper, application and yard gate service fields, asking each provider
 * once per call. Constructor parameters come in a different order from the fields, so callers must
 * follow the constructor's sequence.
 */
package app.viewmodel.lane;

import app.damage.sync.UserSessionStore;
import app.damage.sync.YardGateService;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

public final class TransporterViewModelFactory implements r.c.b {
  public final t.a.a_2<Application> applicationProvider;
  public final t.a.a_2<LogHelper> repoProvider;
  public final t.a.a_2<ErrorMapper> errorMapperProvider;
  public final t.a.a_2<UserSessionStore> storeProvider;
  public final t.a.a_2<YardGateService> photoRepoProvider;

  public TransporterViewModelFactory(t.a.a_2<UserSessionStore> storeProvider, t.a.a_2<LogHelper> repoProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<Application> applicationProvider, t.a.a_2<YardGateService> photoRepoProvider) {
    this.storeProvider = storeProvider;
    this.repoProvider = repoProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.applicationProvider = applicationProvider;
    this.photoRepoProvider = photoRepoProvider;
  }

  @Override
  public Object get() {
    LaneViewModel viewModel = new LaneViewModel();
    viewModel.userRepo = this.storeProvider.get();
    viewModel.logHelper = this.repoProvider.get();
    viewModel.errorMapper = this.errorMapperProvider.get();
    viewModel.app = this.applicationProvider.get();
    // The yard gate service, held here as photoRepoProvider, lands in the model's yardRepo field.
    viewModel.yardRepo = this.photoRepoProvider.get();
    return viewModel;
  }
}
