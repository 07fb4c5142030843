/*
 * Drives one vehicle inspection, from a scanned VIN to the upload of its damages. onScanned and
 * submitInspection check their input first and then queue a task on the mission queue. When a task
 * runs, it starts a request and keeps the subscription in getDisposables(). The loaded vehicle in
 * vehicleLiveData is the state every step shares: a new scan is refused while it is set, and
 * submission reads its id and clears it on success. On success each task queues the next one
 * (fetch, submit, photo upload, damage sync), and each task's chain has a callback that calls
 * processNext on the queue.
 */
package app.ui.damage;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.DamageRepository;
import app.damage.sync.MissionQueue;
import app.damage.sync.SessionHolder;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.InspectionToSend;
import com.pelvaro.vits.obj.LocalDamagePMS;
import com.pelvaro.vits.obj.RemoteFBInGamadiaInVehicle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import q.p.q_2;
import q.y.w_2;

import u.u.c.h;

import w.h0;

public final class DamageViewModel extends BaseViewModel {
    /**
     * Set by DamageViewModelFactory and read through getDamageRepo, which throws while this field
     * is still null.
     */
    public DamageRepository damageRepo;
    /**
     * Provides the apiClient that FetchVehicleTask and SubmitInspectionTask call, and is read
     * through getInspectionRepo, which throws while the field is null.
     */
    public SessionHolder inspectionRepo;
    /**
     * Holds the vehicle being inspected, or null when there is none. It starts as null,
     * FetchVehicleTask sets it, and SubmitInspectionTask clears it after a successful submission.
     */
    public final q_2<RemoteFBInGamadiaInVehicle> vehicleLiveData = new q_2<>(null);
    /**
     * Starts at 0 and is only refreshed by updateDamageCount.
     */
    public final q_2<Integer> damageCountLiveData = new q_2<>(Integer.valueOf(0));

    /**
     * Queued by onScanned. It looks up the vehicle for a VIN and user id and stores the parsed
     * result in vehicleLiveData.
     */
    public final class FetchVehicleTask implements Runnable {
        public final String vin;
        public final long userId;

        public FetchVehicleTask(String str, long j) {
            if (str == null) {
                h.a("vin");
                throw null;
            }
            this.vin = str;
            this.userId = j;
        }

        @Override
        public void run() {
            SessionHolder inspectionRepo = DamageViewModel.this.getInspectionRepo();
            String vin = this.vin;
            long userId = this.userId;
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            ApiClient apiClient = inspectionRepo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
            // Each lookup also sends the fixed process code and the current user's facility id and
            // token. The response body is read through ErrorMapper.readBody and then parsed from
            // JSON into RemoteFBInGamadiaInVehicle.
            s.a.s.b disposable = apiClient.service.searchByInspection(vin, "P_MMB_04_Gamadia_IN", userId, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).d(new s.a.u.c() {
                @Override
                public Object apply(Object value) {
                    h0 response = (h0) value;
                    if (response == null) {
                        h.a("response");
                        throw null;
                    }
                    return (RemoteFBInGamadiaInVehicle) EditTextUtil.fromJson(DamageViewModel.this.getErrorMapper().readBody(response), RemoteFBInGamadiaInVehicle.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Calls processNext so the mission queue can move on to the task after this
                    // one.
                    DamageViewModel.this.getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object value) {
                    RemoteFBInGamadiaInVehicle remoteFBInGamadiaInVehicle = (RemoteFBInGamadiaInVehicle) value;
                    // Once a vehicle is stored here, onScanned turns away further scans until the
                    // vehicle is cleared.
                    DamageViewModel.this.getVehicleLiveData().b(remoteFBInGamadiaInVehicle);
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object value) {
                    Throwable th = (Throwable) value;
                    // A failure is logged and turned into a UI command by ErrorMapper, and
                    // vehicleLiveData is left unchanged, so another scan is still accepted.
                    DamageViewModel.this.getLogHelper().logError(th);
                    EventLiveData<UiEvent> commands = DamageViewModel.this.getCommand();
                    ErrorMapper errorMapper = DamageViewModel.this.getErrorMapper();
                    h.a((Object) th, "e");
                    commands.b(errorMapper.toCommand(th));
                }
            });
            // Keeping the subscription here lets disposables.b() in b() release it.
            DamageViewModel.this.getDisposables().c(disposable);
        }
    }

