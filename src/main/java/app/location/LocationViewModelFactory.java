/*
 * Builds LocationViewModel instances: each get call passes the ReportHolder from repoProvider into
 * the constructor, then fills the log helper, error mapper, mission queue and print helper fields
 * from their providers. The providers are asked again on every get, so each view model gets
 * whatever its providers return at that moment.
 */
package app.location;

import app.damage.sync.MissionQueue;
import app.damage.sync.ReportHolder;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

public final class LocationViewModelFactory implements r.c.b {
    public final t.a.a_2<ErrorMapper> errorMapperProvider;
    public final t.a.a_2<LogHelper> logHelperProvider;
    public final t.a.a_2<MissionQueue> missionQueueProvider;
    public final t.a.a_2<PrintHelper> printHelperProvider;
    public final t.a.a_2<ReportHolder> repoProvider;

    public LocationViewModelFactory(t.a.a_2<ReportHolder> repoProvider, t.a.a_2<LogHelper> logHelperProvider,
            t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<MissionQueue> missionQueueProvider,
            t.a.a_2<PrintHelper> printHelperProvider) {
        this.repoProvider = repoProvider;
        this.logHelperProvider = logHelperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.missionQueueProvider = missionQueueProvider;
        this.printHelperProvider = printHelperProvider;
    }

    @Override
    public Object get() {
        // ReportHolder is a constructor argument, while the other four dependencies are assigned
        // as fields after construction.
        LocationViewModel viewModel = new LocationViewModel(this.repoProvider.get());
        viewModel.logHelper = this.logHelperProvider.get();
        viewModel.errorMapper = this.errorMapperProvider.get();
        viewModel.missionQueue = this.missionQueueProvider.get();
        viewModel.printHelper = this.printHelperProvider.get();
        return viewModel;
    }
}
