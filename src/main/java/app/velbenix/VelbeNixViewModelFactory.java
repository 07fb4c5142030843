/*
 * Dagger factory that builds a new VelbeNixViewModel on every get call. The damage repository is
 * passed to the constructor; the log helper, error mapper, mission queue, vehicle repository and
 * application are taken from their providers and assigned to fields afterwards. Until those
 * assignments run, getApp and getVehicleRepo on the new instance throw, so instances should be
 * obtained through this factory.
 */
package app.velbenix;

import app.damage.sync.DamageRepository2;
import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VelbeNixViewModelFactory implements Factory {
    public final Provider<DamageRepository2> damageRepoProvider;
    public final Provider<LogHelper> jsonParserProvider;
    public final Provider<ErrorMapper> errorMapperProvider;
    public final Provider<MissionQueue> remoteSourceProvider;
    public final Provider<VinRequestService> vehicleRepoProvider;
    public final Provider<Application> appProvider;

    public VelbeNixViewModelFactory(Provider<DamageRepository2> damageRepoProvider, Provider<LogHelper> jsonParserProvider, Provider<ErrorMapper> errorMapperProvider, Provider<MissionQueue> remoteSourceProvider, Provider<VinRequestService> vehicleRepoProvider, Provider<Application> appProvider) {
        super();
        this.damageRepoProvider = damageRepoProvider;
        this.jsonParserProvider = jsonParserProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.vehicleRepoProvider = vehicleRepoProvider;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked once per get call, so whether dependencies are shared between
        // view models depends on how each binding is scoped.
        VelbeNixViewModel velbeNixViewModel = new VelbeNixViewModel(damageRepoProvider.get());
        velbeNixViewModel.logHelper = jsonParserProvider.get();
        velbeNixViewModel.errorMapper = errorMapperProvider.get();
        velbeNixViewModel.missionQueue = remoteSourceProvider.get();
        velbeNixViewModel.vehicleRepo = vehicleRepoProvider.get();
        velbeNixViewModel.app = appProvider.get();
        return velbeNixViewModel;
    }
}
