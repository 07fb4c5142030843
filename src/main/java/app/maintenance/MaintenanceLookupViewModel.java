/*
 * Looks up maintenance data for a vehicle in two steps, an item list by VIN and then a schedule
 * for one chosen item, and publishes each result in its own observable holder. Callers use
 * loadItem or loadSchedule, which only wrap the request in a task and enqueue it on the shared
 * mission queue. When the queue runs a task, it reads the facility id and token from CurrentUser,
 * calls the matching VitsApi endpoint, maps the raw response through ErrorMapper and parses it
 * from JSON. Failures are logged and turned into UI events, and each task hands control back to
 * the queue when its chain ends.
 */
package app.maintenance;

import app.ui.util.EditTextUtil;
import app.binding.BaseViewModel;
import com.pelvaro.vits.R;
import app.api.ApiClient;
import app.api.VitsApi;
import app.event.EventLiveData;
import app.event.UiEvent;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.RemoteMaintenanceItem;
import com.pelvaro.vits.obj.RemoteMaintenanceSchedule;
import app.printer.ErrorMapper;
import app.damage.sync.PrefsHolder;

import q.p.q_2;

import w.h0;

public final class MaintenanceLookupViewModel extends BaseViewModel {

    /**
     * Must be set before any task runs, since both tasks read its apiClient through
     * getMaintenanceRepo, which throws while this is null.
     */
    public PrefsHolder maintenanceRepo;

    /**
     * Holds the last VIN that passed the length check in loadItem; it is set before the item fetch
     * is queued.
     */
    public final q_2<String> vinLiveData;
    public final q_2<RemoteMaintenanceSchedule> scheduleLiveData;
    public final q_2<RemoteMaintenanceItem> itemLiveData;

    /**
     * Fetches the item list for one VIN; the parsed RemoteMaintenanceItem ends up in itemLiveData.
     */
    public final class FetchItemTask implements Runnable {
        public final String vin;
        public final long itemId;

