/*
 * Maintenance view model whose maintenance events come from its own observable holder, created
 * empty in the constructor and returned by the getMaintenanceEvents override.
 */
package app.maintenance.form;

import app.maintenance2.MaintenanceViewModel;

import q.p.q_2;

public final class MaintenanceFormViewModel extends MaintenanceViewModel {

    public q_2<MaintenanceViewModel.MaintenanceItem> state;

    /**
     * Returns the field itself, so anything assigned to state later is what later callers receive.
     */
    @Override
    public q_2<MaintenanceViewModel.MaintenanceItem> getMaintenanceEvents() {
        return this.state;
    }

    public MaintenanceFormViewModel() {
        q_2<MaintenanceViewModel.MaintenanceItem> observableValue = new q_2<>();
        this.state = observableValue;
    }
}
