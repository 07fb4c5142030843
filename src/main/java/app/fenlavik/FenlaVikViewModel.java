/*
 * Runs a two-step gate-in for a scanned vehicle identifier. onScanned checks the scanned string
 * and queues a CheckInTask, whose lookup result is handed to vehicle. confirmGateIn then needs
 * that vehicle with a non-empty driver and queues a ConfirmGateInTask. On success that task posts
 * the server message, writes it to lastVin and hands null to vehicle. Both tasks run through the
 * shared MissionQueue, read the facility and token from CurrentUser when they run, and on failure
 * log the error and post the ErrorMapper's UI event.
 */
package app.fenlavik;

import android.text.TextUtils;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.GateStatusRepository;
import app.damage.sync.MissionQueue;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteFenlaVik;

import q.p.q_2;

import u.u.c.h;

import w.h0;

public final class FenlaVikViewModel extends BaseViewModel {

    /**
     * Assigned after construction (the factory sets it); getRepo refuses to return while it is
     * still null.
     */
    public GateStatusRepository repo;

    /**
     * Holds the vehicle returned by the check-in lookup and is created with null; a non-null value
     * blocks onScanned and is what confirmGateIn submits.
     */
    public final q_2<RemoteFenlaVik> vehicle = new q_2<>(null);

    /**
     * Receives the ApiResult message of a successful gate-in confirmation.
     */
    public final q_2<String> lastVin = new q_2<>(null);

    public final q_2<RemoteFenlaVik> getVehicle() {
        return this.vehicle;
    }

    public final q_2<String> getLastVin() {
        return this.lastVin;
    }

    /**
     * Each task calls this when it runs, so repo must be set before any task executes; with a null
     * repo the method throws instead of returning.
     */
    public final GateStatusRepository getRepo() {
        GateStatusRepository repo = this.repo;
        if (repo == null) {
            h.b("repo");
            throw null;
        }
        return repo;
    }

