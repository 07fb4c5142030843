/*
 * Runs a vehicle receiving and parking screen: a VIN is checked and fetched, the fetched vehicle
 * is held in currentVehicle, and its inspection flags are then submitted to get a parking slot
 * that can be printed. Network work is wrapped in Runnable tasks placed on the mission queue, and
 * each task calls processNext from its chain so the queue moves on one task at a time. A
 * successful parking submission enqueues UploadDamageTask, whose success enqueues LoadDamageTask,
 * which ends by recounting local damages for the current vehicle. receivingCount is kept per
 * screen code under one of two keys. vehicleRepo, printHelper and app are assigned from outside
 * and must be set before the code that reads them runs, because those reads throw when the field
 * is null.
 */
package com.pelvaro.vits.ui.fragment.pip_receiving_parking;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.PrintHelper;
import app.damage.sync.DamageRepository2;
import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;

import android.app.Application;
import android.text.TextUtils;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.RemoteVehicle;

import java.util.Collection;
import java.util.List;

import q.p.q_2;
import q.y.w_2;

import u.u.c.h;

import w.h0;

public final class WelteMexFrgmVM extends BaseViewModel {

    // Region Properties
    public final DamageRepository2 damageRepo;
    /**
     * Vehicle being worked on. It is null before the first fetch, while a new fetch runs after
     * submitVehicle clears it, and after a failed fetch. Its didSubmit flag decides whether
     * submitVehicle accepts a new VIN and which task submitParking enqueues.
     */
    public final q_2<RemoteVehicle> currentVehicle;
    /**
     * Starts at 0, is replaced by loadReceivingCount, and grows by one after each successful
     * parking submission; updateReceivingCount also stores it under a per-screen key.
     */
    public final q_2<Integer> receivingCount;
    /**
     * Written only by updateDamageCount; SubmitParkingTask reads it to decide the hasDamage flag
     * it sends.
     */
    public final q_2<Integer> damageCount;
    /**
     * Assigned from outside; printTicket and printSlotTicket throw instead of printing if it is
     * still null when they run.
     */
    public PrintHelper printHelper;
    /**
     * Assigned from outside; getVehicleRepo throws when it is null, and SubmitParkingTask reaches
     * through it to its apiClient.
     */
    public VinRequestService vehicleRepo;
    public Application app;

    // region Nested Types
    public final class SubmitVehicleTask implements Runnable {
        public final String vin;
        public final String screenCode;
        public final long timestamp;

