/*
 * Builds a DamageViewModel from six injected providers. The constructor only stores the providers;
 * nothing is resolved until get() runs. Each get() call makes a new view model and pulls one value
 * from every provider into a field of that model.
 */
package a.a.a.a.a.buyoffinspection;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.ApiClientWrapper;
import app.damage.sync.DamageRepository;
import app.damage.sync.MissionQueue;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {

    /**
     * Resolved into viewModel.logHelper.
     */
    public final Provider<LogHelper> dataSource;

    public final Provider<ErrorMapper> store;

    public final Provider<MissionQueue> service;

    /**
     * The ApiClientWrapper from this provider goes into the view model's buyOffRepo field, and
     * helper's DamageRepository goes into damageRepo.
     */
    public final Provider<ApiClientWrapper> manager;

    public final Provider<DamageRepository> helper;

    public final Provider<Application> application;

    public PresenterFactory(Provider<LogHelper> logHelperProvider, Provider<ErrorMapper> errorMapperProvider, Provider<MissionQueue> missionQueueProvider, Provider<ApiClientWrapper> apiClientProvider, Provider<DamageRepository> damageRepositoryProvider, Provider<Application> applicationProvider) {
        this.dataSource = logHelperProvider;
        this.store = errorMapperProvider;
        this.service = missionQueueProvider;
        this.manager = apiClientProvider;
        this.helper = damageRepositoryProvider;
        this.application = applicationProvider;
    }

    @Override
    public Object get() {
        // Every call returns a distinct view model. The providers are asked in field order each
        // time, so whether the dependencies are shared depends on how each provider is bound.
        DamageViewModel viewModel = new DamageViewModel();
        viewModel.logHelper = this.dataSource.get();
        viewModel.errorMapper = this.store.get();
        viewModel.missionQueue = this.service.get();
        viewModel.buyOffRepo = this.manager.get();
        viewModel.damageRepo = this.helper.get();
        viewModel.app = this.application.get();
        return viewModel;
    }
}