    /**
     * Rejects strings outside 7 to 25 characters and any scan while a vehicle is still pending,
     * otherwise queues a lookup; scanTime is passed unchanged into the request.
     */
    public final void onScanned(String vin, long scanTime) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        String barcode = vin;
        // Both bounds are inclusive: a 6-character string is rejected, while a 17-character VIN or
        // a 25-character barcode is accepted.
        if (!(vin.length() >= 7 && barcode.length() <= 25)) {
            EventLiveData<UiEvent> events = getUiEvents();
            int i = R.string.invalid_vin_or_barcode;
            events.post(new UiEvent.ShowMessage(null, Integer.valueOf(i), false, false, 13));
            return;
        }
        // Only one vehicle is handled at a time; vehicle is cleared only after a successful
        // ConfirmGateInTask, so a second scan before that gets the processing-another-VIN message.
        if (this.vehicle.a() != null) {
            EventLiveData<UiEvent> events = getUiEvents();
            int i2 = R.string.processing_another_vin;
            events.post(new UiEvent.ShowMessage(null, Integer.valueOf(i2), false, false, 13));
            return;
        }
        getMissionQueue().enqueue(new CheckInTask(vin, scanTime));
    }

    /**
     * Does nothing when no vehicle has been looked up; otherwise the driver must be filled in
     * first, since ConfirmGateInTask rejects a null driver.
     */
    public final void confirmGateIn(long scanTime) {
        if (this.vehicle.a() == null) {
            return;
        }
        RemoteFenlaVik current = this.vehicle.a();
        if (current == null) {
            h.a();
            throw null;
        }
        // isEmpty catches both null and "", so the user is asked for a driver instead of an empty
        // one being sent.
        if (TextUtils.isEmpty(current.getDriver())) {
            EventLiveData<UiEvent> events = getUiEvents();
            int i = R.string.input_driver;
            events.post(new UiEvent.ShowMessage(null, Integer.valueOf(i), false, false, 13));
            return;
        }
        MissionQueue queue = getMissionQueue();
        // Id, VIN and driver are each read from vehicle again, null-checked and captured into the
        // task now, so the queued request carries these values rather than reading vehicle later.
        RemoteFenlaVik forId = this.vehicle.a();
        if (forId == null) {
            h.a();
            throw null;
        }
        long id = forId.getId();
        RemoteFenlaVik forVin = this.vehicle.a();
        if (forVin == null) {
            h.a();
            throw null;
        }
        String vin = forVin.getVin();
        RemoteFenlaVik forDriver = this.vehicle.a();
        if (forDriver == null) {
            h.a();
            throw null;
        }
        String driver = forDriver.getDriver();
        if (driver == null) {
            h.a();
            throw null;
        }
        queue.enqueue(new ConfirmGateInTask(id, vin, scanTime, driver));
    }

    /**
     * Looks up the scanned VIN when the mission queue reaches it, using the outer view model's
     * repo, queue, error mapper and UI events.
     */
    public final class CheckInTask implements Runnable {
        public final String vin;
        public final long scanTime;

        public CheckInTask(String vin, long scanTime) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            this.vin = vin;
            this.scanTime = scanTime;
        }

        @Override
        public void run() {
            GateStatusRepository repo = getRepo();
            ApiClient apiClient = repo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
            // Facility and token are read when the task runs, not when it was queued; a null token
            // stops the task before any request is made.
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
            // The fixed process code P_GATE_01_Gate_IN_FenlaVik is sent with both the lookup and
            // the confirmation.
            s.a.s.b disposable = api.getFenlaVik(this.vin, "P_GATE_01_Gate_IN_FenlaVik", this.scanTime, facilityId, token)
                    .d(new s.a.u.c() {
                @Override
                public Object apply(Object o) {
                    h0 response = (h0) o;
                    if (response == null) {
                        h.a("response");
                        throw null;
                    }
                    // The body text comes from the error mapper's readBody and is parsed from JSON
                    // into a RemoteFenlaVik.
                    return (RemoteFenlaVik) EditTextUtil.fromJson(getErrorMapper().readBody(response), RemoteFenlaVik.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Asks the mission queue for its next task, so queued scans and confirmations
                    // continue after this request.
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object o) {
                    RemoteFenlaVik drive = (RemoteFenlaVik) o;
                    // Stores the looked-up vehicle; from here onScanned rejects new scans and
                    // confirmGateIn can proceed.
                    getVehicle().b(drive);
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object o) {
                    // vehicle is left unchanged here, so a failed lookup leaves scanning open.
                    Throwable e = (Throwable) o;
                    getLogHelper().log(e);
                    getUiEvents().post(getErrorMapper().toUiEvent(e));
                }
            });
            getDisposables().c(disposable);
        }
    }

    /**
     * Submits the gate-in for a looked-up vehicle with its driver; confirmGateIn copies the values
     * in, so the task never reads vehicle itself.
     */
    public final class ConfirmGateInTask implements Runnable {
        public final long id;
        public final String vin;
        public final long scanTime;
        public final String driver;

        public ConfirmGateInTask(long id, String vin, long scanTime, String driver) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            if (driver == null) {
                h.a("driver");
                throw null;
            }
            this.id = id;
            this.vin = vin;
            this.scanTime = scanTime;
            this.driver = driver;
        }

        @Override
        public void run() {
            GateStatusRepository repo = getRepo();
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
            // Uses ResponseToDriverMapper to turn the response into an ApiResult, whereas
            // CheckInTask reads the body through the error mapper.
            s.a.s.b disposable = api.gateInFenlaVik(this.id, this.vin, this.driver, "P_GATE_01_Gate_IN_FenlaVik", this.scanTime,
                    facilityId, token).d(ResponseToDriverMapper.INSTANCE).b(s.a.x.b.a()).a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object o) {
                    // The server message is shown, written to lastVin, and vehicle is handed null,
                    // which reopens onScanned for the next VIN.
                    String message = ((ApiResult) o).message;
                    getUiEvents().post(new UiEvent.ShowMessage(message, null, true, false, 10));
                    getLastVin().b(message);
                    getVehicle().b((RemoteFenlaVik) null);
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object o) {
                    // A failed confirmation leaves vehicle set, so the user can retry
                    // confirmGateIn without scanning again.
                    Throwable e = (Throwable) o;
                    getLogHelper().log(e);
                    getUiEvents().post(getErrorMapper().toUiEvent(e));
                }
            });
            getDisposables().c(disposable);
        }
    }
}