        /**
         * Rejects a null vin or screenCode at construction, so run never has to handle them.
         */
        public SubmitVehicleTask(String vin, String screenCode, long timestamp) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            if (screenCode == null) {
                h.a("screenCode");
                throw null;
            }
            this.vin = vin;
            this.screenCode = screenCode;
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            // Fetches the vehicle for this VIN with the screen code and timestamp, reads the
            // response body through the error mapper and parses that text into a RemoteVehicle;
            // the mapping callback refuses a null response.
            s.a.s.b subscription = getVehicleRepo().fetchWithToken(vin, screenCode, timestamp)
                    .d(new s.a.u.c<h0, RemoteVehicle>() {
                        @Override
                        public RemoteVehicle apply(h0 response) {
                            if (response == null) {
                                h.a("response");
                                throw null;
                            }
                            String json = getErrorMapper().readBody(response);
                            return (RemoteVehicle) a.b.a.a.a_2.a(json, RemoteVehicle.class);
                        }
                    })
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            // Tells the mission queue to move to its next task; the other three
                            // tasks make the same call from their own chains.
                            getMissionQueue().processNext();
                        }
                    })
                    .a(new s.a.u.b<RemoteVehicle>() {
                        @Override
                        public void a(RemoteVehicle vehicle) {
                            // The parsed vehicle becomes currentVehicle's value, which is what
                            // submitParking, printSlotTicket and updateDamageCount later read.
                            getCurrentVehicle().b(vehicle);
                        }
                    }, new s.a.u.b<Throwable>() {
                        @Override
                        public void a(Throwable e) {
                            // A failed fetch logs the error, clears currentVehicle so
                            // submitVehicle will not report another VIN as in progress, and posts
                            // the mapped error as an event.
                            getLogger().log(e);
                            getCurrentVehicle().b((RemoteVehicle) null);
                            getEvents().b(getErrorMapper().parse(e));
                        }
                    });
            // Every chain in this class hands its subscription to getDisposables() through c in
            // the same way.
            getDisposables().c(subscription);
        }
    }

    // Response of the receive parking call
    public static final class ApiReceiveParkingResult {
        /**
         * Gson maps the JSON keys message and parking_slot onto these two fields; a key missing
         * from the body leaves its field null.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("message")
        public String message = null;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("parking_slot")
        public String parkingSlot = null;

        public final String getMessage() {
            return message;
        }

        public final String getParkingSlot() {
            return parkingSlot;
        }

        /**
         * Only another ApiReceiveParkingResult can be equal; message and parkingSlot are then
         * compared pair by pair, so two results with both fields null are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiReceiveParkingResult)) {
                return false;
            }

            ApiReceiveParkingResult result = (ApiReceiveParkingResult) o;
            return h.a((Object) message, (Object) result.message)
                    && h.a((Object) parkingSlot, (Object) result.parkingSlot);
        }

        @Override
        public int hashCode() {
            // A null field adds 0. For example, message "a" (hash 97) with no slot gives 31 * 97 +
            // 0 = 3007.
            int res = message != null ? message.hashCode() : 0;
            res = 31 * res + (parkingSlot != null ? parkingSlot.hashCode() : 0);
            return res;
        }

        @Override
        public String toString() {
            // Note that parkingSlot is printed under the label slot.
            return "ApiReceiveParkingResult(message="
                    + message + ", slot="
                    + parkingSlot + ")";
        }
    }

    /**
     * Uploads the damages recorded for one VIN and then refreshes the damage count shown for the
     * current vehicle.
     */
    public final class LoadDamageTask implements Runnable {
        public final String vin;

        public LoadDamageTask(String vin) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            this.vin = vin;
        }

        @Override
        public void run() {
            // Damages are uploaded under the fixed screen code P_PRT_02_Damage, and the result is
            // passed through s.a.j::wrap before the rest of the chain is attached.
            s.a.s.b subscribe = getDamageRepo()
                    .uploadDamages(vin, "P_PRT_02_Damage").as(s.a.j::wrap)
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .e(new s.a.u.c<Throwable, ApiResult>() {
                        @Override
                        public ApiResult apply(Throwable throwable) {
                            if (throwable == null) {
                                h.a("throwable");
                                throw null;
                            }
                            // throw the Exception if not 409 (Conflict)
                            if (!(throwable instanceof retrofit2.HttpException)) throw rethrow(throwable);
                            // Example: a 409 Conflict reaches the lines below, while a 500 or an
                            // IOException is rethrown at this line or the one above.
                            if (((retrofit2.HttpException) throwable).code() != 409) throw rethrow(throwable);

                            getEvents().b(getErrorMapper().parse(throwable));
                            return new ApiResult(null, 1);
                        }

                        // Rethrows any throwable without declaring it
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    })
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            getMissionQueue().processNext();
                        }
                    })
                    .a(new s.a.u.b<ApiResult>() {
                                // The value handler does nothing; this task's lasting effect comes
                                // from the third callback, which recounts damages.
                                @Override
                                public void a(ApiResult result) {
                                }
                            }, new s.a.u.b<Throwable>() {
                                @Override
                                public void a(Throwable e) {
                                    // Logs the throwable and posts it as a mapped error event, as
                                    // the 409 path also does before it returns a value.
                                    getLogger().log(e);
                                    getEvents().b(getErrorMapper().parse(e));
                                }
                            },

                            new s.a.u.a_2() {
                                @Override
                                public final void run() {
                                    // Recounts damages for whichever vehicle is current when this
                                    // runs, which is not necessarily the VIN this task uploaded.
                                    updateDamageCount();
                                }
                            }
                    );

            getDisposables().c(subscribe);
        }
    }

    /**
     * Sends the inspection flags and remark for one VIN. On success it records the returned
     * parking slot, bumps the receiving count, shows the slot and queues the photo upload.
     */
    public final class SubmitParkingTask implements Runnable {
        public final String vin;
        public final boolean shippingMark;
        public final boolean boxBroken;
        public final boolean odometer;
        public final boolean fuelShort;
        public final boolean battery;
        public final boolean transportDamage;
        public final boolean bkno;
        public final String remark;
        public final String screenName;
        public final long timestamp;

        public SubmitParkingTask(
                String vin,
                boolean shippingMark,
                boolean boxBroken,
                boolean odometer,
                boolean fuelShort,
                boolean battery,
                boolean transportDamage,
                boolean bkno,
                String remark,
                String screenName,
                long timestamp) {

            if (vin == null) {
                h.a("vin");
                throw null;
            }
            // remark must be non-null; submitParking passes an empty string when the vehicle has
            // no inspection remark.
            if (remark == null) {
                h.a("remark");
                throw null;
            }
            if (screenName == null) {
                h.a("screenCode");
                throw null;
            }
            this.vin = vin;
            this.shippingMark = shippingMark;
            this.boxBroken = boxBroken;
            this.odometer = odometer;
            this.fuelShort = fuelShort;
            this.battery = battery;
            this.transportDamage = transportDamage;
            this.bkno = bkno;
            this.remark = remark;
            this.screenName = screenName;
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            // hasDamage is true only when damageCount holds a number above zero. For example, a
            // count of 2 sends true, while 0 or no value sends false.
            boolean hasDamage = false;
            if (getDamageCount().a() != null) {
                int val = getDamageCount().a();
                if (val > 0) hasDamage = true;
            }
            // The call goes straight to the repository's apiClient service with the token from
            // CurrentUser; an unset vehicleRepo, apiClient or service ends in a thrown exception
            // before any request is made.
            VinRequestService vehicleRepo = getVehicleRepo();
            ApiClient apiClient = vehicleRepo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
            String token = CurrentUser.INSTANCE.token();
            VitsApi api = apiClient.service;
            if (api == null) {
                h.a();
                throw null;
            }

            // Arguments are positional, so this order must match submitReceiveParking: the seven
            // flags, remark, hasDamage, screen name, timestamp and token.
            s.a.s.b subscription = api.submitReceiveParking(
                    vin,
                    shippingMark,
                    boxBroken,
                    odometer,
                    fuelShort,
                    battery,
                    transportDamage,
                    bkno,
                    remark,
                    hasDamage,
                    screenName,
                    timestamp,
                    token
            )
                    .d(new s.a.u.c<h0, ApiReceiveParkingResult>() {
                        @Override
                        public ApiReceiveParkingResult apply(h0 response) {
                            // Reads the body through the error mapper and parses it into
                            // ApiReceiveParkingResult; unlike SubmitVehicleTask, this callback has
                            // no null check on the response.
                            String json = getErrorMapper().readBody(response);
                            return (ApiReceiveParkingResult) a.b.a.a.a_2.a(json, ApiReceiveParkingResult.class);
                        }
                    })
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            getMissionQueue().processNext();
                        }
                    })
                    .a(new s.a.u.b<ApiReceiveParkingResult>() {
                        @Override
                        public void a(ApiReceiveParkingResult apiReceiveParkingResult) {
                            ApiReceiveParkingResult result = apiReceiveParkingResult;
                            // Shows the message text returned by the server.
                            getEvents().b(
                                    new UiEvent.ShowMessage(
                                            result.getMessage(),
                                            null,
                                            true,
                                            false,
                                            10


                                    )

                            );
                            // Marking the vehicle submitted lets submitVehicle accept the next
                            // VIN, and from then on submitParking only re-queues the upload
                            // instead of submitting again.
                            RemoteVehicle vehicle = getCurrentVehicle().a();

                            if (vehicle != null) {
                                vehicle.setDidSubmit(true);
                            }

                            vehicle = getCurrentVehicle().a();
                            if (vehicle != null) {
                                String slot = result.getParkingSlot();
                                // A missing slot is stored as "", so printSlotTicket later reports
                                // that there is nothing to print rather than printing an empty
                                // slot.
                                vehicle.setParkingSlot(slot == null ? "" : slot);
                            }

                            getCurrentVehicle().b(getCurrentVehicle().a());
                            
                            WelteMexFrgmVM welteMexFrgmVM = WelteMexFrgmVM.this;
                            // The receiving count goes up by one and is saved for this screen; for
                            // example, 4 becomes 5 and is stored under the screen name's key.
                            Integer count = welteMexFrgmVM.getReceivingCount().a();
                            
                            if (count != null) {
                                welteMexFrgmVM.updateReceivingCount(count.intValue() + 1, screenName);

                                EventLiveData<UiEvent> events = getEvents();

                                RemoteVehicle remoteVehicle = getCurrentVehicle().a();
                                // The dialog receives "" when there is no current vehicle or it
                                // has no slot.
                                String parkingSlot = "";

                                if (remoteVehicle != null && remoteVehicle.getParkingSlot() != null) {
                                    parkingSlot = remoteVehicle.getParkingSlot();
                                }
                                events.b(new UiEvent.ShowDialog(parkingSlot));
                                MissionQueue queue = getMissionQueue();

                                // Starts the upload chain for this VIN: photos first, then damages
                                // through LoadDamageTask once the photos succeed.
                                queue.enqueue(new UploadDamageTask(vin));

                                return;
                            }

                            h.a();
                            throw null;
                        }
                    }, new s.a.u.b<Throwable>() {
                                @Override
                                public void a(Throwable e) {
                                    // didSubmit stays false on failure, so calling submitParking
                                    // again resubmits the same vehicle.
                                    Throwable e_ = e;
                                    getLogger().log(e_);
                                    getEvents().b(getErrorMapper().parse(e_));
                                }
                            }
                    );
            getDisposables().c(subscription);
        }
    }

    // Class for Upload Damage Task
    public final class UploadDamageTask implements Runnable {
        public final String vin;

        /**
         * Rejects a null vin at construction, as the other tasks do.
         */
        public UploadDamageTask(String vin) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            this.vin = vin;
        }

        @Override
        public void run() {
            // Uploads the photos for this VIN, with the result passed through s.a.b::wrap before
            // the callbacks are attached.
            s.a.s.b subscribe = getDamageRepo()
                    .uploadPhotos(vin).as(s.a.b::wrap)
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            getMissionQueue().processNext();
                        }
                    })
                    .a(new s.a.u.a_2() {
                               @Override
                               public final void run() {
                                   // Damages are uploaded only after the photos succeed, through a
                                   // new LoadDamageTask added to the queue.
                                   getMissionQueue().enqueue(new LoadDamageTask(vin));
                               }
                    }, new s.a.u.b<Throwable>() {
                        @Override
                        public void a(Throwable e) {
                            // On failure no damage upload is queued; the user sees
                            // upload_photo_fail, and submitParking on an already submitted vehicle
                            // queues this task again.
                            getLogger().log(e);
                            getEvents().b(
                                    new UiEvent.ShowMessage(
                                            null,
                                            R.string.upload_photo_fail,
                                            false,
                                            false,
                                            13

                                    )

                            );
                        }
                    });
            getDisposables().c(subscribe);
        }
    }
    // endregion

    // region Ctor
    public WelteMexFrgmVM(DamageRepository2 damageRepo) {
        // The constructor refuses a null repository. Both counts start at 0, and currentVehicle
        // starts empty.
        if (damageRepo == null) {
            h.a("damageRepo");
            throw null;
        }
        this.receivingCount = new q_2<>(0);
        this.damageCount = new q_2<>(0);
        this.damageRepo = damageRepo;
        this.currentVehicle = new q_2<>();
    }
    // endregion

    // region getter
    public final Application getApp() {
        // Never returns null; an unassigned app ends in a thrown exception.
        Application app = this.app;
        if (app != null) return app;
        h.b("app");
        throw null;
    }

    public final DamageRepository2 getDamageRepo() {
        return this.damageRepo;
    }

    public final q_2<Integer> getDamageCount() {
        return this.damageCount;
    }

    public final q_2<Integer> getReceivingCount() {
        return this.receivingCount;
    }

    public final q_2<RemoteVehicle> getCurrentVehicle() {
        return this.currentVehicle;
    }

    /**
     * Same pattern as getApp: an unassigned vehicleRepo is never returned as null, and the call
     * throws instead.
     */
    public final VinRequestService getVehicleRepo() {
        VinRequestService vinRequestService = this.vehicleRepo;
        if (vinRequestService != null) return vinRequestService;
        h.b("vehicleRepo");
        throw null;
    }
    // endregion

    // region Methods
    public final void submitVehicle(String vin, long timestamp, String screenCode) {
        int msgId;
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        if (screenCode == null) {
            h.a("screenCode");
            throw null;
        }
        if (vin == null) {
            h.a("barcode");
            throw null;
        }
        // Accepts a length from 7 to 25 inclusive. For example, a 17-character VIN sets msgId to
        // -1 and goes on; a 6- or 26-character one gets invalid_vin_or_barcode.
        if (vin != null && vin.length() >= 7) {
            int length = vin.length();
            if (length <= 25) {
                // Length within range
                msgId = -1;
            } else {
                msgId = R.string.invalid_vin_or_barcode;
            }
        } else {
            msgId = R.string.invalid_vin_or_barcode;
        }

        // msgId stays -1 only for a valid length, so any positive resource id means the VIN is
        // rejected and nothing is queued.
        if (msgId > 0) {
            getEvents().b(new UiEvent.ShowMessage(null, msgId, false, false, 13));
            return;
        }

        // Refuses a new VIN while the current vehicle has not been submitted yet. A failed fetch
        // leaves currentVehicle null, so it never blocks here.
        if (currentVehicle.a() != null) {
            RemoteVehicle vehicle = currentVehicle.a();
            if (vehicle == null) {
                h.a();
                throw null;
            }
            if (!vehicle.getDidSubmit()) {
                getEvents().b(new UiEvent.ShowMessage(null, R.string.processing_another_vin, false, false, 13));
                return;
            }
        }

        // Clearing the old vehicle first means submitParking does nothing, and printSlotTicket
        // reports nothing to print, until the new vehicle arrives.
        currentVehicle.b((RemoteVehicle) null);
        getMissionQueue().enqueue(new SubmitVehicleTask(vin, screenCode, timestamp));
    }

    @Override
    public void onCleared() {
        // If a vehicle is current, its VIN is passed to w_2.c; a current vehicle without a VIN
        // ends in a thrown exception. The mission queue's cancelAll is called either way.
        if (this.currentVehicle.a() != null) {
            RemoteVehicle vehicle = this.currentVehicle.a();
            if (vehicle == null) {
                h.a();
                throw null;
            }
            String vin = vehicle.getVin();
            if (vin != null) {
                w_2.c(vin);
            } else {
                h.a();
                throw null;
            }
        }
        getMissionQueue().cancelAll();
    }

    public final void resetReceivingCount(String screenCode) {
        if (screenCode == null) {
            h.a("screenCode");
            throw null;
        }
        // Logs the reset with the screen code and then goes through updateReceivingCount, so the
        // stored value for that screen is zeroed too.
        StringBuilder append = new StringBuilder().append("WelteMexFrgmVM::resetReceivingCount:");
        String join = append.append(screenCode).toString();

        getLogger().log(join);
        updateReceivingCount(0, screenCode);
    }

    public final void printTicket() {
        PrintHelper printHelper = this.printHelper;
        if (printHelper == null) {
            h.b("printHelper");
            throw null;
        }
        // Prints with neither VIN nor slot. Success is ignored, and a failure is logged and
        // answered with a NavigateCommand event rather than an error message.
        s.a.s.b subscription = printHelper.printTicket(null, null)
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .a(new s.a.u.b<Object>() {
                    @Override
                    public void a(Object result) {
                    }
                }, new s.a.u.b<Throwable>() {
                    @Override
                    public void a(Throwable e) {
                        Throwable e_ = e;
                        getLogger().log(e_);
                        getEvents().b(new UiEvent.NavigateCommand());
                    }
                });
        h.a(subscription, "printHelper.printTicket(\u2026rNoAvailable()\n        })");
        getDisposables().c(subscription);
    }

    public final void updateDamageCount() {
        Integer count;
        q_2<Integer> observableValue = this.damageCount;
        // Counts the entries from w_2.d() whose VIN matches the current vehicle's. For example,
        // three entries with two for the current VIN give 2; with no current vehicle the count is
        // 0.
        if (this.currentVehicle.a() != null) {
            List<LocalDamage> damages = w_2.d();
            int i = 0;

            if (damages instanceof Collection && damages.isEmpty()) {
                i = 0;
            } else {
                for (LocalDamage next : damages) {
                    String vin = next.getVin();

                    // The current vehicle is read again on every pass, so if it becomes null
                    // during the loop, the loop throws.
                    RemoteVehicle vehicle = this.currentVehicle.a();
                    if (vehicle == null) {
                        h.a();
                        throw null;
                    }
                    if (h.a((Object) vin, (Object) vehicle.getVin())) {
                        int i2 = i + 1;
                        if (i2 < 0) {
                            u.q.d.a();
                            throw null;
                        } else {
                            i = i2;
                        }
                    }
                }
            }
            count = i;
        } else {
            count = 0;
        }
        observableValue.b(count);
    }

    public final void printSlotTicket() {
        // Printing needs a current vehicle with a non-empty parking slot; otherwise
        // msg_no_info_to_print is shown.
        if (currentVehicle.a() != null) {
            RemoteVehicle vehicle = currentVehicle.a();
            if (vehicle == null) {
                h.a();
                throw null;
            }
            // TextUtils.isEmpty is true for both null and "", so the "" stored for a missing slot
            // also leads to the no-info message.
            if (!TextUtils.isEmpty(vehicle.getParkingSlot())) {
            if (printHelper != null) {


            RemoteVehicle vehicle2 = currentVehicle.a();
            if (vehicle2 == null) {
                h.a();
                throw null;
            }
            String vin = vehicle2.getVin();
            RemoteVehicle vehicle3 = currentVehicle.a();
            if (vehicle3 == null) {
                h.a();
                throw null;
            }
                String parkingSlot = vehicle3.getParkingSlot();
                // Prints the VIN and slot; a failure is logged and posted through the error
                // mapper.
                s.a.s.b subscribe = printHelper.printTicket(vin, parkingSlot)
                        .b(s.a.x.b.a())
                        .a(s.a.r.b.a_2.a())
                        .a(
                                new s.a.u.b<Object>() {
                                    @Override
                                    public void a(Object result) {
                                    }
                                },
                                new s.a.u.b<Throwable>() {
                                    @Override
                                    public void a(Throwable e) {
                                        Throwable e_ = e;
                                        getLogger().log(e_);
                                        getEvents().b(getErrorMapper().parse(e_));
                                    }
                                }
                        );
                h.a(subscribe, "printHelper.printTicket(\u2026elper.parse(e)\n        })");
                getDisposables().c(subscribe);
                return;
                }
                // Reached only when a slot exists but printHelper is null, in which case the
                // method throws instead of showing a message.
                h.b("printHelper");
                throw null;
            } else {
                getEvents()
                        .b(
                                new UiEvent.ShowMessage(
                                        null,
                                        R.string.msg_no_info_to_print,
                                        false,
                                        false,
                                        13
                                )
                        );

            }
        } else {
            getEvents()
                    .b(
                            new UiEvent.ShowMessage(
                                    null,
                                    R.string.msg_no_info_to_print,
                                    false,
                                    false,
                                    13
                            )
                    );
        }
    }

    public final void loadReceivingCount(String screenCode) {
        if (screenCode == null) {
            h.a("screenCode");
            throw null;
        }
        q_2<Integer> observableValue = this.receivingCount;
        // Any screen code other than the two below keeps 0. The hash comparison only filters
        // first, and the equals call decides, so another string with the same hash also falls
        // through to 0.
        Integer num = 0;
        int hashCode = screenCode.hashCode();
        if (hashCode != 791956003) {
            if (hashCode == 1116890196 && screenCode.equals("P_PRT_01_Receiving_BNA")) {
                num = Integer.valueOf(a.g.a.a_2.a("PREF_KEY_COUNT_RECEIVING_BNA", 0));
            }
        } else if (screenCode.equals("P_PRT_01_Receiving_WithPL")) {
            // For example, P_PRT_01_Receiving_WithPL reads the value under
            // PREF_KEY_COUNT_RECEIVING_PARKING, with 0 passed as the second argument.
            num = Integer.valueOf(a.g.a.a_2.a("PREF_KEY_COUNT_RECEIVING_PARKING", 0));
        }
        observableValue.b(num);
    }

    public final void submitParking(long timestamp, String screenName) {
        if (screenName == null) {
            h.a("screenCode");
            throw null;
        }
        // Does nothing when there is no current vehicle or the vehicle has no VIN.
        if (this.currentVehicle.a() != null) {
            RemoteVehicle vehicle = this.currentVehicle.a();
            if (vehicle == null) {
                h.a();
                throw null;
            } else if (vehicle.getVin() != null) {
                RemoteVehicle vehicle2 = this.currentVehicle.a();
                if (vehicle2 == null) {
                    h.a();
                    throw null;
                } else if (!vehicle2.getDidSubmit()) {
                    MissionQueue queue = getMissionQueue();
                    RemoteVehicle vehicle3 = this.currentVehicle.a();
                    if (vehicle3 == null) {
                        h.a();
                        throw null;
                    }
                    String vin = vehicle3.getVin();
                    if (vin == null) {
                        h.a();
                        throw null;
                    }
                    RemoteVehicle vehicle4 = this.currentVehicle.a();
                    if (vehicle4 == null) {
                        h.a();
                        throw null;
                    }
                    boolean shippingMark = vehicle4.getShippingMark();
                    RemoteVehicle vehicle5 = this.currentVehicle.a();
                    if (vehicle5 == null) {
                        h.a();
                        throw null;
                    }
                    boolean boxBroken = vehicle5.getBoxBroken();
                    RemoteVehicle vehicle6 = this.currentVehicle.a();
                    if (vehicle6 == null) {
                        h.a();
                        throw null;
                    }
                    boolean odometer = vehicle6.getOdometer();
                    RemoteVehicle vehicle7 = this.currentVehicle.a();
                    if (vehicle7 == null) {
                        h.a();
                        throw null;
                    }
                    boolean fuelShort = vehicle7.getFuelShort();
                    RemoteVehicle vehicle8 = this.currentVehicle.a();
                    if (vehicle8 == null) {
                        h.a();
                        throw null;
                    }
                    boolean battery = vehicle8.getBattery();
                    RemoteVehicle vehicle9 = this.currentVehicle.a();
                    if (vehicle9 == null) {
                        h.a();
                        throw null;
                    }
                    boolean transportDamage = vehicle9.getTransportDamage();
                    RemoteVehicle vehicle10 = this.currentVehicle.a();
                    if (vehicle10 == null) {
                        h.a();
                        throw null;
                    }
                    boolean bkno = vehicle10.getBkno();
                    RemoteVehicle vehicle11 = this.currentVehicle.a();
                    if (vehicle11 == null) {
                        h.a();
                        throw null;
                    }
                    String inspectionRemark = vehicle11.getInspectionRemark();
                    String remark;
                    // A null remark becomes ""; otherwise the result of u.z.h.b on the remark is
                    // sent as a string.
                    if (inspectionRemark == null || (remark = u.z.h.b(inspectionRemark).toString()) == null) {
                        remark = "";
                    }
                    queue.enqueue(
                            new SubmitParkingTask(
                                    vin,
                                    shippingMark,
                                    boxBroken,
                                    odometer,
                                    fuelShort,
                                    battery,
                                    transportDamage,
                                    bkno,
                                    remark,
                                    screenName,
                                    timestamp
                            )
                    );
                } else {
                    // Already submitted: only the photo and damage upload chain is queued again,
                    // and the parking data is not resent.
                    MissionQueue queue = getMissionQueue();
                    RemoteVehicle vehicle12 = this.currentVehicle.a();
                    if (vehicle12 == null) {
                        h.a();
                        throw null;
                    }
                    String vin2 = vehicle12.getVin();
                    if (vin2 != null) {
                        queue.enqueue(new UploadDamageTask(vin2));
                    } else {
                        h.a();
                        throw null;
                    }
                }
            }
        }
    }

    public final void updateReceivingCount(int count, String screenCode) {
        // The in-memory count is set for any screen code, but it is stored only for the two known
        // codes. screenCode must be non-null, or hashCode throws a NullPointerException.
        receivingCount.b(count);
        int hashCode = screenCode.hashCode();
        if (hashCode != 791956003) {
            if (hashCode == 1116890196 && screenCode.equals("P_PRT_01_Receiving_BNA")) {
                a.g.a.a_2.b("PREF_KEY_COUNT_RECEIVING_BNA", count);
            }
        } else if (screenCode.equals("P_PRT_01_Receiving_WithPL")) {
            a.g.a.a_2.b("PREF_KEY_COUNT_RECEIVING_PARKING", count);
        }
        // For example, screen P_PRT_01_Receiving_BNA with count 5 logs
        // WelteMexFrgmVM::ReceivingCountUpdated:P_PRT_01_Receiving_BNA-5.
        getLogger().log("WelteMexFrgmVM::ReceivingCountUpdated:"+screenCode+'-'+count);

    }
    // endregion
}
