/*
 * Builds a new DamageRepository2 on every get() call and fills its fields from five providers:
 * LogHelper, ApiClient, AppDB, Application and ErrorMapper.
 */
package app.damage.sync;

import android.app.Application;

import app.api.ApiClient;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.db.AppDB;

public final class MissionRepositoryFactory implements r.c.b {
  public final t.a.a_2<LogHelper> logHelperProvider;

  public final t.a.a_2<ApiClient> apiClientProvider;

  public final t.a.a_2<AppDB> appDbProvider;

  public final t.a.a_2<Application> applicationProvider;

  public final t.a.a_2<ErrorMapper> errorHelperProvider;

  public MissionRepositoryFactory(
      t.a.a_2<LogHelper> logHelperProvider,
      t.a.a_2<ApiClient> apiClientProvider,
      t.a.a_2<AppDB> appDbProvider,
      t.a.a_2<Application> applicationProvider,
      t.a.a_2<ErrorMapper> errorHelperProvider) {
    this.logHelperProvider = logHelperProvider;
    this.apiClientProvider = apiClientProvider;
    this.appDbProvider = appDbProvider;
    this.applicationProvider = applicationProvider;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public Object get() {
    // Every field is set before the instance is returned.
    DamageRepository2 instance = new DamageRepository2();
    instance.logHelper = logHelperProvider.get();
    instance.apiClient = apiClientProvider.get();
    // InsertVinsTask later reads this db field through its repository and fails if the field is
    // null, so the AppDB provider must return a database.
    instance.db = appDbProvider.get();
    instance.app = applicationProvider.get();
    instance.errorHelper = errorHelperProvider.get();
    return instance;
  }
}
