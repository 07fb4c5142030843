/*
 * Creates a fresh MinoNiaViewModel on every get(), filling its log, error, queue and VIN-request
 * fields from the four held fields' get() calls, since the view model's constructor takes none of
 * them.
 */
package app.minonia;

import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class MinoNiaViewModelFactory implements r.c.b {
    public final t.a.a_2<LogHelper> logHelperProvider;
    public final t.a.a_2<ErrorMapper> errorMapperProvider;
    public final t.a.a_2<MissionQueue> missionQueueProvider;
    public final t.a.a_2<VinRequestService> vinRequestProvider;

    public MinoNiaViewModelFactory(t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<MissionQueue> missionQueueProvider, t.a.a_2<VinRequestService> vinRequestProvider) {
        this.logHelperProvider = logHelperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.missionQueueProvider = missionQueueProvider;
        this.vinRequestProvider = vinRequestProvider;
    }

    @Override
    public Object get() {
        MinoNiaViewModel vm = new MinoNiaViewModel();
        vm.logHelper = this.logHelperProvider.get();
        vm.errorMapper = this.errorMapperProvider.get();
        vm.missionQueue = this.missionQueueProvider.get();
        // ReturnTask.run reads vinRequestService when Complete sends the VIN, so it must be set
        // before the screen uses the view model.
        vm.vinRequestService = this.vinRequestProvider.get();
        return vm;
    }
}
