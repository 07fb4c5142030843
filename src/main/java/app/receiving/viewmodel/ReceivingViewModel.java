/*
 * Drives receiving for one vehicle at a time. onScanned checks the VIN length and fetches the
 * vehicle. submitReceiving posts that vehicle's checks and remark, and its success queues the
 * upload of the vehicle's photos and damages. Each network job is enqueued on the mission queue
 * and calls processNext when it ends, on success or error, so later jobs are not held up by a
 * failure. The vehicle, the receiving counter and the damage count are the observable fields the
 * bindings read.
 */
package app.receiving.viewmodel;

import app.api.ApiResult;
import app.binding.BaseViewModel;
import app.damage.sync.DamageRepository2;
import app.damage.sync.VinRequestService;
import app.event.UiEvent;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.RemoteVehicle;

import q.p.q_2;
import q.y.w_2;

import w.h0;

/**
 * Receiving (ReceivingFragment, layout frgm_receiving): a scanned vehicle is looked up, its seven receiving checks and
 * remark are sent (v1/vehicles/update_inspection), the screen's counter goes up, and the vehicle's local damages and
 * their photos are uploaded. Modelled on WelteMexFrgmVM, the same screen with a parking slot.
 */
public final class ReceivingViewModel extends BaseViewModel {
    /**
     * Passed with both the vehicle lookup and the inspection update; the damage upload sends its
     * own screen name instead.
     */
    public static final String SCREEN_NAME = "P_PRT_01_Receiving";
    /**
     * The counter's starting value is built from this key with a default of 0, and
     * updateReceivingCount passes each new count with the same key.
     */
    public static final String COUNT_KEY = "PREF_KEY_COUNT_RECEIVING";

    public final DamageRepository2 damageRepo;
    /**
     * The constructor leaves this null, so it must be assigned before onScanned or submitReceiving
     * runs, since both call through it.
     */
    public VinRequestService vehicleRepo;
    public final q_2<RemoteVehicle> vehicle = new q_2<>();
    public final q_2<Integer> receivingCount = new q_2<>(a.g.a.a_2.a(COUNT_KEY, 0));
    public final q_2<Integer> damageCount = new q_2<>(0);

    public ReceivingViewModel(DamageRepository2 damageRepo) {
        this.damageRepo = damageRepo;
    }

    public final q_2<RemoteVehicle> getVehicle() {
        return vehicle;
    }

    // RootActivity's name for it
    public final q_2<RemoteVehicle> vehicle() {
        return vehicle;
    }

    public final q_2<Integer> getReceivingCount() {
        return receivingCount;
    }

    public final q_2<Integer> getDamageCount() {
        return damageCount;
    }

    /** A scanned VIN: looked up unless another vehicle is still being received. */
    public final void onScanned(String vin, long processId) {
        // Lengths 7 to 25 inclusive pass; a null VIN, or one of 6 or 26 characters, shows the
        // invalid message and nothing is queued.
        if (vin == null || vin.length() < 7 || vin.length() > 25) {
            getEvents().b(new UiEvent.ShowMessage(null, R.string.invalid_vin_or_barcode, false, false, 13));
            return;
        }
        RemoteVehicle current = vehicle.a();
        // A vehicle that is shown but not yet submitted blocks a new scan, so its checks are not
        // replaced; once submitReceiving marks it submitted, the next scan goes through.
        if (current != null && !current.getDidSubmit()) {
            getEvents().b(new UiEvent.ShowMessage(null, R.string.processing_another_vin, false, false, 13));
            return;
        }
        vehicle.b(null);
        // The lookup starts only when the mission queue reaches it; processNext runs in the
        // finally step so the queue advances whether the lookup succeeds or fails.
        getMissionQueue().enqueue(() -> getDisposables().c(vehicleRepo.fetchWithToken(vin, SCREEN_NAME, processId)
                .d(new s.a.u.c<h0, RemoteVehicle>() {
                    @Override
                    public RemoteVehicle apply(h0 response) {
                        // The body goes through the error mapper's readBody first and is then
                        // parsed as a RemoteVehicle.
                        return (RemoteVehicle) a.b.a.a.a_2.a(getErrorMapper().readBody(response), RemoteVehicle.class);
                    }
                })
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .b(() -> getMissionQueue().processNext())
                .a(found -> vehicle.b(found), e -> {
                    getLogger().log(e);
                    getEvents().b(getErrorMapper().parse(e));
                })));
    }

