/*
 * Creates a fresh GateRepoHolder on every get call and sets its apiClient from the provider;
 * nothing is cached, so each caller gets its own holder.
 */
package app.damage.sync;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GateRepoFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;

    public GateRepoFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        GateRepoHolder instance = new GateRepoHolder();
        instance.apiClient = this.apiClientProvider.get();
        return instance;
    }
}
