/*
 * Each get() builds a GamadiaOutViewModel with its no-argument constructor. It then assigns the
 * log helper, error mapper, mission queue and gamadiaOutRepo from the get() results of four held
 * objects. getGamadiaOutRepo ends in throw null until gamadiaOutRepo is set, so the assignments
 * must happen before the instance is used.
 */
package app.vehicle.gamadiaout;

import app.damage.sync.MissionQueue;
import app.damage.sync.TokenHolder;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class GamadiaOutViewModelFactory implements r.c.b {

    public final t.a.a_2<LogHelper> logHelperProvider;
    public final t.a.a_2<ErrorMapper> errorHelperProvider;
    public final t.a.a_2<MissionQueue> vehicleRepoProvider;
    public final t.a.a_2<TokenHolder> gamadiaOutRepoProvider;

    public GamadiaOutViewModelFactory(t.a.a_2<LogHelper> logHelperProvider,
                                       t.a.a_2<ErrorMapper> errorHelperProvider,
                                       t.a.a_2<MissionQueue> vehicleRepoProvider,
                                       t.a.a_2<TokenHolder> gamadiaOutRepoProvider) {
        this.logHelperProvider = logHelperProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.vehicleRepoProvider = vehicleRepoProvider;
        this.gamadiaOutRepoProvider = gamadiaOutRepoProvider;
    }

    @Override
    public Object get() {
        final GamadiaOutViewModel vm = new GamadiaOutViewModel();

        vm.logHelper = logHelperProvider.get();
        vm.errorMapper = errorHelperProvider.get();
        // The MissionQueue comes from the field named vehicleRepoProvider, not from a repository.
        vm.missionQueue = vehicleRepoProvider.get();
        vm.gamadiaOutRepo = gamadiaOutRepoProvider.get();
        return vm;
    }
}
