/*
 * Runs a scan-then-save-location screen. A scanned VIN that passes a length check is queued as a
 * FetchVehicleTask, which requests vehicle data and stores the parsed result in vehicle.
 * saveLocation queues a SaveLocationTask, which sends locationCode with that vehicle's VIN and id,
 * stores the returned location and starts printLocationLabel. Both tasks run through
 * getMissionQueue() and call processNext in their request chain. pendingVin holds a scan that
 * arrived while the saved location's label was unprinted, until reload starts it.
 */
package app.location;

import app.api.ApiClient;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.MissionQueue;
import app.damage.sync.ReportHolder;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.PrintHelper;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteLocation;
import com.pelvaro.vits.obj.RemotePMSVehicle;
import com.pelvaro.vits.obj.ScanningLocationToSend;

import q.p.q_2;

import u.u.c.h;

import w.h0;

public final class LocationViewModel extends BaseViewModel {
    /**
     * Supplies the apiClient both tasks use; the constructor rejects a null repo.
     */
    public final ReportHolder repo;
    /**
     * Assigned from outside after construction; printTicket and printLocationLabel reach throw
     * null if it is still unset.
     */
    public PrintHelper printHelper;

    /**
     * Vehicle fetched for the latest scan; onScanned and reload reset it to null before each new
     * fetch, and SaveLocationTask reads its VIN and id.
     */
    public final q_2<RemotePMSVehicle> vehicle = new q_2<>(null);

    /**
     * Location returned by the last save; while it is non-null, saveLocation refuses to save, and
     * onScanned checks its printed flag.
     */
    public final q_2<RemoteLocation> location = new q_2<>(null);

    /**
     * Code entered for the location; saveLocation reaches throw null if it holds null when called.
     */
    public final q_2<String> locationCode = new q_2<>();
    /**
     * VIN parked by onScanned because the current label was unprinted; only reload consumes it.
     */
    public String pendingVin;

    public LocationViewModel(ReportHolder repo) {
        if (repo == null) {
            h.a("repo");
            throw null;
        }
        this.repo = repo;
    }

    // RootActivity asks for the loaded vehicle under this name
    public final q_2<RemotePMSVehicle> vehicle() {
        return vehicle;
    }

    public final q_2<RemotePMSVehicle> getVehicle() {
        return this.vehicle;
    }

    public final q_2<RemoteLocation> getLocation() {
        return this.location;
    }

    public final q_2<String> getLocationCode() {
        return this.locationCode;
    }

    // RootActivity's names for the scanned location code, the saved location and the screen's events
    public final q_2<String> locationCode() {
        return this.locationCode;
    }

    public final q_2<RemoteLocation> remoteLocation() {
        return this.location;
    }

    public final EventLiveData<UiEvent> uiEvent() {
        return getCommands();
    }

    public final ReportHolder getRepo() {
        return this.repo;
    }

