/*
 * Builds a manual location view model for dependency injection. The API client carrier goes
 * through the constructor, and then four helpers are assigned straight to its fields.
 */
package app.ui.manuallocation;

import app.damage.sync.ApiClientCarrier;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualLocationViewModel_Factory implements Factory<ManualLocationViewModel> {
    /**
     * Each provider supplies the type in its declaration, whatever its field name says.
     */
    private final Provider<ApiClientCarrier> errorMapperProvider;
    private final Provider<LogHelper> errorMapperProvider2;
    private final Provider<ErrorMapper> errorMapperProvider3;
    private final Provider<MissionQueue> errorMapperProvider4;
    private final Provider<PrintHelper> vehicleMapperProvider;

    public ManualLocationViewModel_Factory(Provider<ApiClientCarrier> repo, Provider<LogHelper> logHelper, Provider<ErrorMapper> errorMapper, Provider<MissionQueue> missionQueue, Provider<PrintHelper> printHelper) {
        this.errorMapperProvider = repo;
        this.errorMapperProvider2 = logHelper;
        this.errorMapperProvider3 = errorMapper;
        this.errorMapperProvider4 = missionQueue;
        this.vehicleMapperProvider = printHelper;
    }

    /**
     * Every call asks each provider again, so each view model gets whatever instances the
     * providers return at that moment.
     */
    @Override
    public ManualLocationViewModel get() {
        ApiClientCarrier repo = this.errorMapperProvider.get();
        ManualLocationViewModel viewModel = new ManualLocationViewModel(repo);
        // These fields are set only after construction, so the constructor cannot use the log,
        // error, queue or print helpers.
        viewModel.logHelper = this.errorMapperProvider2.get();
        viewModel.errorMapper = this.errorMapperProvider3.get();
        viewModel.missionQueue = this.errorMapperProvider4.get();
        viewModel.printHelper = this.vehicleMapperProvider.get();
        return viewModel;
    }
}
