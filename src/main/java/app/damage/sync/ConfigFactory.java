/*
 * Creates a fresh ConfigHolder on every get call and sets its apiClient from the provider; nothing
 * is cached, so each caller gets its own holder.
 */
package app.damage.sync;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;

    public ConfigFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        ConfigHolder instance = new ConfigHolder();
        instance.apiClient = this.apiClientProvider.get();
        return instance;
    }
}
