/*
 * Drives a change-location screen: a scanned VIN is checked for length and queued as a
 * LocateVehicleTask, whose response fills vehicle. submitNewLocation then queues a
 * SubmitLocationTask, whose RemoteLocation response fills location and is printed as a ticket.
 * Both tasks go through the mission queue, and each request chain calls processNext from the
 * action passed to .b, so the next queued task is started from there. location and vehicle are
 * shared state: onScanned and reload clear both before a new lookup. If the current location is
 * not yet printed, onScanned instead keeps the VIN in pendingVin and emits ShowScannerCommand, and
 * reload later replays that VIN.
 */
package app.changelocation;

import app.ui.util.EditTextUtil;
import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.VitsApi;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.PrintHelper;
import app.damage.sync.ApiClientBox;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.ChangeLocationToSend;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteLocation;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import q.p.q_2;

import w.h0;

public final class ChangeLocationViewModel extends BaseViewModel {

    /**
     * Holds the VIN scanned while an unprinted location was shown; reload uses it once and clears
     * it, and onScanned clears it whenever it starts a lookup itself.
     */
    public String pendingVin;

    /**
     * Must be set before any task runs, because run reads box.apiClient without a null check.
     */
    public ApiClientBox repo;
    /**
     * Must be set before printLocation or printNotAvailable is called.
     */
    public PrintHelper printHelper;

    /**
     * Vehicle found by the last LocateVehicleTask, null at start; submitNewLocation reads its id
     * and VIN to build the request.
     */
    public final q_2<RemotePMSVehicle> vehicle = new q_2<RemotePMSVehicle>(null);

    /**
     * Result of the last submitted change; while non-null, submitNewLocation refuses new
     * submissions with processing_another_vin, and printLocation prints from it.
     */
    public final q_2<RemoteLocation> location = new q_2<RemoteLocation>(null);

    /**
     * Checks run in order: an empty newLocation is rejected unless force is true, then an existing
     * location blocks the call, then a vehicle without an id shows invalid_vin_or_barcode. For
     * example, force=false with "" shows msg_please_fill_new_location, while force=true with ""
     * passes the first check and sends the empty location. newLocation must not be null when force
     * is false, since length() is called on it.
     */
    public final void submitNewLocation(boolean force, String newLocation) {
        if (!force && newLocation.length() == 0) {
            EventLiveData<UiEvent> events = getUiEvents();
            Integer message = R.string.msg_please_fill_new_location;
            // 13 is the default-argument mask: only the message resource is passed
            events.b(new UiEvent.ShowMessage((String) null, message, false, false, 13));
        } else if (location.a() != null) {
            EventLiveData<UiEvent> events = getUiEvents();
            Integer message = R.string.processing_another_vin;
            events.b(new UiEvent.ShowMessage((String) null, message, false, false, 13));
        } else {
            RemotePMSVehicle current = vehicle.a();
            // id is null both when no vehicle is loaded and when the loaded one has no id, and
            // both cases get the same message.
            Long id = current != null ? current.getId() : null;
            if (id == null) {
                getUiEvents().b(new UiEvent.ShowMessage((String) null, Integer.valueOf(R.string.invalid_vin_or_barcode), false, false, 13));
                return;
            }
            long longValue = id.longValue();
            RemotePMSVehicle currentVehicle = vehicle.a();
            String vin = currentVehicle != null ? currentVehicle.getVin() : null;
            // A vehicle with an id but no VIN ends here with an exception rather than a message.
            if (vin == null) {
                throw new NullPointerException();
            }
            String str = vin;
            ChangeLocationToSend changeLocationToSend = new ChangeLocationToSend(longValue, str, force, newLocation);
            // Nothing is sent yet; the request starts only when the mission queue reaches this
            // task.
            getMissionQueue().enqueue(new SubmitLocationTask(changeLocationToSend));
        }
    }

    public final ApiClientBox getRepo() {
        return repo;
    }

    /**
     * Sends one ChangeLocationToSend with the current user's facility and token, stores the
     * returned RemoteLocation in location, and prints it at once.
     */
    public final class SubmitLocationTask implements Runnable {

        public final ChangeLocationToSend data;

        public SubmitLocationTask(ChangeLocationToSend data) {
            this.data = data;
        }

