/*
 * Builds a fresh ApiClientCarrier on every get() call and sets only its apiClient field.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.db.AppDB;

public final class ApiClientCarrierFactory implements r.c.b {
  public final t.a.a_2<LogHelper> logHelperProvider;

  public final t.a.a_2<ApiClient> apiClientProvider;

  public final t.a.a_2<ErrorMapper> errorHelperProvider;

  public final t.a.a_2<AppDB> appDbProvider;

  public ApiClientCarrierFactory(
      t.a.a_2<LogHelper> logHelperProvider,
      t.a.a_2<ApiClient> apiClientProvider,
      t.a.a_2<ErrorMapper> errorHelperProvider,
      t.a.a_2<AppDB> appDbProvider) {
    this.logHelperProvider = logHelperProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public Object get() {
    ApiClientCarrier instance = new ApiClientCarrier();
    // Four providers are called in this fixed order: LogHelper, ApiClient, ErrorMapper, AppDB.
    // Only the ApiClient result is kept; the other three results are dropped.
    logHelperProvider.get();
    instance.apiClient = apiClientProvider.get();
    errorHelperProvider.get();
    appDbProvider.get();
    return instance;
  }
}
