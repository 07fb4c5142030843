/*
 * Builds a new ShipmentRepository per get() call and sets apiClient, appDb, errorHelper and
 * application from four of its five providers.
 */
package app.damage.sync;

import android.app.Application;

import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.db.AppDB;

public final class ShipmentRepositoryFactory implements r.c.b {
  public final t.a.a_2<LogHelper> logHelperProvider;

  public final t.a.a_2<ApiClient> apiClientProvider;

  public final t.a.a_2<AppDB> appDbProvider;

  public final t.a.a_2<ErrorMapper> errorHelperProvider;

  public final t.a.a_2<Application> applicationProvider;

  public ShipmentRepositoryFactory(
      t.a.a_2<LogHelper> logHelperProvider,
      t.a.a_2<ApiClient> apiClientProvider,
      t.a.a_2<AppDB> appDbProvider,
      t.a.a_2<ErrorMapper> errorHelperProvider,
      t.a.a_2<Application> applicationProvider) {
    this.logHelperProvider = logHelperProvider;
    this.apiClientProvider = apiClientProvider;
    this.appDbProvider = appDbProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    ShipmentRepository instance = new ShipmentRepository();
    // The LogHelper provider is called first, but ShipmentRepository has no field for it, so the
    // result is dropped.
    logHelperProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.appDb = appDbProvider.get();
    // errorHelper must be non-null, because ResponseToVinMapper fails when it reads an unset
    // errorHelper.
    instance.errorHelper = errorHelperProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }
}
