/*
 * Each get() call builds a new PmsShipmentSync and sets its logHelper, apiClient, db and
 * errorHelper fields from the four providers, in that order.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.db.AppDB;

public final class MissionStoreFactory implements r.c.b {
  public final t.a.a_2<LogHelper> logHelperProvider;

  public final t.a.a_2<ApiClient> apiClientProvider;

  public final t.a.a_2<AppDB> appDbProvider;

  public final t.a.a_2<ErrorMapper> errorHelperProvider;

  public MissionStoreFactory(
      t.a.a_2<LogHelper> logHelperProvider,
      t.a.a_2<ApiClient> apiClientProvider,
      t.a.a_2<AppDB> appDbProvider,
      t.a.a_2<ErrorMapper> errorHelperProvider) {
    this.logHelperProvider = logHelperProvider;
    this.apiClientProvider = apiClientProvider;
    this.appDbProvider = appDbProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public Object get() {
    // ApiClientCarrierFactory asks for the same four kinds of value, but here every provider
    // result is stored in the new object.
    PmsShipmentSync instance = new PmsShipmentSync();
    instance.logHelper = logHelperProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.db = appDbProvider.get();
    instance.errorHelper = errorHelperProvider.get();
    return instance;
  }
}
