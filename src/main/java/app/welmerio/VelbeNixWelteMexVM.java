/*
 * Runs a VIN-driven vehicle inspection flow and holds the vehicle being worked on in
 * vehicleLiveData. submitVin checks the VIN and enqueues a LoadVehicleTask, which fetches the
 * vehicle and publishes it. loadInspections copies the vehicle's inspections into dynamicItems,
 * and submitInspection serialises them into a SubmitReceivingTask. After a successful submission
 * an UploadPhotosTask is queued, and a successful photo upload queues a ReportDamageTask. All
 * tasks go through the shared mission queue, and every task's chain calls processNext on it. The
 * fields app, vehicleRepo and printHelper are not set by the constructor, so
 * VelbeNixWelteMexVMFactory must assign them before any task runs.
 */
package app.welmerio;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.PrintHelper;
import app.damage.sync.DamageRepository2;
import app.damage.sync.VinRequestService;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.DynamicItem;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.RemoteVehicle;
import com.pelvaro.vits.obj.RemoteVehicleDynamic;

import data.local.LocalDamageStore;
import support.lifecycle.ObservableValue;

import java.util.Collection;
import java.util.List;

import w.h0;

public final class VelbeNixWelteMexVM extends BaseViewModel {

    /**
     * Holds the vehicle now in process. It is null before any load and after a failed load, and
     * submitVin, submitInspection, countMatchingDamages, the print methods and onCleared all read
     * it.
     */
    public final ObservableValue<RemoteVehicleDynamic> vehicleLiveData;
    /**
     * Set only by loadInspections. submitInspection and getDynamicItems throw while it is still
     * null.
     */
    public List<DynamicItem> dynamicItems;
    public final DamageRepository2 damageRepo;
    /**
     * Starts at 0 and changes only when countMatchingDamages recomputes it.
     */
    public final ObservableValue<Integer> matchingDamageCount;
    /**
     * Starts from the value stored under PREF_KEY_COUNT_DYNAMIC_INSPECTION_PARKING, default 0.
     * setReceivingCount and resetReceivingCount3 keep the observable and the stored value equal.
     */
    public final ObservableValue<Integer> dynamicParkingCount;

    /**
     * Throws instead of returning null when app was never assigned. The factory assigns it after
     * construction.
     */
    public final Application getApp() {
        Application app = this.app;
        if (app != null) {
            return app;
        }
        u.u.c.h.b("app");
        throw null;
    }

    public final ObservableValue<Integer> getMatchingDamageCount() {
        return this.matchingDamageCount;
    }

    public final ObservableValue<Integer> getDynamicParkingCount() {
        return this.dynamicParkingCount;
    }

    public final DamageRepository2 getDamageRepo() {
        return this.damageRepo;
    }

    public final ObservableValue<RemoteVehicleDynamic> getVehicleLiveData() {
        return this.vehicleLiveData;
    }

    /**
     * Every task that talks to the server goes through this getter, so a view model built without
     * the factory fails here when its first task runs.
     */
    public final VinRequestService getVehicleRepo() {
        VinRequestService vinRequestService = this.vehicleRepo;
        if (vinRequestService != null) {
            return vinRequestService;
        }
        u.u.c.h.b("vehicleRepo");
        throw null;
    }

    /**
     * These three fields are filled in by VelbeNixWelteMexVMFactory.get, not by the constructor.
     */
    public PrintHelper printHelper;
    public VinRequestService vehicleRepo;
    public Application app;

    /**
     * Fetches one vehicle by VIN and replaces the current vehicle with the result. The timestamp
     * is passed through to the request unchanged.
     */
    public final class LoadVehicleTask implements Runnable {
        public final String vin;
        public final long timestamp;

        public LoadVehicleTask(String vin, long timestamp) {
            if (vin != null) {
                this.vin = vin;
                this.timestamp = timestamp;
            } else {
                u.u.c.h.a("vin");
                throw null;
            }
        }

