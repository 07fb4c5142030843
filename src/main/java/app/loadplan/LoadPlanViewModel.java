/*
 * Reuses the maintenance save flow, but items go to this class's own loadPlanEvents instead of the
 * base instance.
 */
package app.loadplan;

import app.maintenance2.MaintenanceViewModel;

import q.p.q_2;

public final class LoadPlanViewModel extends MaintenanceViewModel {
  public q_2<MaintenanceViewModel.MaintenanceItem> loadPlanEvents = new q_2<>();

  /**
   * The base task reaches events only through this getter, so overriding it sends saved items to
   * loadPlanEvents.
   */
  @Override
  public q_2<MaintenanceViewModel.MaintenanceItem> getMaintenanceEvents() {
    return loadPlanEvents;
  }
}
