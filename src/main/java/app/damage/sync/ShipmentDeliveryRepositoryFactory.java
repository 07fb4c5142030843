/*
 * Builds a new ShipmentDeliveryRepository per get() call and sets its apiClient and db from the
 * two providers.
 */
package app.damage.sync;

import app.api.ApiClient;

import com.pelvaro.vits.db.AppDB;

public final class ShipmentDeliveryRepositoryFactory implements r.c.b {
  public final t.a.a_2<ApiClient> apiClientProvider;

  public final t.a.a_2<AppDB> appDbProvider;

  public ShipmentDeliveryRepositoryFactory(
      t.a.a_2<ApiClient> apiClientProvider, t.a.a_2<AppDB> appDbProvider) {
    this.apiClientProvider = apiClientProvider;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public Object get() {
    ShipmentDeliveryRepository instance = new ShipmentDeliveryRepository();
    instance.apiClient = apiClientProvider.get();
    // db must come back non-null here, since both repository methods fail when db is unset.
    instance.db = appDbProvider.get();
    return instance;
  }
}
