/*
 * Creates a QuaroVoVM on each get call and assigns its four dependencies from the injected
 * providers, each read at call time.
 */
package app.quarovo;

import app.damage.sync.GateStatusRepository;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class QuaroVoVmFactory implements r.c.b<QuaroVoVM> {
    /**
     * Names do not match the values: apiProvider yields the LogHelper, prefsProvider the
     * ErrorMapper, sessionProvider the MissionQueue, and gateInOutRepoProvider the
     * GateStatusRepository.
     */
    public final t.a.a_2<LogHelper> apiProvider;

    public final t.a.a_2<ErrorMapper> prefsProvider;

    public final t.a.a_2<MissionQueue> sessionProvider;

    public final t.a.a_2<GateStatusRepository> gateInOutRepoProvider;

    public QuaroVoVmFactory(t.a.a_2<LogHelper> apiProvider, t.a.a_2<ErrorMapper> prefsProvider, t.a.a_2<MissionQueue> sessionProvider, t.a.a_2<GateStatusRepository> gateInOutRepoProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
        this.gateInOutRepoProvider = gateInOutRepoProvider;
    }

    @Override
    public QuaroVoVM get() {
        // The fields are set only after the constructor returns.
        QuaroVoVM vm = new QuaroVoVM();

        vm.logHelper = this.apiProvider.get();
        vm.errorMapper = this.prefsProvider.get();
        vm.missionQueue = this.sessionProvider.get();
        vm.gateInOutRepo = this.gateInOutRepoProvider.get();
        return vm;
    }
}
