/*
 * Builds a new ApiClientBox on every get() call and fills its apiClient field from the ApiClient
 * provider.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.LogHelper;

public final class ApiClientBoxFactory implements r.c.b {
  public final t.a.a_2<LogHelper> logHelperProvider;

  public final t.a.a_2<ApiClient> apiClientProvider;

  public ApiClientBoxFactory(
      t.a.a_2<LogHelper> logHelperProvider, t.a.a_2<ApiClient> apiClientProvider) {
    this.logHelperProvider = logHelperProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    ApiClientBox instance = new ApiClientBox();
    // The LogHelper provider's get() is called, but its result is not stored in the box.
    logHelperProvider.get();
    instance.apiClient = apiClientProvider.get();
    return instance;
  }
}
