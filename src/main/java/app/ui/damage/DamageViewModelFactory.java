/*
 * Builds a new DamageViewModel on each get() call and fills its five dependencies from the
 * providers given to the constructor, so that the view model's getters find them set.
 */
package app.ui.damage;

import app.damage.sync.DamageRepository;
import app.damage.sync.MissionQueue;
import app.damage.sync.SessionHolder;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class DamageViewModelFactory implements r.c.b {
    public final t.a.a_2<ErrorMapper> commandProvider;
    public final t.a.a_2<DamageRepository> damageRepoProvider;
    public final t.a.a_2<SessionHolder> inspectionRepoProvider;
    public final t.a.a_2<LogHelper> sessionProvider;
    public final t.a.a_2<MissionQueue> vinProvider;

    public DamageViewModelFactory(t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<MissionQueue> missionQueueProvider, t.a.a_2<SessionHolder> sessionHolderProvider, t.a.a_2<DamageRepository> damageRepositoryProvider) {
        this.sessionProvider = logHelperProvider;
        this.commandProvider = errorMapperProvider;
        this.vinProvider = missionQueueProvider;
        this.inspectionRepoProvider = sessionHolderProvider;
        this.damageRepoProvider = damageRepositoryProvider;
    }

    @Override
    public Object get() {
        // Which provider feeds which field follows the constructor's assignments. sessionProvider
        // supplies the LogHelper, commandProvider the ErrorMapper, vinProvider the MissionQueue,
        // inspectionRepoProvider the SessionHolder and damageRepoProvider the DamageRepository.
        DamageViewModel viewModel = new DamageViewModel();
        viewModel.logHelper = this.sessionProvider.get();
        viewModel.errorMapper = this.commandProvider.get();
        viewModel.missionQueue = this.vinProvider.get();
        viewModel.inspectionRepo = this.inspectionRepoProvider.get();
        viewModel.damageRepo = this.damageRepoProvider.get();
        return viewModel;
    }
}
