/*
 * Creates a fresh StatusHolder on every get call and sets its apiClient from the provider; nothing
 * is cached, so each caller gets its own holder.
 */
package app.damage.sync;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;

    public StatusFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        StatusHolder instance = new StatusHolder();
        instance.apiClient = this.apiClientProvider.get();
        return instance;
    }
}