    /**
     * Entry point for every scan; the scan time travels with the VIN into the fetch request.
     */
    public final void onScanned(String vin, long scanTime) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        String barcode = vin;
        // Accepts lengths 7 through 25 inclusive: a 17-character VIN passes, while a 6-character
        // or 26-character string only posts the invalid-barcode message.
        if (!(vin.length() >= 7 && barcode.length() <= 25)) {
            EventLiveData<UiEvent> events = getUiEvents();
            int i = R.string.invalid_vin_or_barcode;
            events.post(new UiEvent.ShowMessage(null, Integer.valueOf(i), false, false, 13));
            return;
        }
        // The printed flag is consulted only when both a vehicle and a saved location are present;
        // otherwise the scan starts a fetch directly.
        if (this.vehicle.a() != null && this.location.a() != null) {
            RemoteLocation current = this.location.a();
            if (current == null) {
                h.a();
                throw null;
            }
            // The current label has not been printed yet: keep the VIN until the user decides
            if (!current.isPrinted()) {
                this.pendingVin = vin;
                getUiEvents().post(new UiEvent.ShowScannerCommand());
                return;
            }
        }
        // Clearing both values before the fetch keeps the previous vehicle's data from standing in
        // for the new one, and re-enables saveLocation's location check.
        this.pendingVin = null;
        this.location.b((RemoteLocation) null);
        this.vehicle.b((RemotePMSVehicle) null);
        getMissionQueue().enqueue(new FetchVehicleTask(vin, scanTime));
    }

    /**
     * Does nothing unless a VIN was parked. It clears pendingVin first, so a second reload call
     * does not refetch. The fetch uses the scanTime passed here, not the time of the original
     * scan.
     */
    public final void reload(long scanTime) {
        if (this.pendingVin != null) {
            String vin = this.pendingVin;
            this.pendingVin = null;
            this.location.b((RemoteLocation) null);
            this.vehicle.b((RemotePMSVehicle) null);
            getMissionQueue().enqueue(new FetchVehicleTask(vin, scanTime));
        }
    }

    /**
     * A non-null location means a save already succeeded for the current vehicle. For example, a
     * second tap after a successful save gets processing_another_vin until the next scan clears
     * location.
     */
    public final void saveLocation() {
        if (this.location.a() != null) {
            getUiEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.processing_another_vin), false, false, 13));
            return;
        }
        MissionQueue queue = getMissionQueue();
        String code = locationCode.a();
        if (code == null) {
            h.a();
            throw null;
        }
        // The task reads vehicle when it runs, not when it is queued.
        queue.enqueue(new SaveLocationTask(code));
    }

    /**
     * Prints with both arguments null. Success is ignored through NoOpAction, and a failure is
     * logged and followed by a NavigateCommand.
     */
    public final void printTicket() {
        PrintHelper printer = this.printHelper;
        if (printer != null) {
            s.a.s.b subscribe = printer.printTicket(null, null).b(s.a.x.b.a()).a(s.a.r.b.a_2.a())
                    .a(NoOpAction.INSTANCE, new s.a.u.b() {
                @Override
                public void a(Object o) {
                    Throwable e = (Throwable) o;
                    getLogHelper().log(e);
                    getUiEvents().post(new UiEvent.NavigateCommand());
                }
            });
            // The subscription is handed to getDisposables(), as in every request and print chain
            // here.
            getDisposables().c(subscribe);
            return;
        }
        h.b("printHelper");
        throw null;
    }

    /**
     * Prints the VIN and location of the saved location. Only a successful print sets the printed
     * flag that onScanned relies on.
     */
    public final void printLocationLabel() {
        if (this.location.a() == null) {
            getUiEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_no_info_to_print), false, false, 13));
            return;
        }
        PrintHelper printer = this.printHelper;
        if (printer != null) {
            RemoteLocation forVin = this.location.a();
            if (forVin == null) {
                h.a();
                throw null;
            }
            String vin = forVin.getVin();
            RemoteLocation forLocation = this.location.a();
            if (forLocation == null) {
                h.a();
                throw null;
            }
            // VIN and location text both come from the same location value read above.
            s.a.s.b subscribe = printer.printTicket(vin, forLocation.getLocation()).b(s.a.x.b.a()).a(s.a.r.b.a_2.a())
                    .a(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Marks the object captured at call time, so a location stored later keeps its
                    // own unprinted state.
                    forLocation.setPrinted(true);
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object o) {
                    Throwable e = (Throwable) o;
                    // A failed print is only logged; the label stays unprinted, so the next scan
                    // is parked in pendingVin.
                    getLogHelper().log(e);
                }
            });
            getDisposables().c(subscribe);
            return;
        }
        h.b("printHelper");
        throw null;
    }

    /**
     * Queued unit of work that loads vehicle data for one scanned VIN and scan time.
     */
    public final class FetchVehicleTask implements Runnable {
        public final String vin;
        public final long scanTime;

        public FetchVehicleTask(String vin, long scanTime) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            this.vin = vin;
            this.scanTime = scanTime;
        }

        @Override
        public void run() {
            ReportHolder repo = getRepo();
            ApiClient apiClient = repo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
            // Sends the VIN, screen name, scan time, and the current user's facility and token.
            s.a.s.b disposable = apiClient.getScreenData(this.vin, "P_TLG_07_Scanning_Location", this.scanTime,
                    CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).d(new s.a.u.c() {
                @Override
                public Object apply(Object o) {
                    h0 response = (h0) o;
                    if (response == null) {
                        h.a("response");
                        throw null;
                    }
                    // The body is read through the error mapper and then parsed from JSON into a
                    // RemotePMSVehicle.
                    return (RemotePMSVehicle) EditTextUtil.fromJson(getErrorMapper().readBody(response), RemotePMSVehicle.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Hands control back to the mission queue.
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object o) {
                    RemotePMSVehicle vehicle = (RemotePMSVehicle) o;
                    // Stores the fetched vehicle that SaveLocationTask later reads.
                    getVehicle().b(vehicle);
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object o) {
                    Throwable e = (Throwable) o;
                    getLogHelper().log(e);
                    // The error mapper turns the failure into the UI event shown to the user.
                    getUiEvents().post(getErrorMapper().toUiEvent(e));
                }
            });
            getDisposables().c(disposable);
        }
    }

    /**
     * Queued unit of work that saves one location code for the vehicle currently held in vehicle.
     */
    public final class SaveLocationTask implements Runnable {
        public final String locationCode;

        public SaveLocationTask(String locationCode) {
            if (locationCode == null) {
                h.a("locationCode");
                throw null;
            }
            this.locationCode = locationCode;
        }

        @Override
        public void run() {
            // If onScanned or reload cleared vehicle after this task was queued, this check or the
            // id check below reaches throw null.
            RemotePMSVehicle value = getVehicle().a();
            String vin = value != null ? value.getVin() : null;
            if (vin == null) {
                h.a();
                throw null;
            }
            // The request body pairs the vehicle's VIN with the code captured when the task was
            // created.
            ScanningLocationToSend locationToSend = new ScanningLocationToSend(vin, this.locationCode);
            ReportHolder repo = getRepo();
            RemotePMSVehicle value2 = getVehicle().a();
            Long id = value2 != null ? value2.getId() : null;
            if (id == null) {
                h.a();
                throw null;
            }
            long vehicleId = id;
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
            // Sends the vehicle id, the body, the screen name, and the facility and token read
            // above.
            s.a.s.b disposable = api.saveLocation(vehicleId, locationToSend, "P_TLG_07_Scanning_Location", facilityId, token)
                    .d(new s.a.u.c() {
                @Override
                public Object apply(Object o) {
                    h0 response = (h0) o;
                    if (response == null) {
                        h.a("response");
                        throw null;
                    }
                    return (RemoteLocation) EditTextUtil.fromJson(getErrorMapper().readBody(response), RemoteLocation.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Hands control back to the mission queue, as in FetchVehicleTask.
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object o) {
                    RemoteLocation saved = (RemoteLocation) o;
                    // Stores the saved location, which blocks further saves, then posts the
                    // success message and starts printing its label right away.
                    getLocation().b(saved);
                    getUiEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_record_save_success),
                            true, false, 9));
                    printLocationLabel();
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object o) {
                    Throwable e = (Throwable) o;
                    getLogHelper().log(e);
                    // Save failures are logged and mapped to a UI event, and location stays null,
                    // so the user can try the save again.
                    getUiEvents().post(getErrorMapper().toUiEvent(e));
                }
            });
            getDisposables().c(disposable);
        }
    }
}
