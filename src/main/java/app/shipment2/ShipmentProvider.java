/*
 * Creates a VesselLoadingViewModel on each get call and fills its four dependencies from the
 * providers, each read at call time.
 */
package app.shipment2;

import app.damage.sync.MissionQueue;
import app.damage.sync.ShipmentRepository;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class ShipmentProvider implements r.c.b<VesselLoadingViewModel> {
    /**
     * Names differ from the values: apiProvider yields the LogHelper, sessionProvider the
     * ErrorMapper, gateRepoProvider the MissionQueue, and quaroVoProvider the ShipmentRepository,
     * which is stored in vsLoadingRepo.
     */
    public final t.a.a_2<LogHelper> apiProvider;
    public final t.a.a_2<ErrorMapper> sessionProvider;
    public final t.a.a_2<MissionQueue> gateRepoProvider;
    public final t.a.a_2<ShipmentRepository> quaroVoProvider;


    public ShipmentProvider(t.a.a_2<LogHelper> apiProvider, t.a.a_2<ErrorMapper> sessionProvider, t.a.a_2<MissionQueue> gateRepoProvider, t.a.a_2<ShipmentRepository> quaroVoProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.gateRepoProvider = gateRepoProvider;
        this.quaroVoProvider = quaroVoProvider;
    }

    @Override
    public VesselLoadingViewModel get() {
        // Dependencies are assigned after the constructor, so the constructor cannot use them.
        VesselLoadingViewModel vm = new VesselLoadingViewModel();

        vm.logHelper = apiProvider.get();
        vm.errorMapper = sessionProvider.get();
        vm.missionQueue = gateRepoProvider.get();
        vm.vsLoadingRepo = quaroVoProvider.get();
        return vm;
    }
}
