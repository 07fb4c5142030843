/*
 * Plain holder; ApiClientHolderFactory assigns its public apiClient field after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientHolder {
  public ApiClient apiClient;

  public ApiClientHolder() {
  }
}
