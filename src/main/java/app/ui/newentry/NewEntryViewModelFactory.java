/*
 * Builds a NEWEntryVM on each get call by pulling one dependency from each of four providers. The
 * constructor takes the providers in a different order from the field names, so callers must pass
 * log helper, error mapper, mission queue, then VIN request service.
 */
package app.ui.newentry;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;

import com.pelvaro.vits.ui.fragment.pip_newEntry.NEWEntryVM;

public final class NewEntryViewModelFactory implements r.c.b {
    public final t.a.a_2<MissionQueue> repoProvider;
    public final t.a.a_2<VinRequestService> vmRepoProvider;
    public final t.a.a_2<LogHelper> prefsProvider;
    public final t.a.a_2<ErrorMapper> mapperProvider;

    public NewEntryViewModelFactory(t.a.a_2<LogHelper> prefsProvider, t.a.a_2<ErrorMapper> mapperProvider, t.a.a_2<MissionQueue> repoProvider, t.a.a_2<VinRequestService> vmRepoProvider) {
        this.prefsProvider = prefsProvider;
        this.mapperProvider = mapperProvider;
        this.repoProvider = repoProvider;
        this.vmRepoProvider = vmRepoProvider;
    }

    @Override
    public Object get() {
        // Every call makes a fresh view model and asks each provider again, so whether instances
        // are shared is up to the providers.
        NEWEntryVM viewModel = new NEWEntryVM();
        viewModel.logHelper = this.prefsProvider.get();
        viewModel.errorMapper = this.mapperProvider.get();
        viewModel.missionQueue = this.repoProvider.get();
        viewModel.vehicleRepo = this.vmRepoProvider.get();
        return viewModel;
    }
}
