/*
 * Builds a FbOutViewModel through its no-argument constructor, then fills its log helper, error
 * mapper, mission queue and fbOutRepo fields from four Providers.
 */
package app.vehicle.fbout;

import app.damage.sync.GateRepoHolder;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FbOutViewModelFactory implements Factory {

    public final Provider<LogHelper> logHelper;

    public final Provider<ErrorMapper> errorHelper;

    /**
     * Supplies the MissionQueue that get assigns to missionQueue.
     */
    public final Provider<MissionQueue> vehicleRepo;

    public final Provider<GateRepoHolder> fbOutRepo;

    public FbOutViewModelFactory(Provider<LogHelper> logHelper, Provider<ErrorMapper> errorHelper, Provider<MissionQueue> vehicleRepo, Provider<GateRepoHolder> fbOutRepo) {
        this.logHelper = logHelper;
        this.errorHelper = errorHelper;
        this.vehicleRepo = vehicleRepo;
        this.fbOutRepo = fbOutRepo;
    }

    @Override
    public Object get() {
        // Each get call fetches once from every Provider and assigns the results before returning
        // the instance, so a submitted task finds its repository and queue set.
        FbOutViewModel instance = new FbOutViewModel();
        instance.logHelper = (LogHelper) this.logHelper.get();
        instance.errorMapper = (ErrorMapper) this.errorHelper.get();
        instance.missionQueue = (MissionQueue) this.vehicleRepo.get();
        instance.fbOutRepo = (GateRepoHolder) this.fbOutRepo.get();
        return instance;
    }
}
