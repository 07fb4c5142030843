/*
 * Holds the list of maintenance items shown by the duplicate-maintenance dialog and a loading
 * flag, both as observable holders the dialog layout binds to.
 */
package app.maintenance.dialog;

import app.binding.BaseViewModel;

import com.pelvaro.vits.obj.RemoteMaintenanceItem;

import java.util.List;

import q.p.q_2;

public final class DialogListMaintenanceModuleVM extends BaseViewModel {
    public final q_2<List<RemoteMaintenanceItem.MaintenanceItem>> items;
    public final q_2<Boolean> loading;

    public final q_2<List<RemoteMaintenanceItem.MaintenanceItem>> getItems() {
        return this.items;
    }

    public final q_2<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * items is seeded from u.q.f.d at construction; loading is created empty and then set to
     * false, so observers never see it unset.
     */
    public DialogListMaintenanceModuleVM() {
        u.q.f emptyList = u.q.f.d;
        this.items = new q_2<>(emptyList);
        q_2<Boolean> observableValue = new q_2<>();
        observableValue.b(Boolean.valueOf(false));
        this.loading = observableValue;
    }
}
