/*
 * Builds a fully wired VelbeNixWelteMexVM on each get call. It passes the damage repository to the
 * constructor, then assigns the other six dependencies from their providers.
 */
package app.welmerio;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;
import app.damage.sync.DamageRepository2;
import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;

import android.app.Application;

public final class VelbeNixWelteMexVMFactory implements r.c.b {
    public final t.a.a_2<DamageRepository2> damageRepoProvider;
    /**
     * The field names do not match what the providers supply: this one supplies the LogHelper,
     * remoteMapperProvider supplies the ErrorMapper, and repoProvider supplies the MissionQueue.
     */
    public final t.a.a_2<LogHelper> vehicleDynamicProvider;
    public final t.a.a_2<ErrorMapper> remoteMapperProvider;
    public final t.a.a_2<MissionQueue> repoProvider;
    public final t.a.a_2<VinRequestService> vehicleRepoProvider;
    public final t.a.a_2<PrintHelper> printHelperProvider;
    public final t.a.a_2<Application> appProvider;

    public VelbeNixWelteMexVMFactory(t.a.a_2<DamageRepository2> damageRepoProvider,
                                                      t.a.a_2<LogHelper> vehicleDynamicProvider,
                                                      t.a.a_2<ErrorMapper> remoteMapperProvider,
                                                      t.a.a_2<MissionQueue> repoProvider,
                                                      t.a.a_2<VinRequestService> vehicleRepoProvider,
                                                      t.a.a_2<PrintHelper> printHelperProvider,
                                                      t.a.a_2<Application> appProvider) {
        this.damageRepoProvider = damageRepoProvider;
        this.vehicleDynamicProvider = vehicleDynamicProvider;
        this.remoteMapperProvider = remoteMapperProvider;
        this.repoProvider = repoProvider;
        this.vehicleRepoProvider = vehicleRepoProvider;
        this.printHelperProvider = printHelperProvider;
        this.appProvider = appProvider;
    }

    @Override
    public VelbeNixWelteMexVM get() {
        // Each call asks every provider again for its dependency. All fields are set before the
        // instance is returned, so callers never see a half-wired view model.
        VelbeNixWelteMexVM dymanicResultVM = new VelbeNixWelteMexVM(damageRepoProvider.get());
        dymanicResultVM.logHelper = vehicleDynamicProvider.get();
        dymanicResultVM.errorMapper = remoteMapperProvider.get();
        dymanicResultVM.missionQueue = repoProvider.get();
        dymanicResultVM.vehicleRepo = vehicleRepoProvider.get();
        dymanicResultVM.printHelper = printHelperProvider.get();
        dymanicResultVM.app = appProvider.get();
        return dymanicResultVM;
    }
}
