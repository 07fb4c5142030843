/*
 * Plain holder; ApiClientStoreFactory assigns its public apiClient field after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientStore {
  public ApiClient apiClient;

  public ApiClientStore() {
  }
}
