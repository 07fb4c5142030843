/*
 * Each get() builds a new DamageViewModel from the get() results of four held objects. The
 * repository goes to the constructor, and the log helper, error mapper and application are
 * assigned to its public fields right after.
 */
package app.damage;

import android.app.Application;

import app.damage.sync.DamageRepository;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class DamageViewModelFactory implements r.c.b {

    public final t.a.a_2<DamageRepository> damageRepoProvider;
    public final t.a.a_2<LogHelper> logHelperProvider;
    public final t.a.a_2<ErrorMapper> errorHelperProvider;
    public final t.a.a_2<Application> applicationProvider;

    public DamageViewModelFactory(t.a.a_2<DamageRepository> damageRepoProvider,
                                  t.a.a_2<LogHelper> logHelperProvider,
                                  t.a.a_2<ErrorMapper> errorHelperProvider,
                                  t.a.a_2<Application> applicationProvider) {
        this.damageRepoProvider = damageRepoProvider;
        this.logHelperProvider = logHelperProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // getLogHelper and getErrorHelper end in throw null until these fields are set, so the
        // assignments must stay before the return.
        final DamageViewModel vm = new DamageViewModel(damageRepoProvider.get());

        vm.logHelper = logHelperProvider.get();
        vm.errorHelper = errorHelperProvider.get();
        vm.application = applicationProvider.get();

        return vm;
    }
}
