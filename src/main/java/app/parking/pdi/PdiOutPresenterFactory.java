/*
 * Builds PdiOutPresenter instances for dependency injection. Each get() call creates a new
 * presenter and fills its log helper, error mapper, mission queue and repo from the four
 * providers.
 */
package app.parking.pdi;

import app.damage.sync.ApiClientStore;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

public final class PdiOutPresenterFactory implements r.c.b {

    // Injections =================================================================================

    public final t.a.a_2<LogHelper> mapperProvider;
    /**
     * mapperProvider supplies the LogHelper, responseMapperProvider the ErrorMapper,
     * progressProvider the MissionQueue and repoProvider the ApiClientStore.
     */
    public final t.a.a_2<ErrorMapper> responseMapperProvider;
    public final t.a.a_2<MissionQueue> progressProvider;
    public final t.a.a_2<ApiClientStore> repoProvider;

    // -----------------------------------------------------------------------------------------------

    // Construction & Injection ===================================================================

    public PdiOutPresenterFactory(t.a.a_2<LogHelper> mapperProvider,
                                  t.a.a_2<ErrorMapper> responseMapperProvider,
                                  t.a.a_2<MissionQueue> progressProvider,
                                  t.a.a_2<ApiClientStore> repoProvider)
     {
        this.mapperProvider = mapperProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.progressProvider = progressProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public Object get() {
        // The presenter has no constructor arguments, so all four dependencies are assigned as
        // fields after creation, and a task must not run before this method returns.
        PdiOutPresenter presenter = new PdiOutPresenter();
        presenter.logHelper = this.mapperProvider.get();
        presenter.errorMapper = this.responseMapperProvider.get();
        presenter.missionQueue = this.progressProvider.get();
        presenter.repo = this.repoProvider.get();

        return presenter;
    }

}
