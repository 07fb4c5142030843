/*
 * Each get() call builds a new ApiClientHolder and fills its apiClient from the provider.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientHolderFactory implements r.c.b {
  public final t.a.a_2<ApiClient> apiClientProvider;

  public ApiClientHolderFactory(t.a.a_2<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached, so two get() calls give two separate holders.
    ApiClientHolder instance = new ApiClientHolder();
    instance.apiClient = apiClientProvider.get();
    return instance;
  }
}
