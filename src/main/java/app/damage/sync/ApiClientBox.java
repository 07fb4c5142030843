/*
 * Plain holder for one ApiClient; ApiClientBoxFactory assigns its public field after construction.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientBox {
  public ApiClient apiClient;

  public ApiClientBox() {
  }
}
