/*
 * Looks up a scanned vehicle's hold state and sends a changed hold flag and remark back, through
 * two Runnable tasks put on the base view model's mission queue. onScanned checks the VIN length
 * and enqueues a FetchVehicleTask, whose result fills vehicleLiveData. execHoldRelease enqueues a
 * HoldReleaseTask only while that holder has a vehicle, and takes the VIN from it. Each task sends
 * its request with SCREEN_NAME, the caller's processId and the current user's token, and parses
 * the response body from JSON. Each task also calls the queue's processNext from its chain, and
 * reports a failure by logging it and emitting the error mapper's UI event on the command channel.
 */
package com.pelvaro.vits.ui.fragment.pip_holdRelease;

import app.api.ApiResult;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.VinRequestService;
import app.event.UiEvent;
import app.ui.util.EditTextUtil;

import com.google.gson.annotations.SerializedName;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;

import q.p.q_2;

import w.h0;

/**
 * Hold release (HoldReleaseFragment): a scanned vehicle's hold flag and hold remark are shown, changed and sent back.
 */
public final class HoldReleaseVM extends BaseViewModel {
    // the screen code is not named anywhere in the sources; this follows the hold screens' P_HLD_ codes (guess)
    public static final String SCREEN_NAME = "P_HLD_02_Hold_Release";

    /**
     * Must be assigned before a task runs: api() dereferences it inside each task's run, so a null
     * here throws NullPointerException at that point, not at enqueue.
     */
    public VinRequestService vinRequestService;

    /**
     * Holds the vehicle last fetched. It becomes null after an invalid scan, a failed lookup or a
     * successful release, and then execHoldRelease does nothing.
     */
    public final q_2<Vehicle> vehicleLiveData = new q_2<>();
    /**
     * Set only after a successful release, to a line naming the VIN and its new state.
     */
    public final q_2<String> historyMessage = new q_2<>();

    /**
     * Filled from the lookup response by JSON key: hold_flag goes to holdFlag and hold_remark to
     * holdRemark. A key missing from the body leaves its field at the Java default, null or false.
     */
    public static final class Vehicle {
        @SerializedName("vin") public String vin;
        @SerializedName("hold_flag") public boolean holdFlag;
        @SerializedName("hold_remark") public String holdRemark;

        public final String getVin() { return vin; }
        public final boolean getHoldFlag() { return holdFlag; }
        public final String getHoldRemark() { return holdRemark; }
    }

    public final q_2<Vehicle> getVehicleLiveData() { return vehicleLiveData; }

    public final q_2<String> getHistoryMessage() { return historyMessage; }

    private VitsApi api() {
        return vinRequestService.apiClient.service;
    }

    /** A VIN was scanned: look the vehicle up. */
    public final void onScanned(String vin, long processId) {
        // Accepts 7 to 25 characters inclusive: a 6-character code is rejected and a 17-character
        // VIN goes on. A null vin throws here. A rejected scan also clears the shown vehicle, so a
        // stale one cannot be released after a bad scan.
        if (vin.length() < 7 || vin.length() > 25) {
            getCommand().b(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.invalid_vin_or_barcode), false, false, 13));
            vehicleLiveData.b(null);
            return;
        }
        getMissionQueue().enqueue(new FetchVehicleTask(vin, processId));
    }

    /** Complete: sends the hold flag and remark of the vehicle on screen. */
    public final void execHoldRelease(boolean holdFlag, String remark, long processId) {
        // The VIN comes from the fetched vehicle, not from the caller. With nothing fetched, the
        // call does nothing and shows no message.
        Vehicle vehicle = vehicleLiveData.a();
        if (vehicle != null) {
            getMissionQueue().enqueue(new HoldReleaseTask(vehicle.getVin(), holdFlag, remark, processId));
        }
    }

    /**
     * Captures the VIN and processId when it is enqueued. The user token, by contrast, is read
     * only when run executes.
     */
    public final class FetchVehicleTask implements Runnable {
        public final String vin;
        public final long processId;

        public FetchVehicleTask(String vin, long processId) {
            this.vin = vin;
            this.processId = processId;
        }

        @Override
        public void run() {
            s.a.s.b subscription = api().searchHoldReleaseEntries(vin, SCREEN_NAME, processId, CurrentUser.INSTANCE.token())
                    .d(new s.a.u.c() {
                        @Override
                        public Object apply(Object o) {
                            // Casts the raw body to h0, reads it and parses it into a Vehicle; for
                            // example {"vin":"X","hold_flag":true} gives holdFlag true and a null
                            // remark.
                            return EditTextUtil.fromJson(getErrorMapper().readBody((h0) o), Vehicle.class);
                        }
                    })
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            // Both task chains hand control back to the mission queue here through
                            // processNext.
                            getMissionQueue().processNext();
                        }
                    }).a(new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            vehicleLiveData.b((Vehicle) o);
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            Throwable error = (Throwable) o;
                            getLogHelper().log(error);
                            // A failed lookup clears the shown vehicle, so no release can go out
                            // for the previously scanned VIN.
                            vehicleLiveData.b(null);
                            getCommand().b(getErrorMapper().toUiEvent(error));
                        }
                    });
            getDisposables().c(subscription);
        }
    }

    /**
     * Its VIN, flag and remark are fixed at enqueue time, so a scan made after Complete does not
     * change which VIN this task releases.
     */
    public final class HoldReleaseTask implements Runnable {
        public final String vin;
        public final boolean holdFlag;
        public final String remark;
        public final long processId;

        public HoldReleaseTask(String vin, boolean holdFlag, String remark, long processId) {
            this.vin = vin;
            this.holdFlag = holdFlag;
            this.remark = remark;
            this.processId = processId;
        }

        @Override
        public void run() {
            s.a.s.b subscription = api().releaseHold(vin, holdFlag, remark, SCREEN_NAME, processId, CurrentUser.INSTANCE.token())
                    .d(new s.a.u.c() {
                        @Override
                        public Object apply(Object o) {
                            // Of the parsed ApiResult, only its message is used, in the success
                            // message below.
                            return EditTextUtil.fromJson(getErrorMapper().readBody((h0) o), ApiResult.class);
                        }
                    })
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            getMissionQueue().processNext();
                        }
                    }).a(new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            ApiResult result = (ApiResult) o;
                            // Clearing the vehicle ends the flow: another Complete press sends
                            // nothing until the next successful scan.
                            vehicleLiveData.b(null);
                            // For example, vin ABC1234 with holdFlag false gives "History: ABC1234
                            // released from hold", and with true gives "History: ABC1234 on hold".
                            historyMessage.b("History: " + vin + (holdFlag ? " on hold" : " released from hold"));
                            getCommand().b(new UiEvent.ShowMessage(result.message, null, true, false, 10));
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            Throwable error = (Throwable) o;
                            // Unlike a failed lookup, a failed release keeps the vehicle on
                            // screen, so Complete can be pressed again for the same VIN.
                            getLogHelper().log(error);
                            getCommand().b(getErrorMapper().toUiEvent(error));
                        }
                    });
            getDisposables().c(subscription);
        }
    }
}
