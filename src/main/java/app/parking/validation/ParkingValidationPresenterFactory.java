/*
 * Builds ParkingValidationPresenter instances for dependency injection. Each get() call creates a
 * new presenter, passes the client holder from repoProvider to its constructor, and then assigns
 * the log helper, error mapper and mission queue as fields.
 */
package app.parking.validation;

import app.damage.sync.ClientWrapperHolder;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

public final class ParkingValidationPresenterFactory implements r.c.b {

    // Injections =================================================================================

    public final t.a.a_2<ClientWrapperHolder> repoProvider;
    /**
     * mapperProvider supplies the LogHelper, responseMapperProvider the ErrorMapper and
     * progressProvider the MissionQueue.
     */
    public final t.a.a_2<LogHelper> mapperProvider;
    public final t.a.a_2<ErrorMapper> responseMapperProvider;
    public final t.a.a_2<MissionQueue> progressProvider;
    public final t.a.a_2<PrintHelper> errorProvider;

    // -----------------------------------------------------------------------------------------------

    // Construction & Injection ===================================================================

    public ParkingValidationPresenterFactory(t.a.a_2<ClientWrapperHolder> repoProvider,
                                             t.a.a_2<LogHelper> mapperProvider,
                                             t.a.a_2<ErrorMapper> responseMapperProvider,
                                             t.a.a_2<MissionQueue> progressProvider,
                                             t.a.a_2<PrintHelper> errorProvider)
     {
        this.repoProvider = repoProvider;
        this.mapperProvider = mapperProvider;
        this.responseMapperProvider = responseMapperProvider;
        this.progressProvider = progressProvider;
        this.errorProvider = errorProvider;
    }

    @Override
    public Object get() {
        // The repo goes in through the constructor and the other three dependencies are set after
        // it; the tasks use all four, so the presenter is ready only once get() returns.
        ParkingValidationPresenter presenter = new ParkingValidationPresenter(this.repoProvider.get());
        presenter.logHelper = this.mapperProvider.get();
        presenter.errorMapper = this.responseMapperProvider.get();
        presenter.missionQueue = this.progressProvider.get();
        PrintHelper printHelper = this.errorProvider.get();

        return presenter;
    }



}
