/*
 * Drives the buy-off inspection screen. A scanned VIN is looked up for damage data, and the user
 * confirms a buy-off with or without a hold. Photos are then uploaded and the local damage records
 * are submitted. Every step runs as a Runnable on the shared mission queue, and each chain calls
 * processNext. selectedDamage is the shared state: while it is set, new scans are refused, and its
 * submitted flag decides between a buy-off and a photo upload. It is cleared when the vehicle has
 * damage or once the damage submission completes.
 */
package a.a.a.a.a.buyoffinspection;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.damage.sync.ApiClientWrapper;
import app.damage.sync.DamageRepository;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.app.Application;
import android.widget.Toast;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.LocalDamagePMS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.List;

import data.local.LocalDamageStore;
import support.lifecycle.ObservableValue;

import w.h0;

public final class DamageViewModel extends BaseViewModel {
  public Application app;
  public ApiClientWrapper buyOffRepo;
  public DamageRepository damageRepo;
  /**
   * Number of pending local damage records for the selected VIN; it starts at 0 and changes only
   * in refreshDamageCount.
   */
  public final ObservableValue<Integer> damageCount = new ObservableValue<Integer>(0);
  /**
   * The vehicle under inspection; null means none is selected, which is what onScanned checks
   * before accepting a new code.
   */
  public final ObservableValue<DamageResponse.DamageData> selectedDamage = new ObservableValue<DamageResponse.DamageData>();

  /**
   * In onCleared, the pending local damage records of the selected VIN are dropped, so they do not
   * outlive the screen.
   */
  @Override public void onCleared() {
    if (selectedDamage.getValue() != null) {
      DamageResponse.DamageData value = selectedDamage.getValue();
      if (value == null) {
        u.u.c.h.a();
        throw null;
      }
      String vin = value.vin;
      if (vin == null) {
        u.u.c.h.a();
        throw null;
      }
      LocalDamageStore.clearDamagePMS(vin);
    }
    disposables.b();
  }

  /**
   * Clears the local damage records of the selected VIN; with nothing selected the call ends in an
   * exception, so callers must check selectedDamage first.
   */
  public final void reset() {
    DamageResponse.DamageData damageData = selectedDamage.getValue();
    String vin = damageData != null ? damageData.vin : null;
    if (vin == null) {
      u.u.c.h.a();
      throw null;
    }
    LocalDamageStore.clearDamagePMS(vin);
  }

  public final Application getApp() {
    Application application = this.app;
    if (application != null) {
      return application;
    }
    u.u.c.h.b("app");
    throw null;
  }

  public final ApiClientWrapper getBuyOffRepo() {
    ApiClientWrapper apiClientWrapper = this.buyOffRepo;
    if (apiClientWrapper != null) {
      return apiClientWrapper;
    }
    u.u.c.h.b("buyOffRepo");
    throw null;
  }

  public final DamageRepository getDamageRepo() {
    DamageRepository damageRepository = this.damageRepo;
    if (damageRepository != null) {
      return damageRepository;
    }
    u.u.c.h.b("damageRepo");
    throw null;
  }

  public final ObservableValue<Integer> getDamageCount() {
    return DamageViewModel.this.damageCount;
  }

  // RootActivity asks for the loaded vehicle under this name
  public final ObservableValue<DamageResponse.DamageData> vehicle() {
    return selectedDamage;
  }

  public final ObservableValue<DamageResponse.DamageData> getSelectedDamage() {
    return DamageViewModel.this.selectedDamage;
  }

