/*
 * Builds ImportVesselVM objects from six providers. get passes the ShipmentSync to the
 * constructor, which needs it to start the sync. It then assigns the logger, error mapper, mission
 * queue, Application and loading repository fields, making a new view model on each call.
 */
package app.mobile.core.ui.fragment.importvessel;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.MissionQueue;
import app.damage.sync.ShipmentRepository;
import app.damage.sync.ShipmentSync;

import android.app.Application;

public final class ImportVesselVMFactory implements r.c.b {
    public final t.a.a_2<Application> appProvider;
    public final t.a.a_2<ErrorMapper> errorParserProvider;
    public final t.a.a_2<ShipmentRepository> loadingRepoProvider;
    public final t.a.a_2<LogHelper> printerProvider;
    public final t.a.a_2<MissionQueue> resourcesProvider;
    public final t.a.a_2<ShipmentSync> shipmentRepoProvider;

    /**
     * printerProvider supplies the LogHelper, resourcesProvider the MissionQueue and
     * loadingRepoProvider the ShipmentRepository.
     */
    public ImportVesselVMFactory(t.a.a_2<ShipmentSync> shipmentRepoProvider, t.a.a_2<LogHelper> printerProvider, t.a.a_2<ErrorMapper> errorParserProvider, t.a.a_2<MissionQueue> resourcesProvider, t.a.a_2<Application> appProvider, t.a.a_2<ShipmentRepository> loadingRepoProvider) {
        this.shipmentRepoProvider = shipmentRepoProvider;
        this.printerProvider = printerProvider;
        this.errorParserProvider = errorParserProvider;
        this.resourcesProvider = resourcesProvider;
        this.appProvider = appProvider;
        this.loadingRepoProvider = loadingRepoProvider;
    }

    @Override
    public Object get() {
        // app is assigned only after the constructor has started the sync, whose error handler
        // reads app.
        ImportVesselVM instance = new ImportVesselVM(this.shipmentRepoProvider.get());
        instance.logHelper = this.printerProvider.get();
        instance.errorMapper = this.errorParserProvider.get();
        instance.missionQueue = this.resourcesProvider.get();
        instance.app = this.appProvider.get();
        instance.vsLoadingRepo = this.loadingRepoProvider.get();
        return instance;
    }
}
