/*
 * Builds a ShipmentViewModel for Dagger: it calls the no-argument constructor, then assigns each
 * dependency field from its provider.
 */
package app.shipment;

import app.damage.sync.MissionQueue;
import app.damage.sync.ShipmentRepository;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportVesselVMFactory implements Factory<ShipmentViewModel> {
    public final Provider<LogHelper> jsonProvider;
    public final Provider<ErrorMapper> parserProvider;
    public final Provider<MissionQueue> prefsProvider;
    public final Provider<ShipmentRepository> prefsHelperProvider;
    public final Provider<Application> appProvider;

    public ExportVesselVMFactory(Provider<LogHelper> jsonProvider, Provider<ErrorMapper> parserProvider,
            Provider<MissionQueue> prefsProvider, Provider<ShipmentRepository> prefsHelperProvider,
            Provider<Application> appProvider) {
        this.jsonProvider = jsonProvider;
        this.parserProvider = parserProvider;
        this.prefsProvider = prefsProvider;
        this.prefsHelperProvider = prefsHelperProvider;
        this.appProvider = appProvider;
    }

    @Override
    public ShipmentViewModel get() {
        // Each call yields a new view model and calls get once on every provider. The fields are
        // filled only after construction, so the constructor cannot rely on them.
        ShipmentViewModel viewModel = new ShipmentViewModel();
        // jsonProvider supplies the LogHelper, parserProvider the ErrorMapper, prefsProvider the
        // MissionQueue and prefsHelperProvider the ShipmentRepository.
        viewModel.logHelper = jsonProvider.get();
        viewModel.errorMapper = parserProvider.get();
        viewModel.missionQueue = prefsProvider.get();
        viewModel.vsLoadingRepo = prefsHelperProvider.get();
        viewModel.app = appProvider.get();
        return viewModel;
    }
}
