/*
 * Runs a scan-and-inspect flow for one vehicle at a time. A scanned code of valid length queues a
 * fetch of the vehicle, and a filled-in inspection queues its submission. A successful submission
 * queues a damage-photo upload, and a successful upload queues a damage submission for the same
 * VIN. Each step is a Runnable put on the mission queue, and each task's stream calls processNext
 * on that queue. currentVehicle is the shared state: onScanned refuses new codes while it holds a
 * vehicle, a fetch fills it and a successful submission empties it.
 */
package app.fbin;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.ApiClientCache;
import app.damage.sync.DamageRepository;
import app.event.UiEvent;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.FBInToSend;
import com.pelvaro.vits.obj.LocalDamagePMS;
import com.pelvaro.vits.obj.RemoteFBInGamadiaInVehicle;

import app.ui.util.EditTextUtil;

import data.local.LocalDamageStore;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

import q.p.q_2;

public final class FbInViewModel extends BaseViewModel {
    /**
     * Starts with null, meaning no vehicle is being inspected; onScanned treats any non-null value
     * as busy.
     */
    public final q_2<RemoteFBInGamadiaInVehicle> currentVehicle = new q_2<RemoteFBInGamadiaInVehicle>(null);
    /**
     * Starts at 0 and is recomputed only by updateMatchCount.
     */
    public final q_2<Integer> matchCount = new q_2<Integer>(0);

    /**
     * Set from outside, by the factory; the getters below throw
     * UninitializedPropertyAccessException while these are still null.
     */
    public DamageRepository damageRepo;
    public ApiClientCache fbInRepo;
    @Override
    public void onCleared() {
        // Local damage entries are dropped only when a vehicle is loaded, because the VIN comes
        // from it.
        if (currentVehicle.a() != null) {
            LocalDamageStore.clearDamagePMS(currentVehicle.a().getVin());
        }
        disposables.b();
    }
    public final DamageRepository getDamageRepo() {
        if (damageRepo == null)
            throw new UninitializedPropertyAccessException("damageRepo");
        return damageRepo;
    }
    public final ApiClientCache getFbInRepo() {
        if (fbInRepo == null)
            throw new UninitializedPropertyAccessException("fbInRepo");
        return fbInRepo;
    }
    public final q_2<Integer> getMatchCount() {
        return matchCount;
    }

    // RootActivity asks for the loaded vehicle under this name
    public final q_2<RemoteFBInGamadiaInVehicle> vehicle() {
        return currentVehicle;
    }

    /**
     * Returns the same holder as vehicle(), so both names see one state.
     */
    public final q_2<RemoteFBInGamadiaInVehicle> getCurrentVehicle() {
        return currentVehicle;
    }

    public final void reset() {
        // Needs a loaded vehicle, since its VIN selects which local damage entries to clear.
        LocalDamageStore.clearDamagePMS(currentVehicle.a().getVin());
    }

    public final void onScanned(String vin, final long timestamp) {

        int errorMessage;
        if (vin == null) {
            throw new NullPointerException("vin");
        }

        if (vin == null) {
            throw new NullPointerException("barcode");
        }
        // a VIN or barcode must be 7 to 25 characters long
        errorMessage = !(vin.length() >= 7 && vin.length() <= 25) ? R.string.invalid_vin_or_barcode : -1;

        // Android resource ids are positive, so any message id passes this test and -1 does not;
        // length is checked before the busy check.
        if (errorMessage > 0) {
            getUiEvents().b(new UiEvent.ShowMessage(null, errorMessage, false, false, 13));
        } else if (currentVehicle.a() != null) {
            // Only one vehicle is handled at a time, so a second scan is rejected until the
            // current one is submitted.
            getUiEvents().b(new UiEvent.ShowMessage(null, R.string.processing_another_vin, false, false, 13));
        } else {
            getMissionQueue().enqueue(new FetchVehicleTask(vin, timestamp));
        }
    }

    public final void submitInspection(FBInToSend obj, final long timestamp) {

        if (obj == null) {
            throw new NullPointerException("inspection");
        }
        // An empty km reading stops submission with a prompt, and nothing is queued.
        if (obj.getKm_reading().length() == 0) {
            getUiEvents().b(new UiEvent.ShowMessage(null,  R.string.msg_please_fill_km_reading, false, false, 9));
        } else {
            getMissionQueue().enqueue(new SubmitInspectionTask(obj, timestamp));
        }
    }
    public final void updateMatchCount() {
        // Example: pending entries with VINs A, B, A and current vehicle A give 2; with no vehicle
        // loaded the count is 0.
        matchCount.b((this.currentVehicle.a() != null) ? (int) LocalDamageStore.pendingDamagePMS().stream().map(LocalDamagePMS::getVin).filter(vin -> Objects.equals(vin, currentVehicle.a().getVin())).count() : 0);
    }
    public final class FetchVehicleTask implements Runnable {
        public final long timestamp;
        public final String vin;

