/*
 * Builds FbInViewModel instances for Dagger. Each get() call creates a new model and fills its log
 * helper, error mapper, mission queue, API client cache and damage repository from the providers.
 */
package app.fbin;

import app.damage.sync.ApiClientCache;
import app.damage.sync.DamageRepository;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FbInViewModelFactory implements Factory<Object> {
    public final Provider<ApiClientCache> fbInRepoProvider;
    public final Provider<DamageRepository> damageRepoProvider;
    public final Provider<ErrorMapper> errorMapperProvider;
    public final Provider<MissionQueue> taskExecutorProvider;
    public final Provider<LogHelper> resourceProvider;

    /**
     * Parameters come in a different order than the fields, so callers must pass the providers in
     * this order.
     */
    public FbInViewModelFactory(Provider<LogHelper> resourceProvider, Provider<ErrorMapper> errorMapperProvider,
                                Provider<MissionQueue> taskExecutorProvider, Provider<ApiClientCache> fbInRepoProvider,
                                Provider<DamageRepository> damageRepoProvider) {
        this.fbInRepoProvider = fbInRepoProvider;
        this.damageRepoProvider = damageRepoProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public Object get() {

        FbInViewModel model = new FbInViewModel();
        // resourceProvider supplies the LogHelper.
        model.logHelper = resourceProvider.get();
        model.errorMapper = errorMapperProvider.get();
        model.missionQueue = taskExecutorProvider.get();
        // These two must be set here, because the model's getters throw while they are null and
        // the queued tasks call them.
        model.fbInRepo = fbInRepoProvider.get();
        model.damageRepo = damageRepoProvider.get();

        return model;
    }
}
