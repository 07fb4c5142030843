/*
 * Builds a new ApiClientStore per get() call and sets its apiClient from the ApiClient provider.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.ErrorMapper;

public final class ApiClientStoreFactory implements r.c.b {
  public final t.a.a_2<ApiClient> apiClientProvider;

  public final t.a.a_2<ErrorMapper> errorHelperProvider;

  public ApiClientStoreFactory(
      t.a.a_2<ApiClient> apiClientProvider, t.a.a_2<ErrorMapper> errorHelperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public Object get() {
    ApiClientStore instance = new ApiClientStore();
    instance.apiClient = apiClientProvider.get();
    // The ErrorMapper provider is queried after apiClient is set, and its result is dropped.
    errorHelperProvider.get();
    return instance;
  }
}