    /** Sends the current vehicle's checks and remark; on success counts it and uploads its damages. */
    public final void submitReceiving(String remark, long processId) {
        RemoteVehicle current = vehicle.a();
        // Nothing is sent with no vehicle, no VIN or a vehicle already submitted, so a second tap
        // after success cannot post the inspection twice.
        if (current == null || current.getVin() == null || current.getDidSubmit()) {
            return;
        }
        Integer damages = damageCount.a();
        // The damaged flag is true only for a count above zero; a null count is sent as undamaged,
        // e.g. 0 or null gives false and 2 gives true.
        boolean damaged = damages != null && damages > 0;
        // The VIN is captured now, so the later damage upload uses this vehicle even if another
        // one has been scanned by then.
        String vin = current.getVin();
        getMissionQueue().enqueue(() -> getDisposables().c(vehicleRepo.apiClient.service.updateInspectionV1(vin,
                        current.getShippingMark(), current.getBoxBroken(), current.getOdometer(), current.getFuelShort(),
                        current.getBattery(), current.getTransportDamage(), current.getBkno(), remark, damaged,
                        SCREEN_NAME, processId, CurrentUser.INSTANCE.token())
                .d(new s.a.u.c<h0, ApiResult>() {
                    @Override
                    public ApiResult apply(h0 response) {
                        return (ApiResult) a.b.a.a.a_2.a(getErrorMapper().readBody(response), ApiResult.class);
                    }
                })
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .b(() -> getMissionQueue().processNext())
                .a(result -> {
                    getEvents().b(new UiEvent.ShowMessage(result.message, null, true, false, 10));
                    // Marking the vehicle submitted is what lets onScanned accept the next VIN.
                    current.setDidSubmit(true);
                    vehicle.b(current);
                    updateReceivingCount(receivingCount.a() + 1);
                    // The damage upload is queued behind any jobs already waiting, not started
                    // inline.
                    getMissionQueue().enqueue(() -> uploadDamages(vin));
                }, e -> {
                    getLogger().log(e);
                    getEvents().b(getErrorMapper().parse(e));
                })));
    }

    // photos first, then the damages (a 409 for a damage already sent is shown, the rest go on)
    private void uploadDamages(String vin) {
        // The damages are uploaded only after the photo upload completes; a photo failure skips
        // them and ends in the error handler.
        getDisposables().c(damageRepo.uploadPhotos(vin).andThen(damageRepo.uploadDamages(vin, "P_PRT_02_Damage")
                        .onErrorReturn(e -> {
                            // Any error other than HTTP 409 is rethrown and reaches the error
                            // handler; a 409 is shown and replaced by a result, so the chain still
                            // completes.
                            if (!(e instanceof retrofit2.HttpException) || ((retrofit2.HttpException) e).code() != 409) {
                                throw (Exception) e;
                            }
                            getEvents().post(getErrorMapper().parse(e));
                            return new ApiResult(null, 1);
                        }))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> getMissionQueue().processNext())
                .subscribe(result -> { }, e -> {
                    getLogger().log(e);
                    getEvents().b(new UiEvent.ShowMessage(null, R.string.upload_photo_fail, false, false, 13));
                }, () -> {
                    // Runs only on full completion, then recounts the damages for the current
                    // vehicle.
                    w_2.c(vin);
                    updateMatchingDamageCount();
                }));
    }

    /** Counts the local damages recorded for the current vehicle. */
    public final void updateMatchingDamageCount() {
        RemoteVehicle current = vehicle.a();
        int count = 0;
        if (current != null) {
            for (LocalDamage damage : w_2.d()) {
                // Only LocalDamage entries whose VIN equals the current vehicle's VIN count; with
                // no vehicle, or a vehicle without a VIN, the count is 0.
                if (current.getVin() != null && current.getVin().equals(damage.getVin())) {
                    count++;
                }
            }
        }
        damageCount.b(count);
    }

    /** "Reset counter" (dialog 104). */
    public final void completeTask() {
        // Resetting also passes 0 with COUNT_KEY, so the reset count is what a.g.a.a_2 is given
        // next time.
        updateReceivingCount(0);
    }

    /** Leaving the screen: the current vehicle is dropped. */
    public final void reset() {
        vehicle.b(null);
        damageCount.b(0);
    }

    private void updateReceivingCount(int count) {
        // The shown counter and the value passed with COUNT_KEY are set together from the same
        // count, so they cannot drift apart.
        receivingCount.b(count);
        a.g.a.a_2.b(COUNT_KEY, count);
    }
}
