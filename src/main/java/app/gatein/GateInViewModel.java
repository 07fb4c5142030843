/*
 * Handles gate-in scanning: a VIN of valid length clears location and queues a FetchSlotTask for
 * the current user's facility. If that lookup's result is 1, its VIN and location become the shown
 * location and are printed. Any other result queues a GateInTask, which loads the vehicle by VIN,
 * sends the gate-in with that vehicle's id and VIN and the gate, and prints the returned location.
 * Each task calls processNext from the action passed to .b, so queued tasks advance one by one,
 * and failures are logged and shown through the error mapper.
 */
package app.gatein;

import app.ui.util.EditTextUtil;
import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.PrintHelper;
import app.damage.sync.StatusHolder;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteCurrentSlot;
import com.pelvaro.vits.obj.RemoteLocation;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import q.p.q_2;

import w.h0;

public final class GateInViewModel extends BaseViewModel {

    /**
     * The location to print; cleared on each accepted scan and set only by a task result.
     */
    public final q_2<RemoteLocation> location = new q_2<RemoteLocation>(null);

    /**
     * Must be set before a task runs, because both tasks read its apiClient without a null check.
     */
    public StatusHolder repo;

    public PrintHelper printHelper;

    /**
     * Uses the same 7 to 25 character rule: an 8-character code is queued, and a 30-character one
     * shows invalid_vin_or_barcode. Unlike the change-location screen, there is no
     * unprinted-ticket check, so a new scan replaces location straight away.
     */
    public final void onScanned(String vin, long gateId) {
        int messageRes = vin.length() >= 7 && vin.length() <= 25 ? -1 : R.string.invalid_vin_or_barcode;
        if (messageRes > 0) {
            // 13 is the default-argument mask: only the message resource is passed
            getUiEvents().b(new UiEvent.ShowMessage((String) null,
                    Integer.valueOf(messageRes), false, false, 13));
        } else {
            location.b(null);
            getMissionQueue().enqueue(new FetchSlotTask(vin, gateId));
        }
    }

    /**
     * Asks for the VIN's current slot; it carries gateId only to pass it on to a GateInTask.
     */
    public final class FetchSlotTask implements Runnable {

        public final long gateId;

        public final String vin;

        public FetchSlotTask(String vin, long gateId) {
            this.vin = vin;
            this.gateId = gateId;
        }