    /**
     * Queued by submitInspection once the form fields pass validation. It sends the inspection for
     * the loaded vehicle and, on success, starts the photo upload for that vehicle's VIN.
     */
    public final class SubmitInspectionTask implements Runnable {
        public final InspectionToSend inspection;
        public final long userId;

        public SubmitInspectionTask(InspectionToSend inspectionToSend, long j) {
            if (inspectionToSend == null) {
                h.a("inspection");
                throw null;
            }
            this.inspection = inspectionToSend;
            this.userId = j;
        }

        @Override
        public void run() {
            SessionHolder inspectionRepo = DamageViewModel.this.getInspectionRepo();
            RemoteFBInGamadiaInVehicle remoteFBInGamadiaInVehicle = (RemoteFBInGamadiaInVehicle) DamageViewModel.this.getVehicleLiveData().a();
            // A vehicle must be loaded: if none is loaded, or the loaded one has no id, the task
            // throws instead of sending.
            Long id = remoteFBInGamadiaInVehicle != null ? remoteFBInGamadiaInVehicle.getId() : null;
            if (id == null) {
                h.a();
                throw null;
            }
            long vehicleId = id;
            InspectionToSend inspection = this.inspection;
            long userId = this.userId;
            if (inspection == null) {
                h.a("obj");
                throw null;
            }
            ApiClient apiClient = inspectionRepo.apiClient;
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
            // The response is parsed into an ApiResult by ResponseToInspectionMapper before it
            // reaches the success callback.
            s.a.s.b disposable = api.updateInspectData(vehicleId, inspection, "P_MMB_04_Gamadia_IN", userId, facilityId, token).d(ResponseToInspectionMapper.INSTANCE).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    DamageViewModel.this.getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object value) {
                    ApiResult apiResult = (ApiResult) value;
                    EventLiveData<UiEvent> commands = DamageViewModel.this.getCommand();
                    commands.b(new UiEvent.ShowMessage(apiResult.message, null, true, false, 10));
                    MissionQueue missionQueue = DamageViewModel.this.getMissionQueue();
                    DamageViewModel damageViewModel = DamageViewModel.this;
                    Object current = damageViewModel.getVehicleLiveData().a();
                    if (current == null) {
                        h.a();
                        throw null;
                    }
                    // The VIN has to be read before the vehicle is cleared below. In the opposite
                    // order there would be no vehicle to read, and this branch would throw.
                    String vin = ((RemoteFBInGamadiaInVehicle) current).getVin();
                    missionQueue.enqueue(damageViewModel.new UploadDamagePhotoTask(vin));
                    // Clearing the vehicle ends this inspection and lets onScanned accept the next
                    // VIN.
                    DamageViewModel.this.getVehicleLiveData().b((RemoteFBInGamadiaInVehicle) null);
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object value) {
                    Throwable th = (Throwable) value;
                    DamageViewModel.this.getLogHelper().logError(th);
                    EventLiveData<UiEvent> commands = DamageViewModel.this.getCommand();
                    ErrorMapper errorMapper = DamageViewModel.this.getErrorMapper();
                    h.a((Object) th, "e");
                    commands.b(errorMapper.toCommand(th));
                }
            });
            DamageViewModel.this.getDisposables().c(disposable);
        }
    }

    /**
     * Uploads the stored damage photos for one VIN and, once that completes, queues SyncDamageTask
     * for the same VIN.
     */
    public final class UploadDamagePhotoTask implements Runnable {
        public final String vin;

        public UploadDamagePhotoTask(String str) {
            if (str == null) {
                h.a("vin");
                throw null;
            }
            this.vin = str;
        }

        @Override
        public void run() {
            s.a.s.b disposable = DamageViewModel.this.getDamageRepo().uploadDamages(this.vin).as(s.a.b::wrap).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    DamageViewModel.this.getMissionQueue().processNext();
                }
            }).a(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // The damage sync is queued only after a successful upload. On failure the
                    // error is logged, the fixed upload_photo_fail message is shown, and no sync
                    // follows.
                    DamageViewModel.this.getMissionQueue().enqueue(DamageViewModel.this.new SyncDamageTask(UploadDamagePhotoTask.this.vin));
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object value) {
                    Throwable th = (Throwable) value;
                    DamageViewModel.this.getLogHelper().logError(th);
                    DamageViewModel.this.getCommand().b(new UiEvent.ShowMessage(null, Integer.valueOf(com.pelvaro.vits.R.string.upload_photo_fail), false, false, 13));
                }
            });
            h.a(disposable, "damageRepo.submitDamageP\u2026_photo_fail)\n          })");
            DamageViewModel.this.getDisposables().c(disposable);
        }
    }

    public final DamageRepository getDamageRepo() {
        DamageRepository damageRepository = this.damageRepo;
        if (damageRepository != null) {
            return damageRepository;
        }
        h.b("damageRepo");
        throw null;
    }

    public final SessionHolder getInspectionRepo() {
        SessionHolder sessionHolder = this.inspectionRepo;
        if (sessionHolder != null) {
            return sessionHolder;
        }
        h.b("inspectionRepo");
        throw null;
    }

    public final q_2<Integer> getDamageCountLiveData() {
        return this.damageCountLiveData;
    }

    // RootActivity asks for the loaded vehicle under this name
    public final q_2<RemoteFBInGamadiaInVehicle> vehicle() {
        return vehicleLiveData;
    }

    public final q_2<RemoteFBInGamadiaInVehicle> getVehicleLiveData() {
        return this.vehicleLiveData;
    }

    /**
     * When a vehicle is loaded, its VIN is passed to w_2.e before the subscriptions are released.
     * With no vehicle loaded, only the disposables are released.
     */
    @Override
    public void b() {
        if (this.vehicleLiveData.a() != null) {
            Object current = this.vehicleLiveData.a();
            if (current == null) {
                h.a();
                throw null;
            }
            w_2.e(((RemoteFBInGamadiaInVehicle) current).getVin());
        }
        disposables.b();
    }

    /**
     * Entry point for a scanned code; the user id in j is passed on to FetchVehicleTask.
     */
    public final void onScanned(String str, long j) {
        if (str == null) {
            h.a("vin");
            throw null;
        }
        if (str == null) {
            h.a("barcode");
            throw null;
        }
        // A VIN or barcode is accepted when it has 7 to 25 characters.
        int messageRes;
        // For example, a 17-character VIN passes this check, while a 5-character code selects the
        // invalid_vin_or_barcode message.
        if (str.length() >= 7 && str.length() <= 25) {
            messageRes = -1;
        } else {
            messageRes = com.pelvaro.vits.R.string.invalid_vin_or_barcode;
        }
        // -1 marks valid input, so only a real (positive) resource id shows the message and stops
        // here.
        if (messageRes > 0) {
            getCommand().b(new UiEvent.ShowMessage(null, Integer.valueOf(messageRes), false, false, 13));
            return;
        }
        // Only one vehicle is handled at a time: while one is loaded, the scan is rejected with
        // processing_another_vin instead of being queued.
        if (this.vehicleLiveData.a() != null) {
            getCommand().b(new UiEvent.ShowMessage(null, Integer.valueOf(com.pelvaro.vits.R.string.processing_another_vin), false, false, 13));
            return;
        }
        getMissionQueue().enqueue(new FetchVehicleTask(str, j));
    }

    /**
     * Validates the required fields before queuing. The first failing rule wins, so an empty km
     * reading is reported even when the location remark is also missing.
     */
    public final void submitInspection(InspectionToSend inspectionToSend, long j) {
        Integer num = null;
        if (inspectionToSend == null) {
            h.a("inspection");
            throw null;
        }
        if (inspectionToSend.getKm_reading().length() == 0) {
            num = com.pelvaro.vits.R.string.msg_please_fill_km_reading;
        } else if (w_2.a(inspectionToSend.getLoading_location(), "Others", true) && inspectionToSend.getLocation_remark().length() == 0) {
            num = com.pelvaro.vits.R.string.msg_please_fill_location_remarks;
        }
        if (num != null) {
            getCommand().b(new UiEvent.ShowMessage(null, num, false, false, 9));
            return;
        }
        getMissionQueue().enqueue(new SubmitInspectionTask(inspectionToSend, j));
    }

    /**
     * Last step of the chain: sends the stored damages for a VIN with its process code.
     * IgnoreResultConsumer drops the success value, so only errors reach the UI.
     */
    public final class SyncDamageTask implements Runnable {
        public final String vin;

        public SyncDamageTask(String str) {
            if (str == null) {
                h.a("vin");
                throw null;
            }
            this.vin = str;
        }

        @Override
        public void run() {
            s.a.s.b disposable = DamageViewModel.this.getDamageRepo().submitDamages(this.vin, "P_MMB_09_Damage").as(s.a.j::wrap).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    DamageViewModel.this.getMissionQueue().processNext();
                }
            }).a(IgnoreResultConsumer.INSTANCE, new s.a.u.b() {
                @Override
                public void a(Object value) {
                    Throwable th = (Throwable) value;
                    DamageViewModel.this.getLogHelper().logError(th);
                    EventLiveData<UiEvent> commands = DamageViewModel.this.getCommand();
                    ErrorMapper errorMapper = DamageViewModel.this.getErrorMapper();
                    h.a((Object) th, "e");
                    commands.b(errorMapper.toCommand(th));
                }
            });
            DamageViewModel.this.getDisposables().c(disposable);
        }
    }

    /**
     * Requires a loaded vehicle and throws without one; otherwise it passes that vehicle's VIN to
     * w_2.e.
     */
    public final void reset() {
        Object current = this.vehicleLiveData.a();
        if (current == null) {
            h.a();
            throw null;
        }
        w_2.e(((RemoteFBInGamadiaInVehicle) current).getVin());
    }

    /* Counts the locally stored damages that belong to the current vehicle. */
    public final void updateDamageCount() {
        q_2<Integer> countLiveData = this.damageCountLiveData;
        Object current = this.vehicleLiveData.a();
        int count = 0;
        Integer result;
        // With no vehicle loaded, the count is set to 0 without reading any stored damages.
        if (current != null) {
            List<LocalDamagePMS> damages = w_2.e();
            // An empty list skips the loop and leaves the count at 0. Otherwise every damage whose
            // VIN equals the loaded vehicle's VIN adds one; for example, three stored damages of
            // which two share that VIN give 2.
            if (!(damages instanceof Collection) || !damages.isEmpty()) {
                Iterator<LocalDamagePMS> iterator = damages.iterator();
                while (iterator.hasNext()) {
                    String vin = iterator.next().getVin();
                    // The vehicle is read again on every pass and must still be set, or the loop
                    // throws.
                    Object vehicle = this.vehicleLiveData.a();
                    if (vehicle == null) {
                        h.a();
                        throw null;
                    }
                    // If the count wraps past Integer.MAX_VALUE it turns negative, and the method
                    // throws instead of publishing a wrong count.
                    if (h.a((Object) vin, (Object) ((RemoteFBInGamadiaInVehicle) vehicle).getVin()) && ++count < 0) {
                        u.q.d.a();
                        throw null;
                    }
                }
            }
            result = count;
        } else {
            result = 0;
        }
        countLiveData.b(result);
    }
}