        @Override
        public void run() {
            // The request uses the fixed facility name P_PRT_01_Inspection_Dynamic_WithPL. The
            // mapping step reads the raw response body through the error mapper and converts it to
            // RemoteVehicleDynamic with a.b.a.a.a_2.a.
            s.a.s.b disposable = getVehicleRepo().fetchWithFacility(this.vin, "P_PRT_01_Inspection_Dynamic_WithPL", this.timestamp).d(new s.a.u.c() {
                @Override
                public Object apply(Object res) {
                    h0 response = (h0) res;
                    if (response != null) {
                        return (RemoteVehicleDynamic) a.b.a.a.a_2.a(getErrorMapper().readBody(response), RemoteVehicleDynamic.class);
                    }
                    u.u.c.h.a("response");
                    throw null;
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public final void a(Object res) {
                    RemoteVehicleDynamic remoteVehicleDynamic = (RemoteVehicleDynamic) res;
                    // Publishing replaces any earlier vehicle, so its didSubmit flag and parking
                    // slot start fresh from the server data.
                    getVehicleLiveData().setValue(remoteVehicleDynamic);
                }
            }, new s.a.u.b() {
                @Override
                public final void a(Object res) {
                    Throwable th = (Throwable) res;
                    getLogger().logError(th);
                    // Clearing the vehicle on failure lets submitVin accept a new VIN afterwards,
                    // because its processing_another_vin check only applies to a non-null vehicle.
                    getVehicleLiveData().setValue(null);
                    getEvents().setValue(getErrorMapper().parse(th));
                }
            });
            // The subscription is kept in the same shared disposables container that onCleared
            // acts on.
            getDisposables().c(disposable);
        }
    }

    /**
     * Precondition: a vehicle must already be loaded, otherwise this throws. dynamicItems then
     * holds the list returned by getInspections.
     */
    public final void loadInspections() {
        RemoteVehicleDynamic vehicle = this.vehicleLiveData.getValue();
        if (vehicle != null) {
            this.dynamicItems = vehicle.getInspections();
        } else {
            u.u.c.h.a();
            throw null;
        }
    }

    /**
     * Chooses between two paths. If the vehicle has not been submitted yet, the inspections go out
     * first. If it has, the call skips straight to the photo upload. Nothing happens when no
     * vehicle is loaded.
     */
    public final void submitInspection(String remark, long timestamp) {
        if (remark == null) {
            u.u.c.h.a("remark");
            throw null;
        }
        RemoteVehicle vehicle = this.vehicleLiveData.getValue();
        if (vehicle != null) {
            String vin = vehicle.getVin();
            // A vehicle without a VIN is ignored silently and nothing is queued.
            if (vin == null) {
                return;
            }
            if (!vehicle.getDidSubmit()) {
                List<DynamicItem> list = this.dynamicItems;
                String data = "";
                if (list != null) {
                    for (DynamicItem dynamicItem : list) {
                        // Joins the items with commas and then wraps them in brackets. For
                        // example, items whose toStringData gives A and B produce "[A,B]", and an
                        // empty list produces "[]".
                        if (data.length() == 0) {
                            data = dynamicItem.toStringData();
                        } else {
                            data = data + "," + dynamicItem.toStringData();
                        }
                    }
                    String inspections = "[" + data + "]";
                    // The vehicle id is taken from the loaded vehicle, so the submission goes to
                    // the record that the earlier fetch returned.
                    getMissionQueue().enqueue(new SubmitReceivingTask(vin, remark, timestamp, inspections, vehicle.getId()));
                    return;
                }
                // Reaching this point means loadInspections was never called for this vehicle.
                u.u.c.h.b("dynamicItems");
                throw null;
            }
            getMissionQueue().enqueue(new UploadPhotosTask(vin));
        }
    }

    /**
     * Sends the serialised inspections and the remark for one vehicle. On success it updates the
     * local vehicle and the receiving counter, then chains the photo upload.
     */
    public final class SubmitReceivingTask implements Runnable {
        public final String vin;
        public final String remark;
        public final long timestamp;
        public final String inspections;
        public final long vehicleId;

