/*
 * Builds a new UserSessionStore on each get call. It asks the log helper, api client and database
 * providers in that order but stores only the api client, which is the store's one field.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.LogHelper;
import com.pelvaro.vits.db.AppDB;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSessionStoreFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<AppDB> dbProvider;
    public final Provider<LogHelper> repoProvider;

    /**
     * Takes the same two leading providers as GateStatusRepositoryFactory, with the database
     * provider added last.
     */
    public UserSessionStoreFactory(Provider<LogHelper> repoProvider, Provider<ApiClient> apiClientProvider, Provider<AppDB> dbProvider) {
        this.repoProvider = repoProvider;
        this.apiClientProvider = apiClientProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public Object get() {
        UserSessionStore instance = new UserSessionStore();
        // Only the api client is kept; the other dependencies are resolved and dropped
        this.repoProvider.get();
        instance.apiClient = this.apiClientProvider.get();
        this.dbProvider.get();
        return instance;
    }
}
