/*
 * Builds a new MaintenanceViewModel on every get() call, injecting the log helper, error mapper,
 * mission queue and maintenance repo from the four providers.
 */
package app.maintenance2;

import app.damage.sync.MissionQueue;
import app.damage.sync.PrefsHolder;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class MaintenanceViewModelFactory implements r.c.b {
  public final t.a.a_2<LogHelper> vehicleRepoProvider;

  public final t.a.a_2<ErrorMapper> errorMapperProvider;

  public final t.a.a_2<MissionQueue> dispatcherProvider;

  public final t.a.a_2<PrefsHolder> maintenanceRepoProvider;

  public MaintenanceViewModelFactory(
      t.a.a_2<LogHelper> vehicleRepoProvider,
      t.a.a_2<ErrorMapper> errorMapperProvider,
      t.a.a_2<MissionQueue> dispatcherProvider,
      t.a.a_2<PrefsHolder> maintenanceRepoProvider) {
    this.vehicleRepoProvider = vehicleRepoProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.maintenanceRepoProvider = maintenanceRepoProvider;
  }

  @Override
  public Object get() {
    // This creates the base class, so getMaintenanceEvents returns its private instance, unlike
    // the load-plan factory's subclass.
    MaintenanceViewModel instance = new MaintenanceViewModel();
    instance.logHelper = vehicleRepoProvider.get();
    instance.errorMapper = errorMapperProvider.get();
    instance.missionQueue = dispatcherProvider.get();
    // maintenanceRepo must be filled here because SaveMaintenanceTask.run reads its apiClient.
    instance.maintenanceRepo = maintenanceRepoProvider.get();
    return instance;
  }
}
