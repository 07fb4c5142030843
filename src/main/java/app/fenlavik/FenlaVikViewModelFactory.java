/*
 * Builds FenlaVikViewModel instances: each get call creates a new view model and fills its log
 * helper, error mapper, mission queue and repo from four providers. The constructor takes the
 * providers in a different order from the field declarations; envProvider supplies the LogHelper
 * and executorProvider supplies the MissionQueue.
 */
package app.fenlavik;

import app.damage.sync.GateStatusRepository;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class FenlaVikViewModelFactory implements r.c.b {
    public final t.a.a_2<ErrorMapper> errorMapperProvider;
    public final t.a.a_2<MissionQueue> executorProvider;
    public final t.a.a_2<LogHelper> envProvider;
    public final t.a.a_2<GateStatusRepository> repoProvider;

    public FenlaVikViewModelFactory(t.a.a_2<LogHelper> envProvider, t.a.a_2<ErrorMapper> errorMapperProvider,
            t.a.a_2<MissionQueue> executorProvider, t.a.a_2<GateStatusRepository> repoProvider) {
        this.envProvider = envProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.executorProvider = executorProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        FenlaVikViewModel viewModel = new FenlaVikViewModel();
        viewModel.logHelper = this.envProvider.get();
        viewModel.errorMapper = this.errorMapperProvider.get();
        viewModel.missionQueue = this.executorProvider.get();
        // repo must be assigned here because getRepo throws while it is null.
        viewModel.repo = this.repoProvider.get();
        return viewModel;
    }
}
