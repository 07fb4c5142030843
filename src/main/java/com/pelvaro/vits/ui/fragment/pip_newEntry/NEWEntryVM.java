/*
 * Looks up a vehicle by VIN and then attaches a remark to it, with each network request wrapped in
 * a Runnable task queued on the mission queue. searchVehicle checks the VIN length and enqueues a
 * fetch, and a successful fetch stores the parsed Vehicle in vehicleData. saveRemark later reads
 * vehicleData to get the VIN for the remark update, so a search must succeed before a remark can
 * be saved. Each task looks up the API service and the current user's token when it runs, adds its
 * subscription to the shared disposables, and registers a callback that asks the mission queue to
 * process its next task.
 */
package com.pelvaro.vits.ui.fragment.pip_newEntry;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.printer.ErrorMapper;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.event.UiEvent.ShowMessage;
import app.damage.sync.VinRequestService;
import app.ui.util.EditTextUtil;

import com.google.gson.annotations.SerializedName;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;

import q.p.q_2;

import s.a.u.c;

import u.u.c.h;

import w.h0;

public final class NEWEntryVM extends BaseViewModel {
    /**
     * Must be assigned before any task runs, because getVehicleRepo reads it on every run.
     */
    public VinRequestService vehicleRepo;

    /**
     * Holds the history line built after a successful remark update.
     */
    public final q_2<String> remarkData = new q_2<>();
    /**
     * Holds the last fetched vehicle. saveRemark reads it, and it is cleared after a failed fetch,
     * a rejected VIN or a saved remark.
     */
    public final q_2<Vehicle> vehicleData = new q_2<Vehicle>();

    public final class Vehicle {
        @SerializedName("vin") public String vin;
        public final String getVin() { return vin; }
    }

