/*
 * Turns a scanned VIN or barcode into a printed gate-in ticket. onScanned checks the length,
 * clears the held location and queues a FetchSlotTask on the mission queue. That task asks the API
 * for the vehicle's current slot and either prints it directly or, when the result code is not 1,
 * queues a FetchLocationTask that looks the vehicle up for the gate-in screen, posts the gate-in
 * and prints the returned location. currentLocation is the state shared by both tasks and
 * printCurrentLocation, and each task calls processNext on the mission queue from its own chain.
 */
package a.a.a.a.a.gatein;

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

import u.u.c.h;

import w.h0;

public final class PrintTicketVM extends BaseViewModel {
    /**
     * Holds the location to print; null means nothing has been fetched for the latest scan, and
     * printCurrentLocation then shows a no-info message instead of printing.
     */
    public final q_2<RemoteLocation> currentLocation = new q_2<RemoteLocation>(null);

    /**
     * Must be set before a print is reached; printTicket, and printCurrentLocation when a location
     * is held, throw when it is null.
     */
    public PrintHelper printHelper;
    /**
     * Source of the ApiClient that both fetch tasks call; getRepo throws rather than returning
     * null when this was never set.
     */
    public StatusHolder repo;

    public final q_2<RemoteLocation> getCurrentLocation() {
        return this.currentLocation;
    }

    public final StatusHolder getRepo() {
        StatusHolder statusHolder = this.repo;
        if (statusHolder != null) {
            return statusHolder;
        }
        h.b("repo");
        throw null;
    }

    /**
     * Validates the scan and starts the fetch-and-print chain; time is handed unchanged to the
     * tasks as the event time. A null vin throws before any check.
     */
    public final void onScanned(String vin, long time) {

        if (vin != null) {

            // a VIN or barcode must be 7 to 25 characters long
            int errMsg = -1;
            // Both bounds are inclusive: a 6-character code such as ABC123 gets the invalid
            // message and no fetch, while codes of 7 or 25 characters pass.
            if (!(vin.length() >= 7 && vin.length() <= 25))
                errMsg = R.string.invalid_vin_or_barcode;

            // errMsg keeps its -1 start value when the length is fine, so only a set resource id
            // gets past this check.
            if (errMsg > 0) {
                getCommand().b(new UiEvent.ShowMessage(null, Integer.valueOf(errMsg), false, false, 13));
                return;
            }
        } else {
            h.a("vin");
            throw null;
        }

        // Cleared before queueing so a print reached before the new fetch finishes cannot reuse
        // the previous vehicle's location.
        this.currentLocation.b((RemoteLocation) null);
        getMissionQueue().enqueue(new FetchSlotTask(vin, time));
    }

