/*
 * Carries a vehicle inspection from VIN entry to damage report through a mission queue:
 * fetchVehicle checks a VIN and queues a fetch, and submitInspection queues the inspection upload
 * or, once submitted, the photo upload. Each successful upload queues the next step: inspection,
 * then photos, then damage report. Every task calls processNext in its finally step, so the queue
 * is moved on whether the task succeeds or fails. The vehicle held in vehicleLiveData is shared
 * state: while it is set it blocks another VIN, and it is cleared when a fetch fails or the damage
 * report completes.
 */
package app.velbenix;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.damage.sync.DamageRepository2;
import app.damage.sync.VinRequestService;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;

import android.app.Application;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.DynamicItem;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.RemoteVehicle;
import com.pelvaro.vits.obj.RemoteVehicleDynamic;

import support.lifecycle.ObservableValue;
import data.local.LocalDamageStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import app.ui.util.EditTextUtil;

import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.HttpException;

public final class VelbeNixViewModel extends BaseViewModel {
    /**
     * Set by the factory after construction; getApp throws until then.
     */
    public Application app;
    /**
     * Filled by loadDynamicItems from the loaded vehicle; submitInspection serialises these items
     * and throws if they were never loaded.
     */
    public List<DynamicItem> dynamicItems;
    public final DamageRepository2 damageRepo;
    public final ObservableValue<RemoteVehicleDynamic> vehicleLiveData;
    /**
     * Mirrors the preference PREF_KEY_COUNT_DYNAMIC_INSPECTION; every setter below writes both, so
     * the count survives a new view model.
     */
    public final ObservableValue<Integer> receivingCount;
    /**
     * Number of locally stored damages that belong to the loaded vehicle, recomputed only when
     * updateLocalDamageCount is called.
     */
    public final ObservableValue<Integer> localDamageCount;
    /**
     * Injected by the factory like app; getVehicleRepo throws while it is null.
     */
    public VinRequestService vehicleRepo;

    public VelbeNixViewModel(DamageRepository2 damageRepo) {
        super();
        if (damageRepo == null) {
            u.u.c.h.a("damageRepo");
            throw null;
        }
        this.damageRepo = damageRepo;
        vehicleLiveData = new ObservableValue<>();
        // Seeded from preferences so the counter continues from the last saved value, with 0 when
        // nothing was saved.
        receivingCount = new ObservableValue<>(Integer.valueOf(Prefs.getInt("PREF_KEY_COUNT_DYNAMIC_INSPECTION", 0)));
        localDamageCount = new ObservableValue<>(Integer.valueOf(0));
    }

