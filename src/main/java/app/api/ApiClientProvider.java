/*
 * Dagger factory that builds a new ApiClient on every get() call and fills its logHelper field
 * from the injected provider.
 */
package app.api;

import app.printer.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientProvider implements Factory<ApiClient> {
    public final Provider<LogHelper> logHelperProvider;

    public ApiClientProvider(Provider<LogHelper> logHelperProvider) {
        this.logHelperProvider = logHelperProvider;
    }

    @Override
    public final ApiClient get() {
        ApiClient apiClient = new ApiClient();
        // The helper is set after construction, so the client has no logger until this line runs.
        apiClient.logHelper = this.logHelperProvider.get();
        return apiClient;
    }
}
