/*
 * Builds a fresh YardViewModel on each get() and fills its five dependencies from the injected
 * providers, pulling one value from each provider per call.
 */
package app.ui.yardgate;

import android.app.Application;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.damage.sync.UserSessionStore;
import app.damage.sync.YardGateService;

import t.a.a_2;

public final class YardGateModelFactory implements r.c.b {
    public final a_2<UserSessionStore> dataProvider;
    public final a_2<LogHelper> listProvider;
    public final a_2<ErrorMapper> managerProvider;
    public final a_2<Application> appProvider;
    public final a_2<YardGateService> settingsProvider;

    @Override
    public Object get() {
        // Dependencies are assigned after construction, so the YardViewModel constructor cannot
        // rely on them.
        YardViewModel ret = new YardViewModel();
        // dataProvider fills userRepo, listProvider fills logHelper, managerProvider fills
        // errorMapper and settingsProvider fills yardRepo.
        ret.userRepo = this.dataProvider.get();
        ret.logHelper = this.listProvider.get();
        ret.errorMapper = this.managerProvider.get();
        ret.app = this.appProvider.get();
        ret.yardRepo = this.settingsProvider.get();
        return ret;
    }

    public YardGateModelFactory(a_2<UserSessionStore> dataProvider, a_2<LogHelper> listProvider, a_2<ErrorMapper> managerProvider, a_2<Application> appProvider, a_2<YardGateService> settingsProvider) {
        this.dataProvider = dataProvider;
        this.listProvider = listProvider;
        this.managerProvider = managerProvider;
        this.appProvider = appProvider;
        this.settingsProvider = settingsProvider;
    }
}
