/*
 * Submits scanned VINs to the fbOut API. onScanned checks the VIN length and, for a valid one,
 * stores it in vin and enqueues a SubmitTask on the mission queue. When the task runs it sends the
 * VIN, barcode and the current user's facility id and token, parses the response into a
 * RemotePMSVehicle and places it in vehicle. Success and failure each send a UiEvent on
 * getEvents(), and the Action given to b calls processNext on the queue and hands null to vin.
 */
package app.vehicle.fbout;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.VitsApi;
import app.damage.sync.GateRepoHolder;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import app.ui.util.EditTextUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import q.p.q_2;

import w.h0;

public final class FbOutViewModel extends BaseViewModel {

    public final q_2<String> vin;

    public final q_2<RemotePMSVehicle> vehicle;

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

    public FbOutViewModel() {
        this.vin = new q_2<>(null);
        this.vehicle = new q_2<>(null);
    }

    /**
     * Assigned by FbOutViewModelFactory after construction; SubmitTask.run reads its apiClient.
     */
    public GateRepoHolder fbOutRepo;

    public final GateRepoHolder getFbOutRepo() {
        return this.fbOutRepo;
    }

    /**
     * A null vin throws a NullPointerException on the length check.
     */
    public final void onScanned(String vin, long barcode) {
        // Only 7 to 25 characters are accepted
        int res = vin.length() >= 7 && vin.length() <= 25 ? -1 : R.string.invalid_vin_or_barcode;

        // res is -1 when the length fits, and resource ids are positive, so res > 0 picks only the
        // error. For example, a 4-character VIN gets invalid_vin_or_barcode and is neither stored
        // nor queued.
        if (res > 0) {
            getEvents().send(new UiEvent.ShowMessage(null, Integer.valueOf(res), false, false, 13));
        } else {
            this.vin.b(vin);
            getMissionQueue().enqueue(new FbOutViewModel.SubmitTask(vin, barcode));
        }

    }

    // Sends the VIN to the FB-out endpoint and publishes the returned vehicle
    public final class SubmitTask implements Runnable {

        public final String vin;

        /**
         * Holds the value onScanned received as barcode, and it is sent to fbOut as the barcode
         * argument.
         */
        public final long timestamp;

        @Override
        public void run() {
            GateRepoHolder repo = FbOutViewModel.this.getFbOutRepo();
            String vin = this.vin;
            long barcode = this.timestamp;
            ApiClient apiClient = repo.apiClient;
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            VitsApi api = apiClient.service;
            // A null service makes run throw a NullPointerException before any request is made.
            if (api == null) {
                throw new NullPointerException();
            }
            final Disposable disposable = api.fbOut(vin, "P_MMB_02_FB_OUT", barcode, facilityId, token)
                    .d(new Function() {
                        @Override
                        public Object apply(Object o) {
                            // The response body is read through the error helper and parsed from
                            // JSON into a RemotePMSVehicle.
                            h0 response = (h0) o;
                            String json = getErrorHelper().readBody(response);
                            return (RemotePMSVehicle) EditTextUtil.fromJson(json, RemotePMSVehicle.class);
                        }
                    })
                    .b(Schedulers.io())
                    .a(AndroidSchedulers.mainThread())
                    .b(new Action() {
                        @Override
                        public final void run() {
                            getMissionQueue().processNext();
                            getVin().b((String) null);
                        }
                    })
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            RemotePMSVehicle vehicle = (RemotePMSVehicle) o;
                            getVehicle().b(vehicle);
                            getEvents().send(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.update_vin_fb_out_success), true, false, 9));
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object o) {
                            // Errors are logged, then mapped by the error helper into a UiEvent
                            // sent on getEvents().
                            Throwable e = (Throwable) o;
                            getLogHelper().log(e);
                            EventLiveData<UiEvent> events = getEvents();
                            ErrorMapper mapper = getErrorHelper();
                            events.send(mapper.parse(e));
                        }
                    });
            getDisposables().c(disposable);
        }

        public SubmitTask(String vin, long timestamp) {
            this.vin = vin;
            this.timestamp = timestamp;
        }
    }
}