        @Override
        public void run() {
            ApiClientBox box = getRepo();
            ChangeLocationToSend changeLocationToSend = data;
            ApiClient apiClient = box.apiClient;
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            VitsApi service = apiClient.service;
            // A client whose service is null makes run throw before any request is built.
            if (service == null) {
                throw new NullPointerException();
            }
            // The mapping step turns the raw response body into a RemoteLocation through the error
            // mapper's parseBody and EditTextUtil.fromJson.
            s.a.s.b disposable = service.changeLocation(changeLocationToSend, "P_TLG_03_Change_Location", facilityId, token).d(new s.a.u.c<h0, RemoteLocation>() {
                @Override
                public RemoteLocation apply(h0 response) {
                    return (RemoteLocation) EditTextUtil.fromJson(ChangeLocationViewModel.this.getErrorMapper().parseBody(response), RemoteLocation.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    // Advances the mission queue; without this call the next queued task would not
                    // be started from here.
                    ChangeLocationViewModel.this.getMissionQueue().processNext();
                }
            }).a(new s.a.u.b<RemoteLocation>() {
                @Override
                public void a(RemoteLocation remoteLocation) {
                    // The order matters: printLocation reads location and would show
                    // msg_no_info_to_print if it were still null.
                    ChangeLocationViewModel.this.getLocation().b(remoteLocation);
                    ChangeLocationViewModel.this.printLocation();
                }
            }, new s.a.u.b<Throwable>() {
                @Override
                public void a(Throwable th) {
                    // Logs the failure and shows the mapped error; location is left unchanged and
                    // nothing is printed.
                    ChangeLocationViewModel.this.getLogHelper().log(th);
                    EventLiveData<UiEvent> events = ChangeLocationViewModel.this.getUiEvents();
                    ErrorMapper errorMapper = ChangeLocationViewModel.this.getErrorMapper();
                    events.b(errorMapper.parseError(th));
                }
            });
            // The subscription is kept in getDisposables() with the others started by this view
            // model.
            ChangeLocationViewModel.this.getDisposables().c(disposable);
        }
    }

    /**
     * Lengths from 7 to 25 inclusive pass: a 6-character code gives messageRes =
     * invalid_vin_or_barcode and is dropped with that message, while a 17-character VIN gives -1
     * and goes on. The messageRes > 0 test relies on Android resource ids being positive.
     */
    public final void onScanned(String vin) {
        int messageRes = vin.length() >= 7 && vin.length() <= 25 ? -1 : R.string.invalid_vin_or_barcode;
        if (messageRes > 0) {
            getUiEvents().b(new UiEvent.ShowMessage((String) null, Integer.valueOf(messageRes), false, false, 13));
            return;
        }
        // The print state is checked only when both a vehicle and a location are present; if the
        // location is printed, or either value is missing, the scan starts a fresh lookup.
        if (vehicle.a() != null && location.a() != null) {
            RemoteLocation current = location.a();
            if (current == null) {
                throw new NullPointerException();
            } else if (!current.isPrinted()) {
                // keep the VIN until the unprinted ticket has been dealt with
                pendingVin = vin;
                getUiEvents().b(new UiEvent.ShowScannerCommand());
                return;
            }
        }
        // Clearing both values before queuing unblocks the processing_another_vin check, but
        // submitNewLocation shows invalid_vin_or_barcode until the new vehicle arrives.
        pendingVin = null;
        location.b(null);
        vehicle.b(null);
        getMissionQueue().enqueue(new LocateVehicleTask(vin));
    }

    /**
     * Prints a ticket with a null VIN and location; success does nothing through NoOpAction, and a
     * failure is logged and answered with NavigateCommand rather than an error message.
     */
    public final void printNotAvailable() {
        PrintHelper printHelper2 = printHelper;
        s.a.s.b disposable = printHelper2.printTicket(null, null).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(
                NoOpAction.instance, new s.a.u.b<Throwable>() {
            @Override
            public void a(Throwable th) {
                ChangeLocationViewModel.this.getLogHelper().log(th);
                ChangeLocationViewModel.this.getUiEvents().b(new UiEvent.NavigateCommand());
            }
        });
        getDisposables().c(disposable);
    }

