/*
 * Builds a new ShipmentSync on each get call. It fills four fields (logHelper, apiClient, db and
 * errorHelper) from the matching providers, requested in that order. Unlike
 * ClientWrapperHolderFactory, this factory keeps every dependency it resolves.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import com.pelvaro.vits.db.AppDB;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStoreFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<AppDB> dbProvider;
    public final Provider<ErrorMapper> localRepoProvider;
    public final Provider<LogHelper> repoProvider;

    /**
     * The database provider comes before the error-mapper provider here, which is the reverse of
     * ClientWrapperHolderFactory's argument order.
     */
    public SessionStoreFactory(Provider<LogHelper> repoProvider, Provider<ApiClient> apiClientProvider, Provider<AppDB> dbProvider, Provider<ErrorMapper> localRepoProvider) {
        this.repoProvider = repoProvider;
        this.apiClientProvider = apiClientProvider;
        this.dbProvider = dbProvider;
        this.localRepoProvider = localRepoProvider;
    }

    @Override
    public Object get() {
        ShipmentSync instance = new ShipmentSync();
        instance.logHelper = this.repoProvider.get();
        instance.apiClient = this.apiClientProvider.get();
        instance.db = this.dbProvider.get();
        instance.errorHelper = this.localRepoProvider.get();
        return instance;
    }
}
