/*
 * Builds a DialogListMaintenanceModuleVM on every get() call and sets its logging, error-mapping
 * and mission-queue dependencies from the three providers passed to the constructor.
 */
package app.maintenance.dialog;

import app.binding.BaseViewModel;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.MissionQueue;

public final class DuplicateMaintenanceViewModelFactory implements r.c.b {
    public final t.a.a_2<LogHelper> settingsProvider;
    public final t.a.a_2<ErrorMapper> mapperProvider;
    public final t.a.a_2<MissionQueue> errorHandlerProvider;

    /**
     * The new view model is typed as BaseViewModel here because only the shared base fields are
     * set; the dialog's own holders come from its constructor.
     */
    @Override
    public Object get() {
        BaseViewModel viewModel = new DialogListMaintenanceModuleVM();
        viewModel.logHelper = (LogHelper) this.settingsProvider.get();
        viewModel.errorMapper = (ErrorMapper) this.mapperProvider.get();
        viewModel.missionQueue = (MissionQueue) this.errorHandlerProvider.get();
        return viewModel;
    }

    public DuplicateMaintenanceViewModelFactory(t.a.a_2<LogHelper> provider, t.a.a_2<ErrorMapper> provider2, t.a.a_2<MissionQueue> provider3) {
        this.settingsProvider = provider;
        this.mapperProvider = provider2;
        this.errorHandlerProvider = provider3;
    }
}