        public SubmitReceivingTask(String vin, String remark, long timestamp, String inspections, long vehicleId) {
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
            VinRequestService repo = getVehicleRepo();
            String vin = this.vin;
            String remark = this.remark;
            long timestamp = this.timestamp;
            String inspections = this.inspections;
            long vehicleId = this.vehicleId;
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
            // Reads the repository's apiClient and its service directly, and throws if either one
            // is unset.
            ApiClient apiClient = repo.apiClient;
            if (apiClient == null) {
                u.u.c.h.b("apiClient");
                throw null;
            }
            // The token and facility id come from the signed-in CurrentUser. A null token stops
            // the submission before any request is made.
            String token = CurrentUser.INSTANCE.token();
            long facilityId = CurrentUser.INSTANCE.facilityId();
            if (token == null) {
                u.u.c.h.a("token");
                throw null;
            }
            VitsApi api = apiClient.service;
            if (api == null) {
                u.u.c.h.a();
                throw null;
            }
            // Sends false for the boolean argument and the same facility name used for the fetch.
            // ResponseMapper turns the raw response into an ApiReceiveParkingResult.
            s.a.s.b disposable = api.updateReceivingWithParkingSlot(vehicleId, remark, false, inspections, vin, "P_PRT_01_Inspection_Dynamic_WithPL", timestamp, facilityId, token).d(ResponseMapper.INSTANCE).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public final void a(Object res) {
                    ApiReceiveParkingResult apiReceiveParkingResult = (ApiReceiveParkingResult) res;
                    EventLiveData<UiEvent> events = getEvents();
                    String message = apiReceiveParkingResult.message;
                    events.setValue(new UiEvent.ShowMessage(message, null, true, false, 10));
                    RemoteVehicle vehicle = getVehicleLiveData().getValue();
                    if (vehicle != null) {
                        // Setting didSubmit makes a later submitInspection skip re-submission, and
                        // lets submitVin accept a new VIN.
                        vehicle.setDidSubmit(true);
                    }
                    RemoteVehicle vehicle2 = getVehicleLiveData().getValue();
                    if (vehicle2 != null) {
                        String slot = apiReceiveParkingResult.slot;
                        // A missing slot in the response is stored as an empty string, so
                        // printParkingTicket will refuse to print.
                        vehicle2.setParkingSlot(slot != null ? slot : "");
                    }
                    // Setting the same object again lets observers see the in-place changes to
                    // didSubmit and the parking slot.
                    getVehicleLiveData().setValue(getVehicleLiveData().getValue());
                    VelbeNixWelteMexVM velbeNixWelteMexVM = VelbeNixWelteMexVM.this;
                    Integer count = velbeNixWelteMexVM.getDynamicParkingCount().getValue();
                    if (count == null) {
                        u.u.c.h.a();
                        throw null;
                    }
                    // Example: a stored count of 4 becomes 5, and setReceivingCount updates both
                    // the observable and the stored value.
                    velbeNixWelteMexVM.setReceivingCount(count.intValue() + 1);
                    getLogger().log("VelbeNixWelteMexVM::ReceivingCountUpdated:" + getDynamicParkingCount().getValue());
                    EventLiveData<UiEvent> slotEvents = getEvents();
                    RemoteVehicle vehicle3 = getVehicleLiveData().getValue();
                    String parkingSlot;
                    if (vehicle3 == null || (parkingSlot = vehicle3.getParkingSlot()) == null) {
                        parkingSlot = "";
                    }
                    // The slot is emitted as plain text, or as an empty string when the vehicle or
                    // slot is missing.
                    slotEvents.setValue(new UiEvent.ShowText(parkingSlot));
                    // The photo upload is queued only after a successful submission. The photo
                    // task in turn queues the damage report.
                    getMissionQueue().enqueue(new UploadPhotosTask(vin));
                }
            }, new s.a.u.b() {
                @Override
                public final void a(Object res) {
                    // On failure didSubmit stays false, so calling submitInspection again repeats
                    // the submission instead of skipping to photos.
                    Throwable th = (Throwable) res;
                    getLogger().logError(th);
                    getEvents().setValue(getErrorMapper().parse(th));
                }
            });
            getDisposables().c(disposable);
        }
    }

    /**
     * Gson fills this from the JSON fields message and parking_slot. Either field stays null when
     * it is absent.
     */
    public static final class ApiReceiveParkingResult {

        @com.google.gson.annotations.SerializedName("message")
        @com.google.gson.annotations.Expose
        public String message = null;

        @com.google.gson.annotations.SerializedName("parking_slot")
        @com.google.gson.annotations.Expose
        public String slot = null;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ApiReceiveParkingResult) {
                    ApiReceiveParkingResult other = (ApiReceiveParkingResult) obj;
                    // Two results are equal when their messages match and their slots match. The
                    // same instance is always equal to itself.
                    if (u.u.c.h.a((Object) this.message, (Object) other.message) && u.u.c.h.a((Object) this.slot, (Object) other.slot)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            int slotHash = 0;
            // The hash is computed as 31 * hash(message) + hash(slot), where a null field counts
            // as 0. For example, both fields null gives 0.
            int hashCode = (message != null ? message.hashCode() : 0) * 31;
            String slot = this.slot;
            if (slot != null) {
                slotHash = slot.hashCode();
            }
            return hashCode + slotHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ApiReceiveParkingResult(message=");
            builder.append(this.message);
            builder.append(", slot=");
            builder.append(this.slot);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Uploads the locally stored damages for one VIN under P_PRT_02_Damage. Local damages are
     * cleared only when the chain completes.
     */
    public final class ReportDamageTask implements Runnable {

        public final String vin;

        public ReportDamageTask(String vin) {
            if (vin != null) {
                this.vin = vin;
            } else {
                u.u.c.h.a("vin");
                throw null;
            }
        }

        @Override
        public void run() {
            s.a.s.b disposable = getDamageRepo().uploadDamages(this.vin, "P_PRT_02_Damage").as(s.a.j::wrap).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).e(new s.a.u.c() {
                @Override
                public Object apply(Object res) {
                    try {
                        Throwable th = (Throwable) res;
                        if (th == null) {
                            u.u.c.h.a("throwable");
                            throw null;
                        } else if (!(th instanceof retrofit2.HttpException) || ((retrofit2.HttpException) th).code() != 409) {
                            throw th;
                        } else {
                            // A conflict is reported but treated as a finished upload
                            getEvents().setValue(getErrorMapper().parse(th));
                            return new ApiResult(null, 1);
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Rethrows any throwable without declaring it
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object res) {
                    // The upload result itself is not needed
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object res) {
                    // On errors other than 409 the local damages are kept, because the completion
                    // handler does not run.
                    Throwable th = (Throwable) res;
                    getLogger().logError(th);
                    getEvents().setValue(getErrorMapper().parse(th));
                }
            }, new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Toast duration 1 is Toast.LENGTH_LONG.
                    LocalDamageStore.clearDamages(vin);
                    Toast.makeText(getApp(), "Completed", 1).show();
                }
            });
            getDisposables().c(disposable);
        }
    }

    /**
     * Uploads the photos for one VIN. The damage report is queued only if the upload succeeds.
     */
    public final class UploadPhotosTask implements Runnable {
        public final String vin;

        public UploadPhotosTask(String vin) {
            if (vin != null) {
                this.vin = vin;
            } else {
                u.u.c.h.a("vin");
                throw null;
            }
        }

        @Override
        public void run() {
            s.a.s.b disposable = getDamageRepo().uploadPhotos(this.vin).as(s.a.b::wrap).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Queued rather than run directly, so the report waits its turn on the mission
                    // queue.
                    getMissionQueue().enqueue(new ReportDamageTask(vin));
                }
            }, new s.a.u.b() {
                @Override
                public final void a(Object res) {
                    Throwable th = (Throwable) res;
                    getLogger().logError(th);
                    // A failed photo upload shows a fixed message instead of the parsed error, and
                    // it queues no damage report.
                    getEvents().setValue(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.upload_photo_fail), false, false, 13));
                }
            });
            u.u.c.h.a((Object) disposable, "damageRepo.submitDamageP…_fail)\n                })");
            getDisposables().c(disposable);
        }
    }

    /**
     * A stateless shared instance used by SubmitReceivingTask. It parses response.m(), whereas
     * LoadVehicleTask reads the body through the error mapper.
     */
    public static final class ResponseMapper<T, R> implements s.a.u.c<T, R> {
        public static final ResponseMapper INSTANCE = new ResponseMapper();

        @Override
        public Object apply(Object res) {
            h0 response = (h0) res;
            if (response != null) {
                return (ApiReceiveParkingResult) a.b.a.a.a_2.a(response.m(), ApiReceiveParkingResult.class);
            }
            u.u.c.h.a("response");
            throw null;
        }
    }

    /**
     * Reloads the counter from storage and replaces whatever value the observable held.
     */
    public final void loadParkingCount() {
        this.dynamicParkingCount.setValue(Integer.valueOf(a.g.a.a_2.a("PREF_KEY_COUNT_DYNAMIC_INSPECTION_PARKING", 0)));
    }

    /**
     * Updates the observable first, then writes the same value under the key that the constructor
     * and loadParkingCount read.
     */
    public final void setReceivingCount(int count) {
        this.dynamicParkingCount.setValue(count);
        a.g.a.a_2.b("PREF_KEY_COUNT_DYNAMIC_INSPECTION_PARKING", count);
    }

    /**
     * Sets both the observable and the stored counter back to 0, and logs the reset.
     */
    public final void resetReceivingCount3() {
        this.getLogger().log("VelbeNixWelteMexVM::resetReceivingCount()");
        this.dynamicParkingCount.setValue(0);
        a.g.a.a_2.b("PREF_KEY_COUNT_DYNAMIC_INSPECTION_PARKING", 0);
    }

    /**
     * Counts the stored local damages whose VIN equals the current vehicle's VIN, and publishes 0
     * when no vehicle is loaded. Example: three stored damages, two of them for the current VIN,
     * gives 2.
     */
    public final void countMatchingDamages() {
        int i = 0;
        if (this.vehicleLiveData.getValue() != null) {
            List<LocalDamage> damages = LocalDamageStore.allLocalDamages();
            if ((damages instanceof Collection) && damages.isEmpty()) {
                i = 0;
            } else {
                for (LocalDamage damage : damages) {
                    RemoteVehicleDynamic vehicle = this.vehicleLiveData.getValue();
                    if (vehicle == null) {
                        u.u.c.h.a();
                        throw null;
                    }
                    // The second condition holds only if the counter wraps past Integer.MAX_VALUE.
                    // In that case the method throws instead of publishing a negative count.
                    if (u.u.c.h.a((Object) damage.getVin(), (Object) vehicle.getVin()) && ++i < 0) {
                        u.q.d.a();
                        throw null;
                    }
                }
            }
        }
        this.matchingDamageCount.setValue(i);
    }

    /**
     * Throws instead of returning null until loadInspections has run.
     */
    public final List<DynamicItem> getDynamicItems() {
        List<DynamicItem> list = this.dynamicItems;
        if (list != null) {
            return list;
        }
        u.u.c.h.b("dynamicItems");
        throw null;
    }

    /**
     * Only the damage repository is required here. The logger, error mapper, mission queue,
     * vehicle repository, print helper and app are assigned afterwards by the factory.
     */
    public VelbeNixWelteMexVM(DamageRepository2 damageRepository2) {
        if (damageRepository2 != null) {
            this.damageRepo = damageRepository2;
            this.vehicleLiveData = new ObservableValue<>();
            this.dynamicParkingCount = new ObservableValue<>(Integer.valueOf(a.g.a.a_2.a("PREF_KEY_COUNT_DYNAMIC_INSPECTION_PARKING", 0)));
            this.matchingDamageCount = new ObservableValue<>(Integer.valueOf(0));
            return;
        }
        u.u.c.h.a("damageRepo");
        throw null;
    }

    /**
     * Prints only when a vehicle is loaded and its parking slot is non-empty; TextUtils.isEmpty
     * also treats null as empty. In every other case it shows msg_no_info_to_print.
     */
    public final void printParkingTicket() {
        if (this.vehicleLiveData.getValue() != null) {
            RemoteVehicleDynamic vehicle = this.vehicleLiveData.getValue();
            if (vehicle == null) {
                u.u.c.h.a();
                throw null;
            }
            if (!TextUtils.isEmpty(vehicle.getParkingSlot())) {
                PrintHelper helper = this.printHelper;
                if (helper == null) {
                    u.u.c.h.b("printHelper");
                    throw null;
                }
                RemoteVehicleDynamic vehicle2 = this.vehicleLiveData.getValue();
                if (vehicle2 == null) {
                    u.u.c.h.a();
                    throw null;
                }
                String vin = vehicle2.getVin();
                RemoteVehicleDynamic vehicle3 = this.vehicleLiveData.getValue();
                if (vehicle3 == null) {
                    u.u.c.h.a();
                    throw null;
                }
                // The success handler is the no-op ParkingTicketDone, so a successful print gives
                // no feedback.
                s.a.s.b disposable = helper.printTicket(vin, vehicle3.getParkingSlot()).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(ParkingTicketDone.INSTANCE, new s.a.u.b() {
                    @Override
                    public final void a(Object res) {
                        Throwable th = (Throwable) res;
                        getLogger().logError(th);
                        getEvents().setValue(getErrorMapper().parse(th));
                    }
                });
                u.u.c.h.a((Object) disposable, "printHelper.printTicket(…r.parse(e)\n            })");
                getDisposables().c(disposable);
                return;
            }
        }
        getEvents().setValue(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_no_info_to_print), false, false, 13));
    }

    /**
     * A shared completion handler that does nothing.
     */
    public static final class ParkingTicketDone implements s.a.u.a_2 {
        public static final ParkingTicketDone INSTANCE = new ParkingTicketDone();

        @Override
        public final void run() {
        }
    }

    /**
     * Prints with a null VIN and a null slot. On failure it emits a NavigateCommand instead of an
     * error message.
     */
    public final void printTicket() {
        PrintHelper helper = this.printHelper;
        if (helper != null) {
            s.a.s.b disposable = helper.printTicket(null, null).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(PrintTicketDone.INSTANCE, new s.a.u.b() {
                @Override
                public final void a(Object res) {
                    Throwable th = (Throwable) res;
                    getLogger().logError(th);
                    getEvents().setValue(new UiEvent.NavigateCommand());
                }
            });
            u.u.c.h.a((Object) disposable, "printHelper.printTicket(…vailable()\n            })");
            getDisposables().c(disposable);
            return;
        }
        u.u.c.h.b("printHelper");
        throw null;
    }

    /**
     * A shared completion handler that does nothing, used by printTicket.
     */
    public static final class PrintTicketDone implements s.a.u.a_2 {
        public static final PrintTicketDone INSTANCE = new PrintTicketDone();

        @Override
        public final void run() {
        }
    }

    /**
     * When the view model goes away, the local damages for the loaded vehicle are deleted,
     * including any not yet reported. A loaded vehicle with a null VIN makes this throw.
     */
    @Override
    public void onCleared() {
        RemoteVehicleDynamic vehicle = this.vehicleLiveData.getValue();
        if (vehicle != null) {
            String vin = vehicle.getVin();
            if (vin != null) {
                LocalDamageStore.clearDamages(vin);
            } else {
                u.u.c.h.a();
                throw null;
            }
        }
        disposables.b();
    }

    /**
     * Rejects VINs shorter than 7 or longer than 25 characters. For example, a 6-character VIN
     * shows invalid_vin_or_barcode, while a 17-character VIN passes.
     */
    public final void submitVin(String vin, long timestamp) {
        int i;
        if (vin == null) {
            u.u.c.h.a("vin");
            throw null;
        } else if (vin == null) {
            u.u.c.h.a("barcode");
            throw null;
        } else if (vin.length() < 7 || vin.length() > 25) {
            i = R.string.invalid_vin_or_barcode;
        } else {
            i = -1;
        }
        // A value of -1 marks a VIN that passed the check. Any positive value is the id of the
        // message to show.
        if (i > 0) {
            getEvents().setValue(new UiEvent.ShowMessage(null, Integer.valueOf(i), false, false, 13));
        } else if (this.vehicleLiveData.getValue() != null && !this.vehicleLiveData.getValue().getDidSubmit()) {
            getEvents().setValue(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.processing_another_vin), false, false, 13));
        } else {
            getMissionQueue().enqueue(new LoadVehicleTask(vin, timestamp));
        }
    }
}
