/*
 * A scan goes through onScanned, which checks the VIN length, resets pendingVin and passes null to
 * the vehicle and validation holders, then enqueues a VehicleFetchTask on the mission queue. When
 * a location code is submitted, LocationValidationTask sends the held vehicle's VIN with that code
 * and receives a RemoteParkingValidation. The validation task reads its VIN from the vehicle
 * holder at run time, and in this code only VehicleFetchTask supplies that vehicle. reload repeats
 * the fetch for pendingVin when one is set.
 */
package app.parking.validation;

import app.api.ApiClient;
import app.binding.BaseViewModel;
import app.damage.sync.ClientWrapperHolder;
import app.damage.sync.MissionQueue;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemotePMSVehicle;
import com.pelvaro.vits.obj.RemoteParkingValidation;
import com.pelvaro.vits.obj.ScanningLocationToSend;

import q.p.q_2;

import w.h0;

// Looks up a vehicle by VIN and validates the parking location code scanned for it.

public final class ParkingValidationPresenter extends BaseViewModel {

    // Fields =====================================================================================

    public final ClientWrapperHolder repo;

    // Screen Fields ----------------------------------------------------------------------------------

    public String pendingVin;
    /**
     * Both result holders start with null.
     */
    public final q_2<RemotePMSVehicle> vehicle = new q_2<>(null);
    public final q_2<RemoteParkingValidation> validation = new q_2<>(null);

    // -----------------------------------------------------------------------------------------------

    // Construction & Injection ===================================================================

    public ParkingValidationPresenter(ClientWrapperHolder repo) {
        // Unlike the PDI presenter, the client holder here is fixed at construction; the factory
        // still assigns the log helper, error mapper and mission queue afterwards.
        this.repo = repo;
    }

    public final ClientWrapperHolder getRepo() {
        return repo;
    }

    // Screen Properties --------------------------------------------------------------------------

    public final q_2<RemotePMSVehicle> getVehicle() {
        return this.vehicle;
    }

    public final q_2<String> getLocationCode() {
        return this.locationCode;
    }

    /**
     * Built without an initial value; submitLocationCode reads it through a() and throws
     * NullPointerException if that is null.
     */
    public final q_2<String> locationCode = new q_2<>();

    // RootActivity reads the scan state under these names
    public final q_2<String> locationCode() {
        return locationCode;
    }

    public final q_2<RemoteParkingValidation> parkingValidation() {
        return validation;
    }

    public final q_2<RemotePMSVehicle> vehicle() {
        return vehicle;
    }

    public final EventLiveData<UiEvent> uiEvent() {
        // Returns getCommands(), not the getUiEvents() stream that the tasks post their messages
        // to.
        return getCommands();
    }

    public final q_2<RemoteParkingValidation> getValidation() {
        return this.validation;
    }

    // -----------------------------------------------------------------------------------------------

    // Events =====================================================================================

