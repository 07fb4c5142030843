/*
 * Builds a ChangeLocationViewModel on demand by filling five of its fields from held sources. The
 * constructor only stores the five sources. Nothing is fetched until get() runs, and each get()
 * call then calls get() once on every source for the one instance it builds.
 */
package app.changelocation;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;
import app.damage.sync.ApiClientBox;
import app.damage.sync.MissionQueue;

public final class ChangeLocationViewModelFactory implements r.c.b {
    public final t.a.a_2<LogHelper> logHelperProvider;
    public final t.a.a_2<ErrorMapper> errorMapperProvider;
    public final t.a.a_2<MissionQueue> missionQueueProvider;
    public final t.a.a_2<PrintHelper> printHelperProvider;
    public final t.a.a_2<ApiClientBox> repoProvider;

    public ChangeLocationViewModelFactory(t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<MissionQueue> missionQueueProvider, t.a.a_2<PrintHelper> printHelperProvider, t.a.a_2<ApiClientBox> repoProvider) {
        this.logHelperProvider = logHelperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.missionQueueProvider = missionQueueProvider;
        this.printHelperProvider = printHelperProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        // The view model is created with no arguments, so its constructor runs before any of the
        // five fields below are assigned.
        ChangeLocationViewModel instance = new ChangeLocationViewModel();
        instance.logHelper = logHelperProvider.get();
        instance.errorMapper = errorMapperProvider.get();
        instance.missionQueue = missionQueueProvider.get();
        instance.printHelper = printHelperProvider.get();
        instance.repo = repoProvider.get();
        // Returned as Object, so callers must cast the result to ChangeLocationViewModel to reach
        // its fields.
        return instance;
    }
}
