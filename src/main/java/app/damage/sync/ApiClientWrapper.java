/*
 * Plain holder with one public ApiClient field, which callers assign after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientWrapper {

  public ApiClient apiClient;

  public ApiClientWrapper() {
  }
}
