/*
 * Plain holder with one public ApiClient field, which callers assign after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientCache {
  public ApiClient apiClient;

  public ApiClientCache() {
  }
}
