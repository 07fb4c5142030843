/*
 * Runs the back-to-plant screen flow. A scanned VIN is checked and queued as a lookup, and the
 * returned vehicle is stored in currentVehicle. A remark and mileage are then sent for that
 * vehicle, and on success the vehicle is cleared. currentVehicle is the shared state that orders
 * the calls: while it is set, new scans are refused and remarks are accepted, and while it is null
 * the reverse holds. Both tasks run through the shared mission queue, and each one's chain calls
 * processNext on it.
 */
package a.a.a.a.a.backtoplant;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.damage.sync.ApiClientHolder;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;

import com.google.gson.Gson;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import support.lifecycle.ObservableValue;

import w.h0;

public final class BackToPlantViewModel extends BaseViewModel {
  /**
   * Holds the vehicle from the last successful lookup; null means no vehicle is in progress.
   * LookupVehicleTask sets it, and a successful SubmitRemarkTask clears it.
   */
  public ObservableValue<RemotePMSVehicle> currentVehicle = new ObservableValue<RemotePMSVehicle>(null);
  public ApiClientHolder repo;

  /**
   * repo is filled in by BackToPlantViewModelFactory; reading it before that ends in an exception
   * instead of returning null.
   */
  public final ApiClientHolder getRepo() {
    ApiClientHolder apiClientHolder = this.repo;
    if (apiClientHolder != null) {
      return apiClientHolder;
    }
    u.u.c.h.b("repo");
    throw null;
  }

  // RootActivity asks for the loaded vehicle under this name
  public final ObservableValue<RemotePMSVehicle> vehicle() {
    return currentVehicle;
  }

  /**
   * Returns the same ObservableValue as vehicle(), so observers of either one see the same
   * updates.
   */
  public final ObservableValue<RemotePMSVehicle> getCurrentVehicle() {
    return BackToPlantViewModel.this.currentVehicle;
  }

