/*
 * Creates a VesselLoadingPMSVM on each get call and fills its five dependency fields, asking every
 * provider for a value at that moment rather than when the factory is built.
 */
package app.factory;

import app.damage.sync.MissionQueue;
import app.damage.sync.PmsShipmentSync;
import app.damage.sync.ShipmentDeliveryRepository;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class DamageVmFactory implements r.c.b<VesselLoadingPMSVM> {
    /**
     * Field names differ from what each provider yields: apiProvider gives the LogHelper,
     * prefsProvider the ErrorMapper, sessionProvider the MissionQueue, cacheProvider the
     * PmsShipmentSync and dbProvider the ShipmentDeliveryRepository.
     */
    public final t.a.a_2<LogHelper> apiProvider;
    public final t.a.a_2<ErrorMapper> prefsProvider;
    public final t.a.a_2<MissionQueue> sessionProvider;
    public final t.a.a_2<PmsShipmentSync> cacheProvider;
    public final t.a.a_2<ShipmentDeliveryRepository> dbProvider;

    public DamageVmFactory(t.a.a_2<LogHelper> apiProvider, t.a.a_2<ErrorMapper> prefsProvider, t.a.a_2<MissionQueue> sessionProvider, t.a.a_2<PmsShipmentSync> cacheProvider, t.a.a_2<ShipmentDeliveryRepository> dbProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public VesselLoadingPMSVM get() {
        // The fields are assigned after construction, so the constructor runs before any of the
        // five are set here.
        VesselLoadingPMSVM vm = new VesselLoadingPMSVM();

        vm.logHelper = this.apiProvider.get();
        vm.errorMapper = this.prefsProvider.get();
        vm.missionQueue = this.sessionProvider.get();
        vm.shipmentRepo = this.cacheProvider.get();
        vm.pmsVSRepo = this.dbProvider.get();
        return vm;
    }
}
