/*
 * Builds a new GateStatusRepository on each get call. It requests the LogHelper first and then the
 * ApiClient, and stores only the ApiClient in the instance; nothing is kept between calls.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.LogHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GateStatusRepositoryFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<LogHelper> repoProvider;

    /**
     * The LogHelper provider comes first here, matching the leading argument of
     * UserSessionStoreFactory.
     */
    public GateStatusRepositoryFactory(Provider<LogHelper> repoProvider, Provider<ApiClient> apiClientProvider) {
        this.repoProvider = repoProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        GateStatusRepository instance = new GateStatusRepository();
        // The repo is resolved but not kept
        this.repoProvider.get();
        instance.apiClient = this.apiClientProvider.get();
        return instance;
    }
}
