/*
 * Builds a DamageViewModel from four Providers: the repository goes to the constructor, while the
 * log helper, error mapper and Application are fetched and assigned to its public fields
 * afterwards.
 */
package app.vehicle.damage;

import app.damage.sync.DamageRepository2;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DamageViewModelFactory implements Factory {

    public final Provider<DamageRepository2> damageRepo;

    public final Provider<LogHelper> logHelper;

    public final Provider<ErrorMapper> errorHelper;

    public final Provider<Application> app;

    public DamageViewModelFactory(Provider<DamageRepository2> damageRepo, Provider<LogHelper> logHelper, Provider<ErrorMapper> errorHelper, Provider<Application> app) {
        this.damageRepo = damageRepo;
        this.logHelper = logHelper;
        this.errorHelper = errorHelper;
        this.app = app;
    }

    @Override
    public Object get() {
        // Constructing starts the damage download, whose error callback reads logHelper and app,
        // so the three assignments follow at once in this same call.
        final DamageViewModel instance = new DamageViewModel(this.damageRepo.get());
        instance.logHelper = (LogHelper) logHelper.get();
        instance.errorHelper = (ErrorMapper) errorHelper.get();
        instance.app = (Application) app.get();
        return instance;
    }
}
