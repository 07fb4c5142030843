/*
 * Builds a new LoadPlanViewModel on every get() call, filling its four dependency fields from the
 * providers given to the constructor.
 */
package app.loadplan;

import app.damage.sync.MissionQueue;
import app.damage.sync.PrefsHolder;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class LoadPlanViewModelFactory implements r.c.b {
  public final t.a.a_2<LogHelper> vehicleRepoProvider;

  public final t.a.a_2<ErrorMapper> errorMapperProvider;

  public final t.a.a_2<MissionQueue> dispatcherProvider;

  public final t.a.a_2<PrefsHolder> vesselLoadingRepoProvider;

  public LoadPlanViewModelFactory(
      t.a.a_2<LogHelper> vehicleRepoProvider,
      t.a.a_2<ErrorMapper> errorMapperProvider,
      t.a.a_2<MissionQueue> dispatcherProvider,
      t.a.a_2<PrefsHolder> vesselLoadingRepoProvider) {
    this.vehicleRepoProvider = vehicleRepoProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.vesselLoadingRepoProvider = vesselLoadingRepoProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached, so each call creates a fresh instance and calls get() on all four
    // providers again.
    LoadPlanViewModel instance = new LoadPlanViewModel();
    instance.logHelper = vehicleRepoProvider.get();
    instance.errorMapper = errorMapperProvider.get();
    instance.missionQueue = dispatcherProvider.get();
    // SaveMaintenanceTask.run reads apiClient from this repo, so it has to be set before the queue
    // runs any task.
    instance.maintenanceRepo = vesselLoadingRepoProvider.get();
    return instance;
  }
}
