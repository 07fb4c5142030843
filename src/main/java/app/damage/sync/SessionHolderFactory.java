/*
 * Creates a fresh SessionHolder on every get call and sets its apiClient from the provider;
 * nothing is cached, so each caller gets its own holder.
 */
package app.damage.sync;

import app.api.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionHolderFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;

    public SessionHolderFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public Object get() {
        SessionHolder instance = new SessionHolder();
        instance.apiClient = this.apiClientProvider.get();
        return instance;
    }
}
