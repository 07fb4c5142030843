/*
 * Returns a new ApiClientCache on each get call, with its apiClient field filled from the injected
 * provider; nothing is cached, so every caller receives a separate object.
 */
package app.damage.sync;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientWrapperFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;

    public ClientWrapperFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        ApiClientCache instance = new ApiClientCache();
        instance.apiClient = this.apiClientProvider.get();
        return instance;
    }
}