        @Override
        public void run() {
            StatusHolder holder = getRepo();
            String vinToFind = vin;
            ApiClient apiClient = holder.apiClient;
            s.a.s.b disposable = apiClient.getByVin(vinToFind, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).d(new s.a.u.c<h0, RemoteCurrentSlot>() {
                @Override
                public RemoteCurrentSlot apply(h0 response) {
                    return (RemoteCurrentSlot) EditTextUtil.fromJson(getErrorMapper().parseBody(response), RemoteCurrentSlot.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b<RemoteCurrentSlot>() {
                @Override
                public void a(RemoteCurrentSlot slot) {
                    // a result other than 1 means no current slot, so the gate-in request runs next
                    if (slot.getResult() != 1) {
                        getMissionQueue().enqueue(new GateInTask(vin, gateId));
                    } else {
                        // The found slot is shown with printed set to false and printed at once,
                        // without a gate-in request.
                        getLocation().b(new RemoteLocation(slot.getVin(), slot.getLocation(), false));
                        printLocation();
                    }
                }
            }, new s.a.u.b<Throwable>() {
                @Override
                public void a(Throwable th) {
                    getLogHelper().log(th);
                    EventLiveData<UiEvent> events = getUiEvents();
                    ErrorMapper errorMapper = getErrorMapper();
                    events.b(errorMapper.parseError(th));
                }
            });
            getDisposables().c(disposable);
        }
    }

    /**
     * Runs two requests in sequence: the first response is parsed as a RemotePMSVehicle. Its id
     * and VIN, not the scanned string, are sent with gateId in the gate-in request, and that
     * request's body becomes the RemoteLocation.
     */
    public final class GateInTask implements Runnable {

        public final long gateId;

        public final String vin;

        public GateInTask(String vin, long gateId) {
            this.vin = vin;
            this.gateId = gateId;
        }

        @Override
        public void run() {
            StatusHolder holder = getRepo();
            String vinToSend = vin;
            long gateIdToSend = gateId;
            ApiClient apiClient = holder.apiClient;
            s.a.s.b disposable = apiClient.getScreenByVin(vinToSend, "P_TLG_02_FG_Gate_IN", gateIdToSend, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token())
                    .c(new s.a.u.c() {
                @Override
                public Object apply(Object o) {
                    h0 response = (h0) o;
                    RemotePMSVehicle remotePMSVehicle = (RemotePMSVehicle) EditTextUtil.fromJson(getErrorMapper().parseBody(response), RemotePMSVehicle.class);
                    StatusHolder statusHolder = getRepo();
                    long id = remotePMSVehicle.getId();
                    String vehicleVin = remotePMSVehicle.getVin();
                    long currentGateId = GateInTask.this.gateId;
                    ApiClient client = statusHolder.apiClient;
                    return client.fgGateIn(id, vehicleVin, "P_TLG_02_FG_Gate_IN", currentGateId, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token());
                }
            }).d(new s.a.u.c<h0, RemoteLocation>() {
                @Override
                public RemoteLocation apply(h0 response) {
                    return (RemoteLocation) EditTextUtil.fromJson(getErrorMapper().parseBody(response), RemoteLocation.class);
                }
            }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    getMissionQueue().processNext();
                }
            }).a(new s.a.u.b<RemoteLocation>() {
                @Override
                public void a(RemoteLocation remoteLocation) {
                    // location is set before printLocation reads it; otherwise
                    // msg_no_info_to_print would be shown.
                    getLocation().b(remoteLocation);
                    printLocation();
                }
            }, new s.a.u.b<Throwable>() {
                @Override
                public void a(Throwable th) {
                    getLogHelper().log(th);
                    EventLiveData<UiEvent> events = getUiEvents();
                    ErrorMapper errorMapper = getErrorMapper();
                    events.b(errorMapper.parseError(th));
                }
            });
            getDisposables().c(disposable);
        }
    }


    public final StatusHolder getRepo() {
        return repo;
    }

    public final q_2<RemoteLocation> getLocation() {
        return location;
    }

    /**
     * Prints a null ticket; success is ignored through NoOpAction, and a failure is logged and
     * answered with NavigateCommand.
     */
    public final void printNotAvailable() {
        PrintHelper printHelper2 = printHelper;
        s.a.s.b disposable = printHelper2.printTicket(null, null).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(
                NoOpAction.instance, new s.a.u.b<Throwable>() {
            @Override
            public void a(Throwable th) {
                getLogHelper().log(th);
                getUiEvents().b(new UiEvent.NavigateCommand());
            }
        });
        getDisposables().c(disposable);
    }

    /**
     * Prints from location and shows msg_no_info_to_print when location is null. Only a successful
     * print sets printed.
     */
    public final void printLocation() {
        if (location.a() == null) {
            getUiEvents().b(new UiEvent.ShowMessage((String) null, Integer.valueOf(R.string.msg_no_info_to_print), false, false, 13));
            return;
        }
        PrintHelper printHelper2 = printHelper;
        RemoteLocation remoteLocation = location.a();
        if (remoteLocation == null) {
            throw new NullPointerException();
        }
        String vin = remoteLocation.getVin();
        RemoteLocation remoteLocation2 = location.a();
        if (remoteLocation2 == null) {
            throw new NullPointerException();
        }
        s.a.s.b disposable = printHelper2.printTicket(vin, remoteLocation2.getLocation()).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(new s.a.u.a_2() {
            @Override
            public final void run() {
                // Marks the object read before printing, even if location changes before the print
                // ends.
                remoteLocation2.setPrinted(true);
            }
        }, new s.a.u.b<Throwable>() {
            @Override
            public void a(Throwable th) {
                getLogHelper().log(th);
                EventLiveData<UiEvent> events = getUiEvents();
                ErrorMapper errorMapper = getErrorMapper();
                events.b(errorMapper.parseError(th));
            }
        });
        getDisposables().c(disposable);
    }
}
