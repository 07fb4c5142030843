/*
 * Builds PrintTicketVM objects from five injected providers. Each get call creates a new view
 * model through its no-argument constructor and then fills its logHelper, errorMapper,
 * missionQueue, repo and printHelper fields, so those fields are set only once get has assigned
 * them.
 */
package a.a.a.a.a.gatein;

import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;
import app.damage.sync.MissionQueue;
import app.damage.sync.StatusHolder;

public final class PrintTicketVMFactory implements r.c.b {
    public final t.a.a_2<ErrorMapper> errorParserProvider;
    public final t.a.a_2<LogHelper> printerProvider;
    public final t.a.a_2<PrintHelper> printHelperProvider;
    public final t.a.a_2<StatusHolder> repoProvider;
    public final t.a.a_2<MissionQueue> resourcesProvider;

    /**
     * printerProvider supplies the LogHelper, resourcesProvider the MissionQueue and repoProvider
     * the StatusHolder.
     */
    public PrintTicketVMFactory(t.a.a_2<LogHelper> printerProvider, t.a.a_2<ErrorMapper> errorParserProvider, t.a.a_2<MissionQueue> resourcesProvider, t.a.a_2<StatusHolder> repoProvider, t.a.a_2<PrintHelper> printHelperProvider) {
        this.printerProvider = printerProvider;
        this.errorParserProvider = errorParserProvider;
        this.resourcesProvider = resourcesProvider;
        this.repoProvider = repoProvider;
        this.printHelperProvider = printHelperProvider;
    }

    @Override
    public Object get() {
        // Every provider is asked again on each call, so whether instances are shared depends on
        // the providers passed in.
        PrintTicketVM instance = new PrintTicketVM();
        instance.logHelper = this.printerProvider.get();
        instance.errorMapper = this.errorParserProvider.get();
        instance.missionQueue = this.resourcesProvider.get();
        instance.repo = this.repoProvider.get();
        instance.printHelper = this.printHelperProvider.get();
        return instance;
    }
}
