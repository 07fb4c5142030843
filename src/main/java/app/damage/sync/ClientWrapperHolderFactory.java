/*
 * Builds a new ClientWrapperHolder on every get call. It asks its providers for the log helper,
 * the api client, the error mapper and the database, in that order. Only the api client ends up in
 * the holder, which has no other field.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import com.pelvaro.vits.db.AppDB;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientWrapperHolderFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<AppDB> dbProvider;
    public final Provider<ErrorMapper> localRepoProvider;
    public final Provider<LogHelper> repoProvider;

    /**
     * Arguments come in the order log helper, api client, error mapper, database.
     * SessionStoreFactory takes the last two the other way round, so positional wiring must not
     * assume one shared order.
     */
    public ClientWrapperHolderFactory(Provider<LogHelper> repoProvider, Provider<ApiClient> apiClientProvider, Provider<ErrorMapper> localRepoProvider, Provider<AppDB> dbProvider) {
        this.repoProvider = repoProvider;
        this.apiClientProvider = apiClientProvider;
        this.localRepoProvider = localRepoProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public Object get() {
        ClientWrapperHolder instance = new ClientWrapperHolder();
        // Only the api client is kept; the other dependencies are resolved and dropped
        this.repoProvider.get();
        instance.apiClient = this.apiClientProvider.get();
        // These get calls still run the provider each time, so any work a provider does to create
        // its object happens even though the result is discarded.
        this.localRepoProvider.get();
        this.dbProvider.get();
        return instance;
    }
}