  /**
   * Runs on each scan: it rejects a code outside the length range, refuses a second VIN while a
   * vehicle is still loaded, and otherwise queues the lookup with the mileage entered for the
   * return.
   */
  public final void onScanned(String vin, long backToPlantMileage) {
    if (vin == null) {
      u.u.c.h.a("vin");
      throw null;
    }
    if (vin == null) {
      u.u.c.h.a("barcode");
      throw null;
    }
    // VINs and barcodes are accepted with 7 to 25 characters
    int validationError;
    // Both bounds are inclusive: a 17-character VIN gives -1 and passes, while a 6- or
    // 26-character code gives the error string id.
    if (vin.length() >= 7 && vin.length() <= 25) {
      validationError = -1;
    } else {
      validationError = R.string.invalid_vin_or_barcode;
    }
    // Android resource ids are positive, so any error id takes this branch and -1 does not.
    if (validationError > 0) {
      getEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(validationError), false, false, 13));
    } else if (getCurrentVehicle().getValue() != null) {
      getEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.processing_another_vin), false, false, 13));
    } else {
      // The lookup goes through the shared mission queue rather than running at once, so it waits
      // behind any task already queued.
      getMissionQueue().enqueue(new LookupVehicleTask(vin, backToPlantMileage));
    }
  }

  /**
   * Captures the scanned VIN and mileage when it is enqueued; the request itself is built only
   * when the queue runs the task.
   */
  public final class LookupVehicleTask implements Runnable {
    public final long mileage;
    public final String vin;

    public LookupVehicleTask(String vin, long mileage) {
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      this.vin = vin;
      this.mileage = mileage;
    }

    @Override
    public void run() {
      ApiClientHolder apiClientHolder = BackToPlantViewModel.this.getRepo();
      String vin = this.vin;
      long backToPlantMileage = this.mileage;
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      ApiClient apiClient = apiClientHolder.apiClient;
      if (apiClient == null) {
        u.u.c.h.b("apiClient");
        throw null;
      }
      // Facility id and session token are read from CurrentUser when the task runs; a missing
      // token stops the task before any request is made.
      long facilityId = CurrentUser.INSTANCE.facilityId();
      String token = CurrentUser.INSTANCE.token();
      if (token == null) {
        u.u.c.h.a("token");
        throw null;
      }
      VitsApi api = apiClient.service;
      if (api == null) {
        u.u.c.h.a();
        throw null;
      }
      // The same constant string is also sent by SubmitRemarkTask. The body is taken out of the
      // response by the error mapper and cast to RemotePMSVehicle.
      Disposable disposable = api.getBackToPlant(vin, "P_TLG_08_BackToPlant", backToPlantMileage, facilityId, token).d(new Function<h0, RemotePMSVehicle>() {
        @Override
        public RemotePMSVehicle apply(h0 response) {
          if (response == null) {
            u.u.c.h.a("response");
            throw null;
          }
          String body = BackToPlantViewModel.this.getErrorMapper().extractBody(response);
          return (RemotePMSVehicle) a.b.a.a.a_2.a(body, RemotePMSVehicle.class);
        }
      }).b(s.a.x.b.a()).a(AndroidSchedulers.mainThread()).b(new Action() {
        @Override public final void run() {
          // This is the only call to processNext in the lookup chain, so it is how the mission
          // queue hears from this task.
          BackToPlantViewModel.this.getMissionQueue().processNext();
        }
      }).a(new Consumer<RemotePMSVehicle>() {
        @Override
        public void accept(RemotePMSVehicle vehicle) {
          // Storing the vehicle here is what enables submitRemark and blocks further scans.
          BackToPlantViewModel.this.getCurrentVehicle().setValue(vehicle);
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable t) {
          // The failure is logged, then mapped to a UiEvent for the screen; currentVehicle is left
          // unchanged, so a new scan is still accepted.
          BackToPlantViewModel.this.getLogHelper().log(t);
          EventLiveData<UiEvent> events = BackToPlantViewModel.this.getEvents();
          ErrorMapper errorMapper = BackToPlantViewModel.this.getErrorMapper();
          u.u.c.h.a((Object) t, "e");
          events.post(errorMapper.toUiEvent(t));
        }
      });
      BackToPlantViewModel.this.getDisposables().c(disposable);
    }
  }

  /**
   * Does nothing when no vehicle is loaded, so a remark entered before a successful lookup is
   * dropped without a message.
   */
  public final void submitRemark(String remark, long mileage) {
    if (remark == null) {
      u.u.c.h.a("remark");
      throw null;
    }
    if (getCurrentVehicle().getValue() != null) {
      getMissionQueue().enqueue(new SubmitRemarkTask(remark, mileage));
    }
  }

  /**
   * Stores only the remark and mileage; run reads the vehicle id and VIN from currentVehicle when
   * the task executes, not when it is enqueued.
   */
  public final class SubmitRemarkTask implements Runnable {
    public final long mileage;
    public final String remark;

    public SubmitRemarkTask(String remark, long mileage) {
      if (remark == null) {
        u.u.c.h.a("remark");
        throw null;
      }
      this.remark = remark;
      this.mileage = mileage;
    }

    @Override
    public void run() {
      ApiClientHolder apiClientHolder = BackToPlantViewModel.this.getRepo();
      RemotePMSVehicle vehicle = BackToPlantViewModel.this.getCurrentVehicle().getValue();
      Long id = vehicle != null ? vehicle.getId() : null;
      // If currentVehicle was cleared between enqueue and run, the id is null and the task ends in
      // an exception before any request is sent.
      if (id == null) {
        u.u.c.h.a();
        throw null;
      }

      long pmsId = id.longValue();
      RemotePMSVehicle vehicle1 = BackToPlantViewModel.this.getCurrentVehicle().getValue();
      String vin = vehicle1 != null ? vehicle1.getVin() : null;
      if (vin == null) {
        u.u.c.h.a();
        throw null;
      }

      String remark = this.remark;
      long backToPlantMileage = this.mileage;
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      if (remark == null) {
        u.u.c.h.a("remark");
        throw null;
      }
      ApiClient apiClient = apiClientHolder.apiClient;
      if (apiClient == null) {
        u.u.c.h.b("apiClient");
        throw null;
      }
      long facilityId = CurrentUser.INSTANCE.facilityId();
      String token = CurrentUser.INSTANCE.token();
      if (token == null) {
        u.u.c.h.a("token");
        throw null;
      }
      VitsApi api = apiClient.service;
      if (api == null) {
        u.u.c.h.a();
        throw null;
      }
      // Sends the PMS id, VIN, remark and mileage; ResponseParser turns the reply into an
      // ApiResult without going through the error mapper.
      Disposable disposable = api.backToPlant(pmsId, vin, remark, "P_TLG_08_BackToPlant", backToPlantMileage, facilityId, token).d(ResponseParser.INSTANCE)
          .b(s.a.x.b.a()).a(AndroidSchedulers.mainThread()).b(new Action() {
        @Override public final void run() {
          BackToPlantViewModel.this.getMissionQueue().processNext();
        }
      }).a(new Consumer<ApiResult>() {
        @Override
        public void accept(ApiResult result) {
          // The server's message is shown, then currentVehicle is cleared, which lets onScanned
          // accept the next VIN.
          BackToPlantViewModel.this.getEvents().post(new UiEvent.ShowMessage(result.message, null, true, false, 10));
          BackToPlantViewModel.this.getCurrentVehicle().setValue(null);
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable t) {
          // On failure the vehicle stays loaded, so the user can send the remark again.
          BackToPlantViewModel.this.getLogHelper().log(t);
          EventLiveData<UiEvent> events = BackToPlantViewModel.this.getEvents();
          ErrorMapper errorMapper = BackToPlantViewModel.this.getErrorMapper();
          u.u.c.h.a((Object) t, "e");
          events.post(errorMapper.toUiEvent(t));
        }
      });
      BackToPlantViewModel.this.getDisposables().c(disposable);
    }
  }

  /**
   * Stateless shared parser: it reads the response string with a new Gson instance into an
   * ApiResult.
   */
  public static final class ResponseParser implements Function<h0, ApiResult> {
    public static final ResponseParser INSTANCE = new ResponseParser();

    @Override
    public final ApiResult apply(h0 response) {
      if (response == null) {
        u.u.c.h.a("response");
        throw null;
      }
      String body = response.m();
      return new Gson().fromJson(body, ApiResult.class);
    }
  }
}
