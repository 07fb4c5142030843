/*
 * Builds a new MissionViewModel on each get() call. It fills the session store, log helper, error
 * mapper, application and mission queue fields, asking each of its five providers once per call,
 * so whether instances are shared depends on the providers. Constructor parameters come in a
 * different order from the fields, so callers must pass providers in the constructor's sequence.
 */
package app.mission.vm;

import app.damage.sync.MissionQueue;
import app.damage.sync.UserSessionStore;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

public final class MissionViewModelFactory implements r.c.b {
  public final t.a.a_2<Application> applicationProvider;
  public final t.a.a_2<LogHelper> repoProvider;
  public final t.a.a_2<ErrorMapper> errorMapperProvider;
  public final t.a.a_2<UserSessionStore> storeProvider;
  public final t.a.a_2<MissionQueue> missionRepoProvider;

  public MissionViewModelFactory(t.a.a_2<UserSessionStore> storeProvider, t.a.a_2<LogHelper> repoProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<Application> applicationProvider, t.a.a_2<MissionQueue> missionRepoProvider) {
    this.storeProvider = storeProvider;
    this.repoProvider = repoProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.applicationProvider = applicationProvider;
    this.missionRepoProvider = missionRepoProvider;
  }

  @Override
  public Object get() {
    MissionViewModel viewModel = new MissionViewModel();
    viewModel.userRepo = this.storeProvider.get();
    viewModel.logHelper = this.repoProvider.get();
    viewModel.errorMapper = this.errorMapperProvider.get();
    viewModel.app = this.applicationProvider.get();
    // Without this assignment, getMissionState and onCleared on the returned model would not
    // return normally.
    viewModel.missionRepo = this.missionRepoProvider.get();
    return viewModel;
  }
}
