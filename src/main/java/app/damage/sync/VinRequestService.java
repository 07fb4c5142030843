/*
 * Starts vehicle searches through the ApiClient's VitsApi service, adding the current user's
 * token. fetchWithToken calls searchVehiclesV1, and fetchWithFacility calls searchByInspection and
 * also passes the user's facility. Both check vin, screenName, apiClient, token and service in
 * that order, and fail at the first null.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.api.VitsApi;

import com.pelvaro.vits.obj.CurrentUser;

import u.u.c.h;

public final class VinRequestService {
  public ApiClient apiClient;

  public VinRequestService() {
  }

  public final s.a.j<w.h0> fetchWithToken(String vin, String screenName, long facilityId) {
    if (vin == null) {
      h.a("vin");
      throw null;
    } else if (screenName == null) {
      h.a("screenName");
      throw null;
    } else {
      ApiClient client = this.apiClient;
      if (client != null) {
        // The token is read from CurrentUser on each call, so every request carries the token
        // current at that moment.
        String token = CurrentUser.INSTANCE.token();
        if (token != null) {
          VitsApi service = client.service;
          if (service != null) {
            return service.searchVehiclesV1(vin, screenName, facilityId, token);
          } else {
            h.a();
            throw null;
          }
        } else {
          h.a("token");
          throw null;
        }
      } else {
        h.b("apiClient");
        throw null;
      }
    }
  }

  public final s.a.j<w.h0> fetchWithFacility(String vin, String screenName, long facilityId) {
    if (vin == null) {
      h.a("vin");
      throw null;
    } else if (screenName == null) {
      h.a("screenName");
      throw null;
    } else {
      ApiClient client = this.apiClient;
      if (client != null) {
        // Example: fetchWithFacility("V1", "S", 5) while the user's facility is 9 calls
        // searchByInspection("V1", "S", 5, 9, token).
        long currentFacilityId = CurrentUser.INSTANCE.facilityId();
        String token = CurrentUser.INSTANCE.token();
        if (token != null) {
          VitsApi service = client.service;
          if (service != null) {
            return service.searchByInspection(vin, screenName, facilityId, currentFacilityId, token);
          } else {
            h.a();
            throw null;
          }
        } else {
          h.a("token");
          throw null;
        }
      } else {
        h.b("apiClient");
        throw null;
      }
    }
  }
}
