/*
 * Creates a new HoldReleaseVM on each get() call and sets its log helper, error mapper, mission
 * queue and VIN request service from four providers.
 */
package app.ui.holdrelease;

import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.ui.fragment.pip_holdRelease.HoldReleaseVM;

public final class HoldReleaseViewModelFactory implements r.c.b {
    public final t.a.a_2<ErrorMapper> dataProvider;
    public final t.a.a_2<MissionQueue> prefsProvider;
    public final t.a.a_2<VinRequestService> repoProvider;
    public final t.a.a_2<LogHelper> sessionProvider;

    public HoldReleaseViewModelFactory(t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<MissionQueue> missionQueueProvider, t.a.a_2<VinRequestService> vinRequestProvider) {
        this.sessionProvider = logHelperProvider;
        this.dataProvider = errorMapperProvider;
        this.prefsProvider = missionQueueProvider;
        this.repoProvider = vinRequestProvider;
    }

    @Override
    public Object get() {
        // The constructor fixes the mapping: sessionProvider holds the LogHelper, dataProvider the
        // ErrorMapper, prefsProvider the MissionQueue and repoProvider the VinRequestService.
        HoldReleaseVM vm = new HoldReleaseVM();
        vm.logHelper = this.sessionProvider.get();
        vm.errorMapper = this.dataProvider.get();
        vm.missionQueue = this.prefsProvider.get();
        vm.vinRequestService = this.repoProvider.get();
        return vm;
    }
}