        public FetchVehicleTask(String vin, long timestamp) {
            if (vin == null) {
                throw new NullPointerException("vin");
            }
            this.vin = vin;
            this.timestamp = timestamp;
        }

        public void run() {
            ApiClient apiClient = getFbInRepo().apiClient;
            // Facility and token are read when the task runs, not when it is queued.
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            VitsApi api = apiClient.service;

            getDisposables().c(api.getFbIn(vin, "P_MMB_01_FB_IN", timestamp, facilityId, token)
                    .d(resp -> {
                        if (resp == null) {
                            throw new NullPointerException("response");
                        }

                        // The error mapper extracts the body, and that body is parsed into the
                        // vehicle.
                        return EditTextUtil.fromJson(getErrorMapper().extractBody(resp), RemoteFBInGamadiaInVehicle.class);
                    })
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(() -> getMissionQueue().processNext())
                    .a((vehicle) -> {
                        // Storing the vehicle makes onScanned reject further codes until a
                        // submission clears it.
                        getCurrentVehicle().b(vehicle);
                    }, (e) -> {
                        getLogHelper().logError(e);;
                        getUiEvents().b(getErrorMapper().toUiEvent(e));
                    }));
        }
    }

    public final class SubmitInspectionTask implements Runnable {
        public final FBInToSend inspection;
        public final long timestamp;

        public SubmitInspectionTask(FBInToSend obj, long timestamp) {
            if (obj == null) {
                throw new NullPointerException("inspection");
            }
            this.inspection = obj;
            this.timestamp = timestamp;
        }

        public void run() {
            ApiClient apiClient = getFbInRepo().apiClient;
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            VitsApi api = apiClient.service;

            getDisposables().c(api.submitInspection(inspection, "P_MMB_01_FB_IN", timestamp, facilityId, token)
                    .d(resp -> EditTextUtil.fromJson(resp.m(), ApiResult.class))
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(() -> getMissionQueue().processNext())
                    .a(resp -> {
                        getUiEvents().b(new UiEvent.ShowMessage(resp.message, null, true, false, 10));
                        // The VIN is read here, before the next line empties currentVehicle;
                        // upload is queued only after the server accepts the inspection.
                        getMissionQueue().enqueue(new UploadDamagePhotoTask(currentVehicle.a().getVin()));
                        // Emptying the holder lets onScanned accept the next vehicle.
                        currentVehicle.b((RemoteFBInGamadiaInVehicle) null);

                    }, (e) -> {
                        getLogHelper().logError(e);;
                        getUiEvents().b(getErrorMapper().toUiEvent(e));
                    }));
        }
    }
public final class UploadDamagePhotoTask implements Runnable {

    public final String vin;

    public UploadDamagePhotoTask(String vin) {
        if (vin == null) {
            throw new NullPointerException("vin");
        }
        this.vin = vin;
    }

    public void run() {
        // A successful upload queues the damage submission for the same VIN.
        getDisposables().c(getDamageRepo().uploadDamages(this.vin).as(s.a.b::wrap)
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .b(() -> getMissionQueue().processNext())
                .a(() -> {
                    getMissionQueue().enqueue(new LoadDamageTask(vin));
                }, (e) -> {
                    getLogHelper().logError(e);
                    // On failure a fixed upload-failed message is shown and no damage submission
                    // is queued.
                    getUiEvents().b(new UiEvent.ShowMessage(null, R.string.upload_photo_fail, false, false, 13));
                }));
    }
}

public final class LoadDamageTask implements Runnable {

    public final String vin;

    public LoadDamageTask(String vin) {
        if (vin == null) {
            throw new NullPointerException("vin");
        }
        this.vin = vin;
    }

    public void run() {
           // Sends the stored damages for this VIN under the damage step code, separate from the
           // inspection step code used above.
           getDisposables().c(getDamageRepo().submitDamages(vin, "P_MMB_09_Damage").as(s.a.j::wrap)
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(() -> getMissionQueue().processNext())
                    .a((damages) -> {
                        // the result is not used
                    }, (e) -> {
                        // Errors are logged and turned into a UI event by the error mapper.
                        getLogHelper().logError(e);
                        ;
                        getUiEvents().b(getErrorMapper().toUiEvent(e));
                    }));
        }
}

}
