/*
 * Each get() call builds a new PrefsHolder and sets its apiClient field from the single ApiClient
 * provider.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientConsumerFactory implements r.c.b {
  public final t.a.a_2<ApiClient> apiClientProvider;

  public ApiClientConsumerFactory(t.a.a_2<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    // A new PrefsHolder is made per call; nothing is cached or reused.
    PrefsHolder instance = new PrefsHolder();
    instance.apiClient = apiClientProvider.get();
    return instance;
  }
}