    public final q_2<RemoteLocation> getLocation() {
        return location;
    }

    /**
     * Fetches the vehicle for one VIN and stores it in vehicle; unlike the submit task, it neither
     * touches location nor prints.
     */
    public final class LocateVehicleTask implements Runnable {
        public final String vin;

        public LocateVehicleTask(String vin) {
            this.vin = vin;
        }

        @Override
        public void run() {
            ApiClientBox box = getRepo();
            String vinToFind = vin;
            ApiClient apiClient = box.apiClient;
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            VitsApi service = apiClient.service;
            if (service == null) {
                throw new NullPointerException();
            }
            s.a.s.b disposable = service.getChangeLocation(vinToFind, "P_TLG_03_Change_Location", facilityId, token).d(new s.a.u.c<h0, RemotePMSVehicle>() {
                @Override
                public RemotePMSVehicle apply(h0 response) {
                    return (RemotePMSVehicle) EditTextUtil.fromJson(ChangeLocationViewModel.this.getErrorMapper().parseBody(response), RemotePMSVehicle.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    ChangeLocationViewModel.this.getMissionQueue().processNext();
                }
            }).a(new s.a.u.b<RemotePMSVehicle>() {
                @Override
                public void a(RemotePMSVehicle remotePMSVehicle) {
                    ChangeLocationViewModel.this.getVehicle().b(remotePMSVehicle);
                }
            }, new s.a.u.b<Throwable>() {
                @Override
                public void a(Throwable th) {
                    // On failure, vehicle keeps the null set by onScanned or reload, so
                    // submissions stay blocked with invalid_vin_or_barcode.
                    ChangeLocationViewModel.this.getLogHelper().log(th);
                    EventLiveData<UiEvent> events = ChangeLocationViewModel.this.getUiEvents();
                    ErrorMapper errorMapper = ChangeLocationViewModel.this.getErrorMapper();
                    events.b(errorMapper.parseError(th));
                }
            });
            ChangeLocationViewModel.this.getDisposables().c(disposable);
        }
    }

    // RootActivity asks for the loaded vehicle under this name
    public final q_2<RemotePMSVehicle> vehicle() {
        return vehicle;
    }

    /**
     * Returns the same object as vehicle(); the inner tasks use this name.
     */
    public final q_2<RemotePMSVehicle> getVehicle() {
        return vehicle;
    }

    /**
     * Prints the VIN and location of the current location and shows msg_no_info_to_print when
     * there is none. Only a successful print sets printed, which onScanned checks before starting
     * a new lookup, so after a failed print the ticket still counts as unprinted.
     */
    public final void printLocation() {
        if (location.a() == null) {
            getUiEvents().b(new UiEvent.ShowMessage((String) null, Integer.valueOf(R.string.msg_no_info_to_print), false, false, 13));
            return;
        }
        PrintHelper printHelper2 = printHelper;
        RemoteLocation current = location.a();
        if (current == null) {
            throw new NullPointerException();
        }
        String vin = current.getVin();
        RemoteLocation currentLocation = location.a();
        if (currentLocation == null) {
            throw new NullPointerException();
        }
        s.a.s.b disposable = printHelper2.printTicket(vin, currentLocation.getLocation()).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(new s.a.u.a_2() {
            @Override
            public final void run() {
                // Marks the object captured above, not whatever location holds when printing ends.
                currentLocation.setPrinted(true);
            }
        }, new s.a.u.b<Throwable>() {
            @Override
            public void a(Throwable th) {
                ChangeLocationViewModel.this.getLogHelper().log(th);
                EventLiveData<UiEvent> events = ChangeLocationViewModel.this.getUiEvents();
                ErrorMapper errorMapper = ChangeLocationViewModel.this.getErrorMapper();
                events.b(errorMapper.parseError(th));
            }
        });
        getDisposables().c(disposable);
    }

    /**
     * Replays the VIN held back by onScanned only once: pendingVin is cleared first, so a second
     * call does nothing. The length check is not repeated, because onScanned already passed it.
     */
    public final void reload() {
        String vin = pendingVin;
        if (vin != null) {
            pendingVin = null;
            location.b(null);
            vehicle.b(null);
            getMissionQueue().enqueue(new LocateVehicleTask(vin));
        }
    }
}