    /**
     * Accepts a VIN or barcode for lookup. It is rejected with a message when its length lies
     * outside 7 to 25 or when another vehicle is still loaded; otherwise a FetchVehicleTask is
     * queued with the given begin time.
     */
    public final void fetchVehicle(String vin, long beginTimestamp) {
        if (vin == null) {
            u.u.c.h.a("vin");
            throw null;
        }
        if (vin == null) {
            u.u.c.h.a("barcode");
            throw null;
        }
        int code;
        // code stays -1 for a valid length, so a 17-character VIN passes, while a 5-character
        // entry gets the invalid-VIN message id and returns early.
        if (vin.length() >= 7 && vin.length() <= 25) {
            code = -1;
        } else {
            code = R.string.invalid_vin_or_barcode;
        }
        if (code > 0) {
            getCommands().send(new UiEvent.ShowMessage(null, Integer.valueOf(code), false, false, 13));
            return;
        }
        // A loaded vehicle means an earlier VIN is still being worked on; only a failed fetch or a
        // completed damage report clears it.
        if (vehicleLiveData.getValue() != null) {
            getCommands().send(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.processing_another_vin), false, false, 13));
            return;
        }
        getMissionRepo().enqueue(new FetchVehicleTask(vin, beginTimestamp));
    }

    /**
     * Damages stored locally for a vehicle that is still loaded, meaning its report never
     * completed, are discarded before the task subscriptions are cleared.
     */
    @Override
    public void onCleared() {
        if (this.vehicleLiveData.getValue() != null) {
            RemoteVehicleDynamic vehicle = this.vehicleLiveData.getValue();
            if (vehicle == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String vin = vehicle.getVin();
            if (vin == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            LocalDamageStore.clearDamages(vin);
        }
        disposables.clear();
    }

    /**
     * Counts stored local damages whose VIN equals the loaded vehicle's VIN, and publishes 0 when
     * no vehicle is loaded. For example, 3 stored damages with 2 for the loaded VIN publish 2.
     */
    public final void updateLocalDamageCount() {
        ObservableValue<Integer> observableValue = this.localDamageCount;
        Integer count;
        if (this.vehicleLiveData.getValue() != null) {
            List<LocalDamage> list = LocalDamageStore.allLocalDamages();
            int n = 0;
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<LocalDamage> iterator = list.iterator();
                while (iterator.hasNext()) {
                    String vin = iterator.next().getVin();
                    RemoteVehicleDynamic vehicle = this.vehicleLiveData.getValue();
                    if (vehicle == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The count grows only on a matching VIN; a count that wraps below zero throws
                    // rather than being published as a negative number.
                    if (Intrinsics.areEqual((Object) vin, (Object) vehicle.getVin()) && ++n < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            count = n;
        } else {
            count = 0;
        }
        observableValue.setValue(count);
    }

    public final Application getApp() {
        Application application = this.app;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }

    public final DamageRepository2 getDamageRepo() {
        return this.damageRepo;
    }

    public final List<DynamicItem> getDynamicItems() {
        List<DynamicItem> list = this.dynamicItems;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dynamicItems");
        throw null;
    }

    public final ObservableValue<Integer> getLocalDamageCount() {
        return this.localDamageCount;
    }

    public final ObservableValue<Integer> getReceivingCount() {
        return this.receivingCount;
    }

    public final ObservableValue<RemoteVehicleDynamic> getVehicle() {
        return this.vehicleLiveData;
    }

    public final VinRequestService getVehicleRepo() {
        VinRequestService vinRequestService = this.vehicleRepo;
        if (vinRequestService != null) {
            return vinRequestService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vehicleRepo");
        throw null;
    }

    /**
     * Re-reads the persisted count so the observable matches whatever is currently stored under
     * that key.
     */
    public final void reloadReceivingCount() {
        this.receivingCount.setValue(Integer.valueOf(Prefs.getInt("PREF_KEY_COUNT_DYNAMIC_INSPECTION", 0)));
    }

    /**
     * Logs the reset, then zeroes both the observable and the stored preference so they stay
     * equal.
     */
    public final void resetReceivingCount() {
        getLogHelper().log("VelbeNixReceivingVM::resetReceivingCount()");
        this.receivingCount.setValue(Integer.valueOf(0));
        Prefs.putInt("PREF_KEY_COUNT_DYNAMIC_INSPECTION", 0);
    }

    /**
     * Must run after a vehicle is loaded, because it throws when none is set; submitInspection
     * depends on the list it stores.
     */
    public final void loadDynamicItems() {
        RemoteVehicleDynamic vehicle = this.vehicleLiveData.getValue();
        if (vehicle == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.dynamicItems = vehicle.getInspections();
    }

    /**
     * Does nothing when no vehicle or VIN is loaded. A vehicle not yet submitted has its
     * inspection items sent first. One already submitted goes straight to the photo upload, so a
     * retry after a failed photo upload does not send the inspection again.
     */
    public final void submitInspection(String remark, long timestamp) {
        if (remark == null) {
            u.u.c.h.a("remark");
            throw null;
        }
        RemoteVehicle remoteVehicle = this.vehicleLiveData.getValue();
        if (remoteVehicle != null) {
            String vin = remoteVehicle.getVin();
            if (vin != null) {
                if (!remoteVehicle.getDidSubmit()) {
                    List<DynamicItem> dynamicItems = this.dynamicItems;
                    if (dynamicItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dynamicItems");
                        throw null;
                    }
                    // Builds JSON array text by joining each item's toStringData with commas:
                    // items giving A and B yield "[A,B]", and an empty list yields "[]".
                    String joined = "";
                    for (DynamicItem item : dynamicItems) {
                        if (joined.length() == 0) {
                            joined = item.toStringData();
                            continue;
                        }
                        joined = joined + "," + item.toStringData();
                    }
                    String inspectionJsonForm = "[" + joined + "]";
                    getMissionRepo().enqueue(new SubmitInspectionTask(vin, remark, timestamp, inspectionJsonForm, remoteVehicle.getId()));
                } else {
                    getMissionRepo().enqueue(new SubmitDamagePhotosTask(vin));
                }
            }
        }
    }

    /**
     * Writes under the same key that the constructor and reloadReceivingCount read, so the value
     * survives recreation.
     */
    public final void saveReceivingCount(int count) {
        this.receivingCount.setValue(Integer.valueOf(count));
        Prefs.putInt("PREF_KEY_COUNT_DYNAMIC_INSPECTION", count);
    }

    /**
     * Loads the vehicle for a VIN from the facility-tagged endpoint and publishes it into
     * vehicleLiveData.
     */
    public final class FetchVehicleTask implements Runnable {
        public final String vin;
        public final long timestamp;

        public FetchVehicleTask(String vin, long timestamp) {
            super();
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            this.vin = vin;
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            // The request and JSON parsing run on the io scheduler and results arrive on the main
            // thread. doFinally calls processNext after either success or error.
            Disposable disposable = getVehicleRepo().fetchWithFacility(this.vin, "P_PRT_01_Inspection_Dynamic", this.timestamp)
                    .map(new Function<ResponseBody, RemoteVehicleDynamic>() {
                        @Override
                        public RemoteVehicleDynamic apply(ResponseBody response) throws Exception {
                            if (response == null) {
                                u.u.c.h.a("response");
                                throw null;
                            }
                            // The body text is read through the error helper and then parsed into
                            // RemoteVehicleDynamic.
                            return (RemoteVehicleDynamic) EditTextUtil.fromJson(getErrorHelper().readBody(response), RemoteVehicleDynamic.class);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            getMissionRepo().processNext();
                        }
                    })
                    .subscribe(new Consumer<RemoteVehicleDynamic>() {
                        @Override
                        public void accept(RemoteVehicleDynamic dynamic) {
                            getVehicle().setValue(dynamic);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            getLogHelper().logError(e);
                            // A failed fetch clears the vehicle so fetchVehicle accepts a new VIN;
                            // the error is then mapped to a UI event.
                            getVehicle().setValue(null);
                            EventLiveData<UiEvent> commands = getCommands();
                            ErrorMapper errorHelper = getErrorHelper();
                            Intrinsics.checkExpressionValueIsNotNull((Object) e, "e");
                            commands.send(errorHelper.toEvent(e));
                        }
                    });
            // Kept with the view model's disposables, which onCleared clears.
            getDisposables().add(disposable);
        }
    }

    /**
     * Uploads the stored photos for a VIN. Completion queues a ReportDamageTask through
     * SubmitDamagePhotosAction kind 1, and kind 0 in the finally step moves the queue on.
     */
    public final class SubmitDamagePhotosTask implements Runnable {
        public final String vin;

        public SubmitDamagePhotosTask(String vin) {
            super();
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            this.vin = vin;
        }

        @Override
        public void run() {
            // doFinally runs after the terminal callback, so on success the report task is already
            // queued when processNext is called.
            Disposable disposable = getDamageRepo().uploadPhotos(this.vin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new SubmitDamagePhotosAction(0, this))
                    .subscribe(new SubmitDamagePhotosAction(1, this), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            getLogHelper().logError(e);
                            // On failure no report is queued and the vehicle stays loaded with
                            // didSubmit set, so calling submitInspection again retries only the
                            // photos.
                            getCommands().send(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.upload_photo_fail), false, false, 13));
                        }
                    });
            Intrinsics.checkExpressionValueIsNotNull(disposable, "damageRepo.submitDamageP\u2026_fail)\n                })");
            getDisposables().add(disposable);
        }

        /**
         * Lets the follow-up action classes reach this view model's queue, repository and vehicle.
         */
        public final VelbeNixViewModel getViewModel() {
            return VelbeNixViewModel.this;
        }
    }

    /**
     * Sends the serialised inspection items, remark and time for the loaded vehicle id. Success
     * marks the vehicle submitted, increments the receiving count and queues the photo upload.
     */
    public final class SubmitInspectionTask implements Runnable {
        public final String vin;
        public final String remark;
        public final long timestamp;
        public final String inspections;
        public final long vehicleId;

        public SubmitInspectionTask(String vin, String remark, long timestamp, String inspections, long vehicleId) {
            super();
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            if (remark == null) {
                u.u.c.h.a("remark");
                throw null;
            }
            if (inspections == null) {
                u.u.c.h.a("inspections");
                throw null;
            }
            this.vin = vin;
            this.remark = remark;
            this.timestamp = timestamp;
            this.inspections = inspections;
            this.vehicleId = vehicleId;
        }

        @Override
        public void run() {
            VinRequestService vehicleRepo = getVehicleRepo();
            // The API client and its service are read directly from the vehicle repository; either
            // being null stops the task before any request is made.
            ApiClient apiClient = vehicleRepo.apiClient;
            if (apiClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("apiClient");
                throw null;
            }
            // The token and facility are read from the current user when the task runs, not when
            // it was queued.
            String token = CurrentUser.INSTANCE.token();
            long facilityId = CurrentUser.INSTANCE.facilityId();
            if (token == null) {
                u.u.c.h.a("token");
                throw null;
            }
            VitsApi api = apiClient.service;
            if (api == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The response body is parsed into ApiResult by the shared parse function on the io
            // scheduler, before results move to the main thread.
            Disposable disposable = api.updateInspection(this.vehicleId, this.remark, false, this.inspections, this.vin, "P_PRT_01_Inspection_Dynamic", this.timestamp, facilityId, token)
                    .map(ParseSubmitResponseFunction.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public final void run() {
                            getMissionRepo().processNext();
                        }
                    })
                    .subscribe(new Consumer<ApiResult>() {
                        @Override
                        public void accept(ApiResult result) {
                            // The server's message is shown first; if the vehicle was cleared in
                            // the meantime, didSubmit is not set.
                            getCommands().send(new UiEvent.ShowMessage(result.message, null, true, false, 10));
                            RemoteVehicle remoteVehicle = getVehicle().getValue();
                            if (remoteVehicle != null) {
                                remoteVehicle.setDidSubmit(true);
                            }
                            VelbeNixViewModel velbeNixViewModel = VelbeNixViewModel.this;
                            Integer count = velbeNixViewModel.getReceivingCount().getValue();
                            if (count == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // For example, a stored count of 4 becomes 5 and is written to both
                            // the observable and preferences; a null observable value throws here.
                            velbeNixViewModel.saveReceivingCount(count.intValue() + 1);
                            getLogHelper().log("ReceivingFrgmVM::ReceivingCountUpdated:" + getReceivingCount().getValue());
                            // Queued before doFinally calls processNext, so the photo upload
                            // follows this submission.
                            getMissionRepo().enqueue(new SubmitDamagePhotosTask(SubmitInspectionTask.this.vin));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            getLogHelper().logError(e);
                            EventLiveData<UiEvent> commands = getCommands();
                            ErrorMapper errorHelper = getErrorHelper();
                            Intrinsics.checkExpressionValueIsNotNull((Object) e, "e");
                            commands.send(errorHelper.toEvent(e));
                        }
                    });
            getDisposables().add(disposable);
        }
    }

    /**
     * Uploads the stored damages for a VIN. Completion clears them and the loaded vehicle through
     * ReportDamageAction kind 1, and kind 0 moves the queue on in every case.
     */
    public final class ReportDamageTask implements Runnable {
        public final String vin;

        public ReportDamageTask(String vin) {
            super();
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            this.vin = vin;
        }

        @Override
        public void run() {
            // onErrorReturn sits after observeOn, so the 409 handler sends its UI event on the
            // main thread.
            Disposable disposable = getDamageRepo().uploadDamages(this.vin, "P_PRT_02_Damage")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Function<Throwable, ApiResult>() {
                        @Override
                        public ApiResult apply(Throwable throwable) {
                            if (throwable == null) {
                                u.u.c.h.a("throwable");
                                throw null;
                            }
                            if (!(throwable instanceof HttpException)) {
                                throw rethrow(throwable);
                            }
                            // Because a 409 becomes a normal result followed by completion, the
                            // completion action still clears the damages and the vehicle; any
                            // other error goes to the error consumer below.
                            if (((HttpException) throwable).code() != 409) {
                                throw rethrow(throwable);
                            }
                            // A 409 response is shown to the user and the stream continues with an empty result.
                            getCommands().send(getErrorHelper().toEvent(throwable));
                            return new ApiResult(null, 1);
                        }

                        // Rethrows any throwable without declaring it.
                        @SuppressWarnings("unchecked")
                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    })
                    .doFinally(new ReportDamageAction(0, this))
                    .subscribe(IgnoreResultConsumer.INSTANCE, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            getLogHelper().logError(e);
                            EventLiveData<UiEvent> commands = getCommands();
                            ErrorMapper errorHelper = getErrorHelper();
                            Intrinsics.checkExpressionValueIsNotNull((Object) e, "e");
                            // An error other than 409 leaves the local damages and the vehicle in
                            // place, so the report can be sent again.
                            commands.send(errorHelper.toEvent(e));
                        }
                    }, new ReportDamageAction(1, this));
            getDisposables().add(disposable);
        }

        public final VelbeNixViewModel getViewModel() {
            return VelbeNixViewModel.this;
        }
    }
}
