/*
 * Builds an ExportVSPMSVM view model on each get() call. It sets the view model's log helper,
 * error mapper, mission queue, two repositories and Application from the six providers passed to
 * the constructor.
 */
package app.ui.listfactory;

import app.damage.sync.MissionQueue;
import app.damage.sync.PmsShipmentSync;
import app.damage.sync.ShipmentDeliveryRepository;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

public final class ListFragmentFactory implements r.c.b {
    public final t.a.a_2<Application> applicationProvider;
    public final t.a.a_2<ErrorMapper> commandProvider;
    public final t.a.a_2<PmsShipmentSync> dataProvider;
    public final t.a.a_2<ShipmentDeliveryRepository> prefsProvider;
    public final t.a.a_2<LogHelper> sessionProvider;
    public final t.a.a_2<MissionQueue> vinProvider;

    public ListFragmentFactory(t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<MissionQueue> missionQueueProvider, t.a.a_2<PmsShipmentSync> pmsShipmentSyncProvider, t.a.a_2<ShipmentDeliveryRepository> shipmentDeliveryProvider, t.a.a_2<Application> application) {
        this.sessionProvider = logHelperProvider;
        this.commandProvider = errorMapperProvider;
        this.vinProvider = missionQueueProvider;
        this.dataProvider = pmsShipmentSyncProvider;
        this.prefsProvider = shipmentDeliveryProvider;
        this.applicationProvider = application;
    }

    @Override
    public Object get() {
        ExportVSPMSVM viewModel = new ExportVSPMSVM();
        viewModel.logHelper = this.sessionProvider.get();
        viewModel.errorMapper = this.commandProvider.get();
        viewModel.missionQueue = this.vinProvider.get();
        // dataProvider supplies the PmsShipmentSync that is stored as shipmentRepo, and
        // prefsProvider supplies the ShipmentDeliveryRepository that is stored as pmsVSRepo,
        // following the constructor's parameter order.
        viewModel.shipmentRepo = this.dataProvider.get();
        viewModel.pmsVSRepo = this.prefsProvider.get();
        viewModel.app = this.applicationProvider.get();
        return viewModel;
    }
}
