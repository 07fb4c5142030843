/*
 * Builds a GateInViewModel on demand by filling five of its fields from held sources. The
 * constructor only stores the sources, and each get() call reads every source once for the one
 * instance it builds.
 */
package app.gatein;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;
import app.damage.sync.MissionQueue;
import app.damage.sync.StatusHolder;

public final class GateInViewModelFactory implements r.c.b {
    public final t.a.a_2<LogHelper> logHelperProvider;
    public final t.a.a_2<ErrorMapper> errorMapperProvider;
    public final t.a.a_2<MissionQueue> missionQueueProvider;
    /**
     * Named repoProvider but typed over StatusHolder, so the view model's repo field receives a
     * StatusHolder.
     */
    public final t.a.a_2<StatusHolder> repoProvider;
    public final t.a.a_2<PrintHelper> printHelperProvider;

    public GateInViewModelFactory(t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<MissionQueue> missionQueueProvider, t.a.a_2<StatusHolder> repoProvider, t.a.a_2<PrintHelper> printHelperProvider) {
        this.logHelperProvider = logHelperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.missionQueueProvider = missionQueueProvider;
        this.repoProvider = repoProvider;
        this.printHelperProvider = printHelperProvider;
    }

    @Override
    public Object get() {
        // Each call creates a new view model whose fields stay unset until the assignments below
        // run.
        GateInViewModel instance = new GateInViewModel();
        instance.logHelper = logHelperProvider.get();
        instance.errorMapper = errorMapperProvider.get();
        instance.missionQueue = missionQueueProvider.get();
        instance.repo = repoProvider.get();
        instance.printHelper = printHelperProvider.get();
        // Returned as Object, so callers must cast the result to GateInViewModel.
        return instance;
    }
}