        @Override
        public void run() {
            PrefsHolder maintenanceRepo = getMaintenanceRepo();
            long itemId = this.itemId;

            String vin = this.vin;
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            ApiClient apiClient = maintenanceRepo.apiClient;
            if (apiClient == null) {
                u.u.c.h.b("apiClient");
                throw null;
            }
            // Facility and token are read when the task runs rather than when it is queued, so
            // they reflect the user state at execution time; a null token aborts the task before
            // any request is made.
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            if (token == null) {
                u.u.c.h.a("token");
                throw null;
            }
            VitsApi vitsApi = apiClient.service;
            if (vitsApi == null) {
                u.u.c.h.a();
                throw null;
            }
            // The VIN comes before itemId here, while the schedule endpoint takes itemId first;
            // the module string is the same fixed value in both tasks.
            s.a.s.b disposable = vitsApi.getMaintenances(vin, "P_SPC_09_Vehicle_Maintenance", itemId, facilityId, token)
                    .d(new s.a.u.c() {
                        @Override
                        public Object apply(Object o) {
                            h0 response = (h0) o;
                            if (response == null) {
                                u.u.c.h.a("response");
                                throw null;
                            }
                            // The response goes through ErrorMapper.mapResponse before parsing, so
                            // any exception it throws reaches the error callback below instead of
                            // the success one.
                            return EditTextUtil.fromJson(getErrorMapper().mapResponse(response), RemoteMaintenanceItem.class);
                        }
                    })
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            // Hands control back to the mission queue so it can take its next
                            // entry; without this, later tasks enqueued by loadItem or
                            // loadSchedule would not be processed.
                            getMissionQueue().processNext();
                        }
                    })
                    .a(new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            RemoteMaintenanceItem item = (RemoteMaintenanceItem) o;
                            // Success only publishes the parsed item; whatever observes
                            // itemLiveData decides what to show.
                            getItemLiveData().b(item);
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            // The error is logged first, then converted by ErrorMapper into a
                            // UiEvent and posted to the view model's event stream for the screen
                            // to display.
                            Throwable throwable = (Throwable) o;
                            getLogHelper().logError(throwable);
                            EventLiveData<UiEvent> events = getEvents();
                            ErrorMapper mapError = getErrorMapper();
                            u.u.c.h.a((Object) throwable, "e");
                            events.b(mapError.mapError(throwable));
                        }
                    });
            // Registering the subscription with the view model's disposables ties the in-flight
            // request to the view model's container, so it can be disposed along with it.
            getDisposables().c(disposable);
        }

        public FetchItemTask(String vin, long itemId) {
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            this.vin = vin;
            this.itemId = itemId;
        }
    }

    /**
     * Same flow as FetchItemTask but calls getMaintenance and publishes a
     * RemoteMaintenanceSchedule into scheduleLiveData.
     */
    public final class FetchScheduleTask implements Runnable {
        public final long itemId;
        public final String vin;

        @Override
        public void run() {
            PrefsHolder maintenanceRepo = getMaintenanceRepo();
            long itemId = this.itemId;
            String vin = this.vin;
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            ApiClient apiClient = maintenanceRepo.apiClient;
            if (apiClient == null) {
                u.u.c.h.b("apiClient");
                throw null;
            }
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            if (token == null) {
                u.u.c.h.a("token");
                throw null;
            }
            VitsApi vitsApi = apiClient.service;
            if (vitsApi == null) {
                u.u.c.h.a();
                throw null;
            }
            s.a.s.b disposable = vitsApi.getMaintenance(itemId, vin, "P_SPC_09_Vehicle_Maintenance", facilityId, token)
                    .d(new s.a.u.c() {
                        @Override
                        public Object apply(Object o) {
                            h0 response = (h0) o;
                            if (response == null) {
                                u.u.c.h.a("response");
                                throw null;
                            }
                            return EditTextUtil.fromJson(getErrorMapper().mapResponse(response), RemoteMaintenanceSchedule.class);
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
                    .a(new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            RemoteMaintenanceSchedule schedule = (RemoteMaintenanceSchedule) o;
                            getScheduleLiveData().b(schedule);
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            Throwable throwable = (Throwable) o;
                            getLogHelper().logError(throwable);
                            EventLiveData<UiEvent> events = getEvents();
                            ErrorMapper mapError = getErrorMapper();
                            u.u.c.h.a((Object) throwable, "e");
                            events.b(mapError.mapError(throwable));
                        }
                    });
            getDisposables().c(disposable);
        }

        public FetchScheduleTask(long itemId, String vin) {
            if (vin == null) {
                u.u.c.h.a("vin");
                throw null;
            }
            this.itemId = itemId;
            this.vin = vin;
        }
    }

    /**
     * vinLiveData starts with no value, while the schedule and item holders are created with an
     * explicit null.
     */
    public MaintenanceLookupViewModel() {
        this.vinLiveData = new q_2();
        this.scheduleLiveData = new q_2(null);
        this.itemLiveData = new q_2(null);
    }

    /**
     * Validates the VIN or barcode length before queuing the item fetch; input that fails the
     * check only posts a message and queues nothing.
     */
    public final void loadItem(String vin, long itemId) {
        if (vin == null) {
            u.u.c.h.a("vin");
            throw null;
        }
        if (vin == null) {
            u.u.c.h.a("barcode");
            throw null;
        }
        // A VIN or barcode must be 7 to 25 characters long
        int messageRes;
        if (vin.length() >= 7 && vin.length() <= 25) {
            // -1 is the "valid" sentinel, so the messageRes > 0 test below is false; for example a
            // 17-character VIN gives -1 and continues, while a 5-character code gets the
            // invalid_vin_or_barcode resource and returns early.
            messageRes = -1;
        } else {
            messageRes = R.string.invalid_vin_or_barcode;
        }
        if (messageRes > 0) {
            getEvents().b(new UiEvent.ShowMessage(null, Integer.valueOf(messageRes), false, false, 13));
            return;
        }
        // The VIN is published before the fetch is queued, so observers see it even if the request
        // later fails.
        vinLiveData.b(vin);
        getMissionQueue().enqueue(new FetchItemTask(vin, itemId));
    }

    /**
     * Throws rather than returning null when the repository was never injected.
     */
    public final PrefsHolder getMaintenanceRepo() {
        PrefsHolder prefsHolder = this.maintenanceRepo;
        if (prefsHolder != null) {
            return prefsHolder;
        }
        u.u.c.h.b("maintenanceRepo");
        throw null;
    }

    public final q_2<RemoteMaintenanceSchedule> getScheduleLiveData() {
        return this.scheduleLiveData;
    }

    public final q_2<RemoteMaintenanceItem> getItemLiveData() {
        return this.itemLiveData;
    }

    public final q_2<String> getVinLiveData() {
        return this.vinLiveData;
    }

    /**
     * Unlike loadItem, no length check is done here; the VIN is passed straight to the schedule
     * task.
     */
    public final void loadSchedule(long itemId, String vin) {
        if (vin == null) {
            u.u.c.h.a("vin");
            throw null;
        }
        getMissionQueue().enqueue(new FetchScheduleTask(itemId, vin));
    }
}