    /**
     * Prints the held VIN and location; on success it marks that same RemoteLocation object as
     * printed, and on failure it logs the error and posts the message the ErrorMapper builds from
     * it.
     */
    public final void printCurrentLocation() {
        if (this.currentLocation.a() == null) {
            getCommand().b(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.msg_no_info_to_print), false, false, 13));
            return;
        }

        PrintHelper printHelper2 = this.printHelper;
        if (printHelper2 != null) {

            RemoteLocation remoteLocation = (RemoteLocation) this.currentLocation.a();
            if (remoteLocation != null) {
                String vin = remoteLocation.getVin();
                final RemoteLocation remoteLocation2 = (RemoteLocation) this.currentLocation.a();
                if (remoteLocation2 != null) {
                    s.a.s.b disposable = printHelper2.printTicket(vin, remoteLocation2.getLocation()).b(s.a.x.b.a()).a(s.a.r.b.a_2.a())
                            .a(new s.a.u.a_2() {
                                @Override
                                public final void run() {
                                    // The flag is set on the captured object itself;
                                    // currentLocation is not given a new value here.
                                    remoteLocation2.setPrinted(true);
                                }
                            }, new s.a.u.b() {
                                @Override
                                public void a(Object obj) {
                                    Throwable e = (Throwable) obj;
                                    PrintTicketVM.this.getLogger().log(e);
                                    EventLiveData<UiEvent> command = PrintTicketVM.this.getCommand();
                                    ErrorMapper errorParser = PrintTicketVM.this.getErrorMapper();
                                    h.a((Object) e, "e");
                                    command.b(errorParser.parse(e));
                                }
                            });
                    h.a(disposable, "printHelper.printTicket(…elper.parse(e)\n        })");
                    // Registered with the view model's disposables together with the subscriptions
                    // made by the fetch tasks.
                    getDisposables().c(disposable);
                    return;
                }
                h.a();
                throw null;
            }
            h.a();
            throw null;
        }

        h.b("printHelper");
        throw null;
    }

    /**
     * Fallback used when the slot lookup does not return result 1: it chains two API calls, the
     * second built from data in the first, and ends by storing and printing the returned location.
     */
    public final class FetchLocationTask implements Runnable {
        public final long eventTime;
        public final String vin;

        public FetchLocationTask(String vin, long eventTime) {
            if (vin != null) {
                this.vin = vin;
                this.eventTime = eventTime;
                return;
            }
            h.a("vin");
            throw null;
        }

        @Override
        public void run() {
            StatusHolder repo = PrintTicketVM.this.getRepo();
            String vin = this.vin;
            long eventTime = this.eventTime;
            if (vin != null) {
                ApiClient apiClient = repo.apiClient;
                if (apiClient != null) {
                    // The first call looks the vehicle up by VIN for the fixed gate-in screen
                    // code, sending the current user's facility and token.
                    s.a.s.b disposable = apiClient.getScreenByVin(vin, "P_BNA_02_FG_Gate_IN", eventTime, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).c(new s.a.u.c() {
                        @Override
                        public Object apply(Object obj) {
                            h0 response = (h0) obj;
                            if (response != null) {
                                // The response body is parsed as a RemotePMSVehicle whose id and
                                // VIN feed the gate-in call, so the VIN sent next comes from the
                                // response, not from the scan.
                                RemotePMSVehicle vehicle = (RemotePMSVehicle) EditTextUtil.fromJson(PrintTicketVM.this.getErrorMapper().readBody(response), RemotePMSVehicle.class);
                                StatusHolder vehicleRepo = PrintTicketVM.this.getRepo();
                                long id = vehicle.getId();
                                String vehicleVin = vehicle.getVin();
                                long time = FetchLocationTask.this.eventTime;
                                if (vehicleVin != null) {
                                    ApiClient client = vehicleRepo.apiClient;
                                    if (client != null) {
                                        // The gate-in call reuses the same screen code and the
                                        // event time captured when the task was created.
                                        return client.fgGateIn(id, vehicleVin, "P_BNA_02_FG_Gate_IN", time, CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token());
                                    }
                                    h.b("apiClient");
                                    throw null;
                                }
                                h.a("vin");
                                throw null;
                            }
                            h.a("response");
                            throw null;
                        }
                    }).d(new s.a.u.c() {
                        @Override
                        public Object apply(Object obj) {
                            h0 response = (h0) obj;
                            if (response != null) {
                                // The gate-in response body is parsed as the RemoteLocation to
                                // print.
                                return (RemoteLocation) EditTextUtil.fromJson(PrintTicketVM.this.getErrorMapper().readBody(response), RemoteLocation.class);
                            }
                            h.a("response");
                            throw null;
                        }
                    }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            // Calls processNext so tasks queued after this one get their turn.
                            PrintTicketVM.this.getMissionQueue().processNext();
                        }
                    }).a(new s.a.u.b() {
                        @Override
                        public void a(Object obj) {
                            RemoteLocation it = (RemoteLocation) obj;
                            // The fetched location replaces the held one and is printed at once.
                            PrintTicketVM.this.getCurrentLocation().b(it);
                            PrintTicketVM.this.printCurrentLocation();
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object obj) {
                            Throwable e = (Throwable) obj;
                            // Failures anywhere in the chain end here: logged, then shown as the
                            // mapped message, and nothing is printed.
                            PrintTicketVM.this.getLogger().log(e);
                            EventLiveData<UiEvent> command = PrintTicketVM.this.getCommand();
                            ErrorMapper errorParser = PrintTicketVM.this.getErrorMapper();
                            h.a((Object) e, "e");
                            command.b(errorParser.parse(e));
                        }
                    });
                    PrintTicketVM.this.getDisposables().c(disposable);
                    return;
                }
                h.b("apiClient");
                throw null;
            }
            h.a("vin");
            throw null;
        }
    }

    /**
     * First task queued for each valid scan: it asks for the vehicle's current slot by VIN and
     * chooses between printing at once and the gate-in fallback.
     */
    public final class FetchSlotTask implements Runnable {
        public final long eventTime;
        public final String vin;

        public FetchSlotTask(String vin, long eventTime) {
            if (vin != null) {
                this.vin = vin;
                this.eventTime = eventTime;
                return;
            }
            h.a("vin");
            throw null;
        }

        @Override
        public void run() {
            StatusHolder repo = PrintTicketVM.this.getRepo();
            String vin = this.vin;

            if (vin != null) {
                ApiClient apiClient = repo.apiClient;
                if (apiClient != null) {

                    // Only facility and token go with the VIN here; eventTime is kept for the
                    // fallback task.
                    s.a.s.b disposable = apiClient.getByVin(vin,
                            CurrentUser.INSTANCE.facilityId(), CurrentUser.INSTANCE.token()).d(new s.a.u.c() {
                        @Override
                        public Object apply(Object obj) {
                            h0 response = (h0) obj;
                            if (response != null) {
                                return (RemoteCurrentSlot) EditTextUtil.fromJson(PrintTicketVM.this.getErrorMapper().readBody(response),
                                        RemoteCurrentSlot.class);
                            }
                            h.a("response");
                            throw null;
                        }
                    }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            PrintTicketVM.this.getMissionQueue().processNext();
                        }
                    }).a(new s.a.u.b() {
                        @Override
                        public void a(Object obj) {
                            RemoteCurrentSlot receiptInfo = (RemoteCurrentSlot) obj;
                            // Result 1 means the slot response is used as it is; any other value,
                            // for example 0, queues a FetchLocationTask with the same VIN and
                            // event time instead of printing.
                            if (receiptInfo.getResult() != 1) {
                                PrintTicketVM.this.getMissionQueue().enqueue(FetchSlotTask.this.getOuter().new FetchLocationTask(FetchSlotTask.this.vin, FetchSlotTask.this.eventTime));
                                return;
                            }
                            // The ticket data comes from the VIN and location in the slot response
                            // and starts as not printed.
                            PrintTicketVM.this.getCurrentLocation().b(new RemoteLocation(receiptInfo.getVin(), receiptInfo.getLocation(), false));
                            PrintTicketVM.this.printCurrentLocation();
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object obj) {
                            Throwable e = (Throwable) obj;
                            PrintTicketVM.this.getLogger().log(e);
                            EventLiveData<UiEvent> command = PrintTicketVM.this.getCommand();
                            ErrorMapper errorParser = PrintTicketVM.this.getErrorMapper();
                            h.a((Object) e, "e");
                            command.b(errorParser.parse(e));
                        }
                    });
                    PrintTicketVM.this.getDisposables().c(disposable);
                    return;
                }
                h.b("apiClient");
                throw null;
            }

            h.a("vin");
            throw null;
        }

        /**
         * Gives the callbacks the enclosing view model, which they need to construct the
         * FetchLocationTask inner class.
         */
        final PrintTicketVM getOuter() {
            return PrintTicketVM.this;
        }
    }

    /**
     * Prints a ticket with no VIN and no location; success needs no action, so EmptyAction is
     * passed, and a failure is logged and answered with a NavigateCommand instead of an error
     * message.
     */
    public final void printTicket() {
        PrintHelper printHelper2 = this.printHelper;
        if (printHelper2 != null) {
            s.a.s.b disposable = printHelper2.printTicket(null, null).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).a(EmptyAction.INSTANCE, new s.a.u.b() {
                @Override
                public void a(Object obj) {
                    Throwable e = (Throwable) obj;
                    PrintTicketVM.this.getLogger().log(e);
                    PrintTicketVM.this.getCommand().b(new UiEvent.NavigateCommand());
                }
            });
            h.a(disposable, "printHelper.printTicket(…rNoAvailable()\n        })");
            getDisposables().c(disposable);
            return;
        }
        h.b("printHelper");
        throw null;
    }
}