    public final void onScanned(String vin, long timestamp) {
        // Same length rule as the PDI screen: 7 to 25 characters. For example, a 30-character
        // barcode only shows invalid_vin_or_barcode and leaves all state untouched.
        int errorRes = vin.length() >= 7 && vin.length() <= 25 ? -1 : R.string.invalid_vin_or_barcode;
        if (errorRes > 0) {
            getUiEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(errorRes), false, false, 13));
        } else {
            // Earlier results are reset before the new fetch is queued, and, unlike the PDI
            // screen, a new scan is accepted even while a vehicle is held.
            this.pendingVin = null;
            this.validation.b(null);
            this.vehicle.b(null);
            MissionQueue progress = getMissionQueue();

            progress.enqueue(new VehicleFetchTask(vin, timestamp));
        }
    }

    public final void reload(long timestamp) {
        // Does nothing when pendingVin is null; otherwise it takes the VIN, sets pendingVin back
        // to null and queues the same fetch as onScanned, with the new timestamp.
        String vin = this.pendingVin;
        if (vin != null) {
            this.pendingVin = null;
            this.validation.b((RemoteParkingValidation) null);
            this.vehicle.b((RemotePMSVehicle) null);
            MissionQueue progress = getMissionQueue();

            progress.enqueue(new VehicleFetchTask(vin, timestamp));
        }
    }

    public final void submitLocationCode() {
        MissionQueue progress = getMissionQueue();

        String code = this.locationCode.a();

        // A missing code throws here on the caller's thread, before anything is queued, so callers
        // must make sure a code is present.
        if (code == null) {
            throw new NullPointerException();
        }
        // Only the code is captured now; the VIN is not read until the task runs.
        LocationValidationTask task = new LocationValidationTask(code);

        progress.enqueue(task);
    }

    // -----------------------------------------------------------------------------------------------

    // Internals ==================================================================================

    public final class VehicleFetchTask implements Runnable {

        public final String vin;
        public final long timestamp;

        public VehicleFetchTask(String vin, long timestamp) {
            this.vin = vin;
            this.timestamp = timestamp;

        }

        @Override
        public void run() {
            ClientWrapperHolder repo = ParkingValidationPresenter.this.getRepo();
            String vin = this.vin;
            long timestamp = this.timestamp;
            // The lookup uses apiClient.getScreenData with the validation screen's literal, while
            // the other calls in these files go through apiClient.service.
            ApiClient apiClient = repo.apiClient;

            s.a.s.b disposable =
                    apiClient.getScreenData(vin, "P_TLG_07_Parking_Validation", timestamp,
                            CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token())
                    .d(new s.a.u.c() {
                        @Override
                        public Object apply(Object o) {
                            h0 response = (h0) o;

                            // The reply is passed through the error mapper's mapResponse and then
                            // parsed from JSON into a RemotePMSVehicle.
                            return EditTextUtil.fromJson(ParkingValidationPresenter.this.getErrorMapper().mapResponse(response), RemotePMSVehicle.class);

                        }
                    }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            // The only processNext call in this task, in this callback.
                            ParkingValidationPresenter.this.getMissionQueue().processNext();
                        }
                    }).a(new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            RemotePMSVehicle vehicle = (RemotePMSVehicle) o;
                            ParkingValidationPresenter.this.getVehicle().b(vehicle);
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            Throwable throwable = (Throwable) o;
                            ParkingValidationPresenter.this.getLogHelper().logError(throwable);
                            // Failures are logged, then the error mapper turns the throwable into
                            // the UI event that is posted.
                            ParkingValidationPresenter.this.getUiEvents().post(ParkingValidationPresenter.this.getErrorMapper().mapError(throwable));
                        }
                    });

            ParkingValidationPresenter.this.getDisposables().c(disposable);
        }
    }

    public final class LocationValidationTask implements Runnable {

        public final String locationCode;

        public LocationValidationTask(String locationCode) {
            this.locationCode = locationCode;
        }

        @Override
        public void run() {
            String vin;
            // The VIN comes from whatever vehicle the holder has when the task runs, not from when
            // submitLocationCode was called.
            RemotePMSVehicle value = ParkingValidationPresenter.this.getVehicle().a();
            if (value != null) {
                vin = value.getVin();
            } else {
                vin = null;
            }

            // A missing vehicle or VIN ends the task here with NullPointerException before any
            // request is built, so the processNext callback below is never reached for this task.
            if (vin == null) {
                throw new NullPointerException();
            } else {
                // The request object is built from the VIN and code, then its vin and
                // location_code are passed back out to the call as separate arguments.
                ScanningLocationToSend obj = new ScanningLocationToSend(vin, this.locationCode);
                ApiClient apiClient = ParkingValidationPresenter.this.getRepo().apiClient;
                long facilityId = CurrentUser.INSTANCE.facilityId();

                String token = CurrentUser.INSTANCE.token();

                s.a.s.b disposable =
                        apiClient.service.validateVinAtLocation(obj.getVin(), obj.getLocation_code(), facilityId, token)
                        .d(new s.a.u.c() {
                            @Override
                            public Object apply(Object o) {
                                h0 response = (h0) o;

                                return EditTextUtil.fromJson(ParkingValidationPresenter.this.getErrorMapper().mapResponse(response), RemoteParkingValidation.class);

                            }
                        }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                            @Override
                            public final void run() {
                                ParkingValidationPresenter.this.getMissionQueue().processNext();
                            }
                        }).a(new s.a.u.b() {
                            @Override
                            public void a(Object o) {
                                RemoteParkingValidation out = (RemoteParkingValidation) o;
                                ParkingValidationPresenter.this.getValidation().b(out);
                                // The result goes to the validation holder, and its message is
                                // shown with getSuccess() as the third ShowMessage argument, so
                                // one message path serves both outcomes.
                                ParkingValidationPresenter.this.getUiEvents().post(new UiEvent.ShowMessage(out.getMessage(), null, out.getSuccess(), false, 10));
                            }
                        }, new s.a.u.b() {
                            @Override
                            public void a(Object o) {
                                Throwable throwable = (Throwable) o;
                                ParkingValidationPresenter.this.getLogHelper().logError(throwable);
                                ParkingValidationPresenter.this.getUiEvents().post(ParkingValidationPresenter.this.getErrorMapper().mapError(throwable));
                            }
                        });

                // The subscription handle is passed to the presenter's disposables through c, as
                // in the fetch task.
                ParkingValidationPresenter.this.getDisposables().c(disposable);
            }
        }
    }

}
