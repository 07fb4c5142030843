package app.maintenance.form;

import app.maintenance2.MaintenanceViewModel;

import q.p.q_2;

public final class MaintenanceFormViewModel extends MaintenanceViewModel {

    public q_2<MaintenanceViewModel.MaintenanceFrgmState> state;

    @Override
    public q_2<MaintenanceViewModel.MaintenanceFrgmState> getMaintenanceEvents() {
        return this.state;
    }

    public MaintenanceFormViewModel() {
        q_2<MaintenanceViewModel.MaintenanceFrgmState> observableValue = new q_2<>();
        this.state = observableValue;
    }
}