    public final class FetchVehicleTask implements Runnable {
        public final String vin;
        /**
         * Passed through unchanged as the request's timestamp argument.
         */
        public final long timestamp;
        public FetchVehicleTask(String vin, long timestamp) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            this.vin = vin;
            this.timestamp = timestamp;
        }
        @Override public void run() {
            VinRequestService repo = getVehicleRepo();
            ApiClient apiClient = repo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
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
            // The raw response is mapped to a Vehicle, the chain is scheduled, and then success
            // and error consumers are attached.
            s.a.s.b subscription = api.getNewEntry(vin, "P_HLD_03_NEW", timestamp, token)
                .d(new c() {
                    @Override
                    public Object apply(Object o) {
                        h0 response = (h0) o;
                        if (response != null) {
                            // The body is read through the error mapper before it is parsed as
                            // JSON into a Vehicle.
                            return EditTextUtil.fromJson(getErrorMapper().readBody(response), Vehicle.class);
                        } else {
                            h.a("response");
                            throw null;
                        }
                    }
                })
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .b(new s.a.u.a_2() {
                    @Override
                    public final void run() {
                        // Lets the mission queue start its next queued task once this request's
                        // callback fires.
                        getMissionQueue().processNext();
                    }
                }).a(new s.a.u.b() {
                    @Override
                    public void a(Object o) {
                        Vehicle vehicle = (Vehicle) o;
                        getVehicleData().b(vehicle);
                    }
                }, new s.a.u.b() {
                    @Override
                    public void a(Object o) {
                        Throwable error = (Throwable) o;
                        getLogHelper().log(error);
                        // Clearing the vehicle stops saveRemark from reusing a vehicle that was
                        // loaded before this failed search.
                        getVehicleData().b(null);
                        EventLiveData<UiEvent> eventLiveData = getUiEvents();
                        ErrorMapper errorMapper = getErrorMapper();
                        h.a(error, "e");
                        eventLiveData.b(errorMapper.toUiEvent(error));
                    }
                });
            // The subscription is kept in the view model's disposables rather than held by the
            // task.
            getDisposables().c(subscription);
        }
    }

    public final class UpdateRemarkTask implements Runnable {
        public final String vin;
        public final String newRemark;
        public final long timestamp;
        public UpdateRemarkTask(String vin, String newRemark, long timestamp) {
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            if (newRemark == null) {
                h.a("newRemark");
                throw null;
            }
            this.vin = vin;
            this.newRemark = newRemark;
            this.timestamp = timestamp;
        }
        @Override public void run() {
            VinRequestService repo = getVehicleRepo();
            ApiClient apiClient = repo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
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
            // The same constant request code as the fetch is sent along with the remark text.
            s.a.s.b subscription = api.addNewEntryRemark(vin, newRemark, "P_HLD_03_NEW", timestamp, token)
                .d(RemarkResponseMapper.INSTANCE)
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .b(new s.a.u.a_2() {
                    @Override
                    public final void run() {
                        getMissionQueue().processNext();
                    }
                }).a(new s.a.u.b() {
                    @Override
                    public void a(Object o) {
                        ApiResult result = (ApiResult) o;
                        // Clearing the vehicle means another saveRemark call does nothing until a
                        // new search succeeds.
                        getVehicleData().b(null);
                        getUiEvents().b(new ShowMessage(result.message, null, true, false, 10));
                        // For example, VIN "ABC1234" produces "History: ABC1234 updated to N.E.W".
                        getRemarkData().b((EditTextUtil.newBuilder("History: ").append(vin).append(" updated to N.E.W").toString()));
                    }
                }, new s.a.u.b() {
                    @Override
                    public void a(Object o) {
                        Throwable error = (Throwable) o;
                        getLogHelper().log(error);
                        EventLiveData<UiEvent> eventLiveData = getUiEvents();
                        ErrorMapper errorMapper = getErrorMapper();
                        h.a(error, "e");
                        eventLiveData.b(errorMapper.toUiEvent(error));
                    }
                });
            getDisposables().c(subscription);
        }
    }

    // Parses the raw response of a remark update into an ApiResult
    public static final class RemarkResponseMapper<T, R> implements c<T, R> {
        /**
         * Holds no state, so one shared instance serves every remark update.
         */
        public static final RemarkResponseMapper INSTANCE = new RemarkResponseMapper();
        @Override
        public Object apply(Object o) {
            h0 response = (h0) o;
            if (response != null) {
                // Unlike the fetch, this parses response.m() directly instead of reading the body
                // through the error mapper.
                return EditTextUtil.fromJson(response.m(), ApiResult.class);
            } else {
                h.a("response");
                throw null;
            }
        }
    }

    public final q_2<String> getRemarkData() { return remarkData; }

    public final q_2<Vehicle> getVehicleData() { return vehicleData; }

    /**
     * If vehicleRepo was never set, this path ends in throw null, which raises a
     * NullPointerException.
     */
    public final VinRequestService getVehicleRepo() {
        VinRequestService vinRequestService = vehicleRepo;
        if (vinRequestService != null) {
            return vinRequestService;
        } else {
            h.b("vehicleRepo");
            throw null;
        }
    }

    public final void searchVehicle(String vin, long timestamp) {
        if (vin == null) {
            h.a("vin");
            throw null;
        }
        if (vin == null) {
            h.a("barcode");
            throw null;
        }
        // Lengths from 7 to 25 inclusive are accepted. A 6-character code gets the invalid-VIN
        // string resource, while a 17-character VIN gets -1 and is enqueued.
        int errorRes = vin.length() >= 7 && vin.length() <= 25 ? -1 : R.string.invalid_vin_or_barcode;
        // Android resource IDs are positive, so only the error case passes this test.
        if (errorRes > 0) {
            getUiEvents().b(new ShowMessage(null, Integer.valueOf(errorRes), false, false, 13));
            // A rejected VIN also drops any previously loaded vehicle.
            this.vehicleData.b(null);
            return;
        }
        getMissionQueue().enqueue(new FetchVehicleTask(vin, timestamp));
    }

    public final void saveRemark(String remark, long timestamp) {
        if (remark == null) {
            h.a("remark");
            throw null;
        }
        // An empty remark shows the input prompt and sends no request.
        if (remark.length() == 0) {
            getUiEvents().b(new ShowMessage(null, Integer.valueOf(R.string.input_remark), false, false, 9));
            return;
        }
        // If no vehicle has been loaded, nothing is enqueued and no message is shown.
        Vehicle it = (Vehicle)vehicleData.a();
        if (it != null) {
            getMissionQueue().enqueue(new UpdateRemarkTask(it.getVin(), remark, timestamp));
        }
    }
}
