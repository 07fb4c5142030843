/*
 * ApiClientCarrierFactory sets this holder's public apiClient field after the empty constructor
 * runs.
 */
package app.damage.sync;

import app.api.ApiClient;

public final class ApiClientCarrier {
  public ApiClient apiClient;

  public ApiClientCarrier() {
  }
}
