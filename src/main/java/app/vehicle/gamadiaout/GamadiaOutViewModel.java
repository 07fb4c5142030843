/*
 * Submits a scanned VIN for the Gamadia OUT step. onScanned checks the length, stores the VIN and
 * enqueues a VinSubmitTask on the mission queue. When run, the task calls the gamadiaOut API with
 * the VIN, a fixed step name, the timestamp and the current user's facility id and token, then
 * parses the response body into a RemotePMSVehicle. Success puts the vehicle in vehicle and posts
 * a success message, and errors are logged and posted as parsed events. A completion callback
 * calls processNext and passes null to vin.
 */
package app.vehicle.gamadiaout;

import app.api.ApiClient;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.TokenHolder;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import q.p.q_2;

import u.u.c.h;

import w.h0;

public final class GamadiaOutViewModel extends BaseViewModel {

  /**
   * Given the VIN by onScanned, and null again by the request's completion callback.
   */
  public final q_2<String> vin = new q_2<>(null);
  public final q_2<RemotePMSVehicle> vehicle = new q_2<>(null);

  /**
   * Set by GamadiaOutViewModelFactory after construction; getGamadiaOutRepo ends in throw null
   * while it is null.
   */
  public TokenHolder gamadiaOutRepo;

  /**
   * A null vin is rejected. Example: a 17-character VIN passes and is queued, while a 5-character
   * code posts invalid_vin_or_barcode and returns with nothing queued.
   */
  public final void onScanned(String vin, long timestamp) {
    if (vin == null) {
      h.a("vin");
      throw null;
    }
    // A VIN or barcode must be 7 to 25 characters long
    int errMsgId;
    if (vin.length() >= 7 && vin.length() <= 25) {
      errMsgId = -1;
    } else {
      errMsgId = R.string.invalid_vin_or_barcode;
    }

    // -1 marks no error, so the > 0 test relies on Android resource ids being positive.
    if (errMsgId > 0) {
      getUiEvents().b(
          new UiEvent.ShowMessage(null, errMsgId, false, false, 13));
      return;
    }
    this.vin.b(vin);
    getMissionQueue().enqueue(new VinSubmitTask(vin, timestamp));
  }

  /**
   * Captures vin and timestamp at scan time; as an inner class, run reaches this view model's
   * repo, helpers and queue.
   */
  public final class VinSubmitTask implements Runnable {

    public final String vin;
    public final long timestamp;

    public VinSubmitTask(String vin, long timestamp) {
      if (vin == null) {
        h.a("vin");
        throw null;
      }
      this.vin = vin;
      this.timestamp = timestamp;
    }

    @Override
    public void run() {
      // gamadiaOutRepo, its apiClient, the CurrentUser token and the api service are each
      // required; any null one ends in throw null before the request is made.
      TokenHolder repo = getGamadiaOutRepo();
      String vin = this.vin;
      long timestamp = this.timestamp;
      ApiClient apiClient = repo.apiClient;
      if (apiClient == null) {
        h.b("apiClient");
        throw null;
      }
      long facilityId = CurrentUser.INSTANCE.facilityId();
      String token = CurrentUser.INSTANCE.token();
      if (token == null) {
        h.a("token");
        throw null;
      }
      VitsApi api = apiClient.service;
      if (api == null) {
        h.a();
        throw null;
      }
      s.a.s.b disposable =
          api.gamadiaOut(vin, "P_MMB_05_Gamadia_OUT", timestamp, facilityId, token).d(
              new s.a.u.c() {
                @Override
                public Object apply(Object o) {
                  h0 response = (h0) o;
                  if (response == null) {
                    h.a("response");
                    throw null;
                  }
                  // The body is read through ErrorMapper.readBody and turned into a
                  // RemotePMSVehicle by EditTextUtil.fromJson.
                  return (RemotePMSVehicle) EditTextUtil.fromJson(getErrorHelper().readBody(response),
                      RemotePMSVehicle.class);
                }
              }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
            @Override
            public final void run() {
              // processNext is called from within the request chain, so the queue moves on from
              // this callback rather than from onScanned.
              getMissionQueue().processNext();
              getVin().b(null);
            }
          }).a(new s.a.u.b() {
            @Override
            public void a(Object o) {
              RemotePMSVehicle response = (RemotePMSVehicle) o;
              getVehicle().b(response);
              getUiEvents().b(new UiEvent.ShowMessage(null, R.string.update_vin_gamadia_out_success, true, false, 9));
            }
          }, new s.a.u.b() {
            @Override
            public void a(Object o) {
              Throwable error = (Throwable) o;
              getLogHelper().log(error);
              EventLiveData<UiEvent> msgs = getUiEvents();
              ErrorMapper errHelper = getErrorHelper();
              h.a((Object) error, "e");
              msgs.b(errHelper.parse(error));
            }
          });
      // Kept in the disposables from BaseViewModel alongside other subscriptions.
      getDisposables().c(disposable);
    }
  }

  public final q_2<String> getVin() {
    return this.vin;
  }

  // RootActivity asks for the loaded vehicle under this name
  public final q_2<RemotePMSVehicle> vehicle() {
    return vehicle;
  }

  public final q_2<RemotePMSVehicle> getVehicle() {
    return this.vehicle;
  }

  public final TokenHolder getGamadiaOutRepo() {
    TokenHolder repo = gamadiaOutRepo;
    if (repo == null) {
      h.b("gamadiaOutRepo");
      throw null;
    } else {
      return repo;
    }
  }
}
