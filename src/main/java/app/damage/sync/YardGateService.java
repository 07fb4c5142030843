/*
 * Sends yard gate requests through the ApiClient held in apiClient, adding the facility id and
 * token from CurrentUser.INSTANCE to each request. fetchYardStatus asks the client's service for
 * transporters. The two VIN methods request screen data for the same VIN and process, differing
 * only in their fixed screen code. apiClient must be set, as YardGateServiceFactory does, before
 * any call. A missing client, token, service or VIN leads to a call on h followed by throw null,
 * which raises a NullPointerException.
 */
package app.damage.sync;

import app.api.ApiClient;
import app.api.VitsApi;

import com.pelvaro.vits.obj.CurrentUser;

import u.u.c.h;

public final class YardGateService {
  public ApiClient apiClient;

  public YardGateService() {
  }

  public final s.a.j<w.h0> fetchYardStatus() {
    ApiClient client = this.apiClient;
    if (client != null) {
      // The facility id is read before the token check, so it is fetched even when the token turns
      // out to be null.
      long facilityId = CurrentUser.INSTANCE.facilityId();
      String token = CurrentUser.INSTANCE.token();
      if (token != null) {
        VitsApi service = client.service;
        if (service != null) {
          // The first argument is always true here, so this method never sends any other value for
          // it.
          return service.getTransporters(true, facilityId, token);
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

  public final s.a.j<w.h0> yardQuaroVoBna(String vin, long processId) {
    if (vin == null) {
      h.a("vin");
      throw null;
    } else {
      ApiClient client = this.apiClient;
      if (client != null) {
        return client.getScreenDataAlt(vin, "P_BNA_04_Yard_Gate_OUT", processId, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token());
      } else {
        h.b("apiClient");
        throw null;
      }
    }
  }

  public final s.a.j<w.h0> yardQuaroVoTlg(String vin, long processId) {
    if (vin == null) {
      h.a("vin");
      throw null;
    } else {
      ApiClient client = this.apiClient;
      if (client != null) {
        // Same request as yardQuaroVoBna except for the TLG screen code.
        return client.getScreenDataAlt(vin, "P_TLG_04_Yard_Gate_OUT", processId, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token());
      } else {
        h.b("apiClient");
        throw null;
      }
    }
  }
}
