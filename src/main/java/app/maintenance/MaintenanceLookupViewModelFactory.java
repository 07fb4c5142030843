/*
 * Builds a fresh MaintenanceLookupViewModel on every get() call and fills its logging,
 * error-mapping, queue and repository dependencies from the four providers given to the
 * constructor.
 */
package app.maintenance;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.MissionQueue;
import app.damage.sync.PrefsHolder;

public final class MaintenanceLookupViewModelFactory implements r.c.b {
    public final t.a.a_2<LogHelper> settingsProvider;
    public final t.a.a_2<ErrorMapper> mapperProvider;
    public final t.a.a_2<MissionQueue> errorHandlerProvider;
    public final t.a.a_2<PrefsHolder> repositoryProvider;

    /**
     * Each call pulls a value from every provider, so whether the view models share these
     * dependencies depends on what each provider returns.
     */
    @Override
    public Object get() {
        MaintenanceLookupViewModel viewModel = new MaintenanceLookupViewModel();
        viewModel.logHelper = (LogHelper) this.settingsProvider.get();
        viewModel.errorMapper = (ErrorMapper) this.mapperProvider.get();
        viewModel.missionQueue = (MissionQueue) this.errorHandlerProvider.get();
        viewModel.maintenanceRepo = (PrefsHolder) this.repositoryProvider.get();
        return viewModel;
    }

    /**
     * Provider order is fixed: first the LogHelper, then ErrorMapper, MissionQueue and
     * PrefsHolder, matching the assignments in get().
     */
    public MaintenanceLookupViewModelFactory(t.a.a_2<LogHelper> provider, t.a.a_2<ErrorMapper> provider2, t.a.a_2<MissionQueue> provider3, t.a.a_2<PrefsHolder> provider4) {
        this.settingsProvider = provider;
        this.mapperProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.repositoryProvider = provider4;
    }
}