  /**
   * Uses the same length check as the back-to-plant flow; a valid code is refused while a vehicle
   * is still selected.
   */
  public final void onScanned(String vin, long pmsMileage) {
    if (vin == null) {
      u.u.c.h.a("vin");
      throw null;
    }
    // VINs and barcodes are accepted with 7 to 25 characters
    int validationError;
    // Both bounds are inclusive: a 17-character VIN passes, while a 6-character one shows
    // invalid_vin_or_barcode.
    if (vin.length() >= 7 && vin.length() <= 25) {
      validationError = -1;
    } else {
      validationError = R.string.invalid_vin_or_barcode;
    }
    if (validationError > 0) {
      getEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(validationError), false, false, 13));
    } else if (selectedDamage.getValue() != null) {
      getEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.processing_another_vin), false, false, 13));
    } else {
      // The fetch waits on the mission queue behind any task already queued.
      getMissionQueue().enqueue(new FetchDamageTask(vin, pmsMileage));
    }
  }

  /**
   * Picks the next step for the selected vehicle, and does nothing if none is selected.
   */
  public final void onDamageAction(boolean requestHold, long pmsMileage) {
    if (selectedDamage.getValue() == null) {
      return;
    }
    DamageResponse.DamageData damageData = selectedDamage.getValue();
    if (damageData == null) {
      u.u.c.h.a();
      throw null;
    }
    // Before a buy-off succeeds, submitted is false; afterwards it is true, and the else branch
    // only retries the photo upload.
    if (!damageData.submitted) {
      DamageResponse.DamageData damageData2 = selectedDamage.getValue();
      if (damageData2 == null) {
        u.u.c.h.a();
        throw null;
      } else if (!(requestHold && damageData2.holdFlag)) {
        DamageResponse.DamageData damageData3 = selectedDamage.getValue();
        String vin = damageData3 != null ? damageData3.vin : null;
        if (vin == null) {
          u.u.c.h.a();
          throw null;
        }
        getMissionQueue().enqueue(new BuyOffTask(vin, pmsMileage, requestHold, false));
      } else {
        getEvents().post(new UiEvent.BuyOffCommand());
      }
    } else {
      DamageResponse.DamageData value = selectedDamage.getValue();
      if (value == null) {
        u.u.c.h.a();
        throw null;
      }
      String vin = value.vin;
      if (vin == null) {
        u.u.c.h.a();
        throw null;
      }
      getMissionQueue().enqueue(new DamagePhotoUploadTask(vin));
    }
  }

  /**
   * Enqueues the buy-off with buyOff set to true; it needs a selected vehicle, or the VIN check
   * ends in an exception.
   */
  public final void confirmBuyOff(boolean requestHold, long pmsMileage) {
    DamageResponse.DamageData damageData = selectedDamage.getValue();
    String vin = damageData != null ? damageData.vin : null;
    if (vin == null) {
      u.u.c.h.a();
      throw null;
    }
    getMissionQueue().enqueue(new BuyOffTask(vin, pmsMileage, requestHold, true));
  }

  /**
   * With no vehicle selected or no pending records, the count is 0; otherwise each pending record
   * is checked against the selected vin.
   */
  public final void refreshDamageCount() {
    Integer damageCount;
    ObservableValue<Integer> observableValue = this.damageCount;
    if (selectedDamage.getValue() != null) {
      List<LocalDamagePMS> damages = LocalDamageStore.pendingDamagePMS();
      // A List is always a Collection, so this only tests whether the list is empty.
      if ((damages instanceof Collection) && damages.isEmpty()) {
        damageCount = 0;
      } else {
        int count = 0;
        for (LocalDamagePMS damage : damages) {
          String vin = damage.getVin();
          DamageResponse.DamageData damageData = selectedDamage.getValue();
          if (damageData == null) {
            u.u.c.h.a();
            throw null;
          }
          if (u.u.c.h.a((Object) vin, (Object) damageData.vin)) {
            // An int overflow would make count negative and reach the throw branch instead of
            // posting a wrong count.
            if ((count += 1) < 0) {
              u.q.d.a();
              throw null;
            }
          }
        }
        damageCount = count;
      }
    } else {
      damageCount = 0;
    }
    observableValue.setValue(damageCount);
  }

  /**
   * Reads the response string with a new Gson instance into an ApiResult, without going through
   * the error mapper.
   */
  public static final class DamageResponseParser implements Function<h0, ApiResult> {
    public static final DamageResponseParser INSTANCE = new DamageResponseParser();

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

  /**
   * Vin and mileage are captured when the task is enqueued; facility id and token are read from
   * CurrentUser when it runs.
   */
  public final class FetchDamageTask implements Runnable {
    public final long mileage;
    public final String vin;

    public FetchDamageTask(String vin, long mileage) {
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      this.vin = vin;
      this.mileage = mileage;
    }

    @Override
    public void run() {
      ApiClientWrapper apiClientWrapper = DamageViewModel.this.getBuyOffRepo();
      String vin = this.vin;
      long mileage = this.mileage;
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      ApiClient apiClient = apiClientWrapper.apiClient;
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
      Disposable disposable = api.getVehicleDamage(vin, mileage, facilityId, token).d(new Function<h0, DamageResponse>() {
        @Override
        public DamageResponse apply(h0 response) {
          if (response == null) {
            u.u.c.h.a("response");
            throw null;
          }
          // The body is taken out of the response by the error mapper and cast to DamageResponse.
          String body = DamageViewModel.this.getErrorMapper().extractBody(response);
          return (DamageResponse) a.b.a.a.a_2.a(body, DamageResponse.class);
        }
      }).b(s.a.x.b.a()).a(AndroidSchedulers.mainThread()).b(new Action() {
        @Override public final void run() {
          DamageViewModel.this.getMissionQueue().processNext();
        }
      }).a(new Consumer<DamageResponse>() {
        @Override
        public void accept(DamageResponse response) {
          // A damaged vehicle is rejected: the message is shown and the selection is cleared, so a
          // new scan is accepted. Otherwise the new DamageData replaces the selection with
          // submitted false.
          if (response.getData().damageFlag) {
            DamageViewModel.this.getEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_vehicle_has_damage), false, false, 13));
            DamageViewModel.this.getSelectedDamage().setValue(null);
          } else {
            DamageViewModel.this.getSelectedDamage().setValue(response.getData());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable t) {
          // Errors leave selectedDamage as it was.
          DamageViewModel.this.getLogHelper().log(t);
          EventLiveData<UiEvent> events = DamageViewModel.this.getEvents();
          ErrorMapper errorMapper = DamageViewModel.this.getErrorMapper();
          u.u.c.h.a((Object) t, "e");
          events.post(errorMapper.toUiEvent(t));
        }
      });
      DamageViewModel.this.getDisposables().c(disposable);
    }
  }

  /**
   * Gson maps the data key to DamageData, and each field reads the snake_case key named in its
   * SerializedName.
   */
  public static final class DamageResponse {
    @SerializedName("data")
    @Expose
    public DamageData data;

    public static final class DamageData {
      @SerializedName("body_type")
      @Expose
      public String bodyType = null;
      @SerializedName("color_name")
      @Expose
      public String colorName = null;
      @SerializedName("country")
      @Expose
      public String country = null;
      @SerializedName("damage_flag")
      @Expose
      public boolean damageFlag = false;
      @SerializedName("hold_flag")
      @Expose
      public boolean holdFlag = false;
      // set locally once the buy-off has been confirmed; not read from JSON
      public boolean submitted = false;
      @SerializedName("vin")
      @Expose
      public String vin = null;
    }

    public final DamageData getData() {
      return DamageViewModel.DamageResponse.this.data;
    }
  }

  /**
   * This is the last step of the flow and is queued only after a successful photo upload.
   */
  public final class DamageClearTask implements Runnable {
    public final String vin;

    public DamageClearTask(String vin) {
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      this.vin = vin;
    }

    @Override
    public void run() {
      // Submits the VIN's local damage records with a constant string; the per-item results are
      // dropped.
      Disposable disposable = DamageViewModel.this.getDamageRepo().submitDamages(vin, "P_TLG_06_Damage").as(s.a.j::wrap).b(s.a.x.b.a()).a(AndroidSchedulers.mainThread()).b(new Action() {
        @Override public final void run() {
          DamageViewModel.this.getMissionQueue().processNext();
        }
      }).a(new Consumer<ApiResult>() {
        @Override
        public void accept(ApiResult result) {
          // single results are ignored; completion is reported by the action below
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable t) {
          DamageViewModel.this.getLogHelper().log(t);
          EventLiveData<UiEvent> events = DamageViewModel.this.getEvents();
          ErrorMapper errorMapper = DamageViewModel.this.getErrorMapper();
          u.u.c.h.a((Object) t, "e");
          events.post(errorMapper.toUiEvent(t));
        }
      }, new Action() {
        @Override public final void run() {
          // Clearing the selection ends the inspection and lets the next VIN be scanned; getApp
          // ends in an exception if app was never set.
          DamageViewModel.this.getSelectedDamage().setValue(null);
          Toast.makeText(DamageViewModel.this.getApp(), "Completed", Toast.LENGTH_LONG).show();
        }
      });
      DamageViewModel.this.getDisposables().c(disposable);
    }
  }

  /**
   * Queued after a successful buy-off, and again from onDamageAction when submitted is already
   * true.
   */
  public final class DamagePhotoUploadTask implements Runnable {
    public final String vin;

    public DamagePhotoUploadTask(String vin) {
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      this.vin = vin;
    }

    @Override
    public void run() {
      Disposable disposable = DamageViewModel.this.getDamageRepo().uploadDamages(vin).as(s.a.b::wrap).b(s.a.x.b.a()).a(AndroidSchedulers.mainThread()).b(new Action() {
        @Override public final void run() {
          DamageViewModel.this.getMissionQueue().processNext();
        }
      }).a(new Action() {
        @Override public final void run() {
          // Only a successful upload queues the clear step; on failure the selection keeps
          // submitted true, so the next onDamageAction retries the upload.
          DamageViewModel.this.getMissionQueue().enqueue(new DamageClearTask(vin));
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable t) {
          DamageViewModel.this.getLogHelper().log(t);
          DamageViewModel.this.getEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.upload_photo_fail), false, false, 13));
        }
      });
      u.u.c.h.a((Object) disposable, "damageRepo.submitDamageP…_photo_fail)\n          })");
      DamageViewModel.this.getDisposables().c(disposable);
    }
  }

  /**
   * hold and buyOff are sent as separate flags: onDamageAction sends buyOff false and
   * confirmBuyOff sends true.
   */
  public final class BuyOffTask implements Runnable {
    public final boolean buyOff;
    public final boolean hold;
    public final long mileage;
    public final String vin;

    public BuyOffTask(String vin, long mileage, boolean hold, boolean buyOff) {
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      this.vin = vin;
      this.mileage = mileage;
      this.hold = hold;
      this.buyOff = buyOff;
    }

    /**
     * The callbacks below use this to queue follow-up tasks for the same VIN.
     */
    public final String getVin() {
      return vin;
    }

    @Override
    public void run() {
      ApiClientWrapper apiClientWrapper = DamageViewModel.this.getBuyOffRepo();
      String vin = this.vin;
      long buyOffMileage = this.mileage;
      boolean requestHold = this.hold;
      boolean requestBuyOff = this.buyOff;
      if (vin == null) {
        u.u.c.h.a("vin");
        throw null;
      }
      ApiClient apiClient = apiClientWrapper.apiClient;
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
      // Parsed by DamageResponseParser rather than through the error mapper.
      Disposable disposable = api.buyOffConfirm(vin, buyOffMileage, requestHold, requestBuyOff, facilityId, token).d(DamageResponseParser.INSTANCE)
          .b(s.a.x.b.a()).a(AndroidSchedulers.mainThread()).b(new Action() {
        @Override public final void run() {
          DamageViewModel.this.getMissionQueue().processNext();
        }
      }).a(new Consumer<ApiResult>() {
        @Override
        public void accept(ApiResult response) {
          // After the server message is shown, submitted is set on the current selection, then the
          // photo upload is queued; if the selection is gone, only the upload is queued.
          DamageViewModel.this.getEvents().post(new UiEvent.ShowMessage(response.message, null, true, false, 10));
          DamageViewModel.DamageResponse.DamageData damageData = DamageViewModel.this.getSelectedDamage().getValue();
          if (damageData != null) {
            damageData.submitted = true;
          }
          DamageViewModel.this.getMissionQueue().enqueue(new DamagePhotoUploadTask(getVin()));
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable t) {
          DamageViewModel.this.getLogHelper().log(t);
          ErrorMapper errorMapper = DamageViewModel.this.getErrorMapper();
          u.u.c.h.a((Object) t, "e");
          UiEvent event = errorMapper.toUiEvent(t);
          // the server asks for a retry: load the vehicle again
          if (u.u.c.h.a((Object) ((UiEvent.ShowMessage) event).message, (Object) "Try_again")) {
            DamageViewModel.this.getEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_try_again), false, false, 13));
            DamageViewModel.this.getMissionQueue().enqueue(new FetchDamageTask(getVin(), mileage));
            return;
          }
          // Any other error is posted as mapped, and the selection is left unchanged.
          DamageViewModel.this.getEvents().post(event);
        }
      });
      DamageViewModel.this.getDisposables().c(disposable);
    }
  }
}
