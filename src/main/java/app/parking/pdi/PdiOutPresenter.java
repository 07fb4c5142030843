/*
 * Turns a scanned VIN into a vehicle lookup and later sends the completed PDI-out data. Both are
 * network calls run through the shared mission queue. onScanned checks the VIN and enqueues a
 * VinFetchTask, and submitPdi enqueues a PdiSendTask. When the queue runs a task, it reads the
 * user's facility id and token, issues the call, maps the reply and reports the result through the
 * vehicle holder or a UI event. The vehicle holder is the state the two paths share: onScanned
 * refuses a new VIN while its a() is non-null, and a successful send passes null to it.
 */
package app.parking.pdi;

import app.api.ApiClient;
import app.api.ApiResult;
import app.binding.BaseViewModel;
import app.damage.sync.ApiClientStore;
import app.damage.sync.MissionQueue;
import app.event.UiEvent;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.PDIOutToSend;
import com.pelvaro.vits.obj.RemotePMSVehicle;

import q.p.q_2;

import w.h0;

public final class PdiOutPresenter extends BaseViewModel {

    // Fields =====================================================================================

    public ApiClientStore repo;

    /**
     * Returns the repo field, which the factory assigns only after construction; a task run before
     * that assignment would read null here.
     */
    public final ApiClientStore getRepo() {
        return this.repo;
    }

    // Screen Fields ------------------------------------------------------------------------------

    public final q_2<RemotePMSVehicle> vehicle = new q_2<>(null);

    public final q_2<RemotePMSVehicle> getVehicle() {
        return this.vehicle;
    }

    // -----------------------------------------------------------------------------------------------

    // Events =====================================================================================

    public final void onScanned(String vin, long timestamp) {
        // A VIN is accepted only at 7 to 25 characters inclusive. -1 marks a valid length and
        // anything else is the message resource id; for example, a 6-character scan yields
        // invalid_vin_or_barcode and nothing is enqueued.
        int errorRes = vin.length() >= 7 && vin.length() <= 25 ? -1 : R.string.invalid_vin_or_barcode;
        // Android resource ids are positive, so this test is true only when the error id was
        // chosen above.
        if (errorRes > 0) {
            getUiEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(errorRes), false, false, 13));
        } else if (vehicle.a() != null) {
            // Only one vehicle is handled at a time: while the holder's a() is non-null, a new
            // scan is answered with a message instead of replacing the current vehicle.
            this.getUiEvents().post(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.processing_another_vin), false, false, 13));
        } else {
            MissionQueue progress = getMissionQueue();

            // The lookup does not start here; it runs when the mission queue reaches this task.
            progress.enqueue(new VinFetchTask(vin, timestamp));
        }
    }

    public final void submitPdi(PDIOutToSend dataToSend, long timestamp) {
        // The data and timestamp are captured now and used unchanged when the queue later runs the
        // send.
        MissionQueue progress = getMissionQueue();

        progress.enqueue(new PdiSendTask(dataToSend, timestamp));
    }

    // -----------------------------------------------------------------------------------------------

    // Internals ==================================================================================

    public final class VinFetchTask implements Runnable {

        public final String vin;
        public final long timestamp;

        public VinFetchTask(String vin, long timestamp) {
            this.vin = vin;
            this.timestamp = timestamp;

        }

        @Override
        public void run() {
            ApiClientStore repo = PdiOutPresenter.this.getRepo();
            String vin = this.vin;
            long timestamp = this.timestamp;

            ApiClient apiClient = repo.apiClient;
            // Facility id and token are read when the task runs, not when it was enqueued.
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            s.a.s.b disposable =
                    apiClient.service.getPdiOut(vin, "P_MMB_03_PDI_OUT", timestamp, facilityId, token)
                    .d(new s.a.u.c() {
                        @Override
                        public Object apply(Object o) {
                            h0 response = (h0) o;

                            // The raw reply goes through the error mapper's mapResponse first, and
                            // only then is it parsed from JSON into a RemotePMSVehicle.
                            return EditTextUtil.fromJson(PdiOutPresenter.this.getErrorMapper().mapResponse(response), RemotePMSVehicle.class);
                        }
                    }).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            // This callback is the only place in this task that calls processNext
                            // on the mission queue.
                            PdiOutPresenter.this.getMissionQueue().processNext();
                        }
                    }).a(new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            RemotePMSVehicle vehicle = (RemotePMSVehicle) o;
                            // The fetched vehicle goes into the same holder that onScanned checks
                            // before it accepts another VIN.
                            PdiOutPresenter.this.getVehicle().b(vehicle);
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            Throwable throwable = (Throwable) o;
                            // Failures are logged, then the error mapper turns the throwable into
                            // the UI event that is posted.
                            PdiOutPresenter.this.getLogHelper().logError(throwable);
                            PdiOutPresenter.this.getUiEvents().post(PdiOutPresenter.this.getErrorMapper().mapError(throwable));
                        }
                    });

            PdiOutPresenter.this.getDisposables().c(disposable);
        }
    }

    /**
     * Has the same shape as VinFetchTask, but it sends the PDI data to createPdiOut and maps the
     * reply with PdiResponseMapper into an ApiResult.
     */
    public final class PdiSendTask implements Runnable {

        public final PDIOutToSend pdiData;
        public final long timestamp;

        public PdiSendTask(PDIOutToSend pdiData, long timestamp) {
            this.pdiData = pdiData;
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            ApiClientStore repo = PdiOutPresenter.this.getRepo();
            PDIOutToSend pdiDataToSend = this.pdiData;
            long timestampToSend = this.timestamp;

            ApiClient apiClient = repo.apiClient;
            long facilityId = CurrentUser.INSTANCE.facilityId();
            String token = CurrentUser.INSTANCE.token();
            s.a.s.b disposable =
                    apiClient.service.createPdiOut(pdiDataToSend, "P_MMB_03_PDI_OUT", timestampToSend, facilityId, token)
                    .d(PdiResponseMapper.INSTANCE).b(s.a.x.b.a()).a(s.a.r.b.a_2.a()).b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            PdiOutPresenter.this.getMissionQueue().processNext();
                        }
                    }).a(new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            ApiResult response = (ApiResult) o;

                            // On success the server's message is shown and the vehicle holder is
                            // given null, the value onScanned requires before it accepts the next
                            // VIN.
                            PdiOutPresenter.this.getUiEvents().post(new UiEvent.ShowMessage(response.message, null, true, false, 10));
                            PdiOutPresenter.this.getVehicle().b(null);
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            Throwable throwable = (Throwable) o;
                            PdiOutPresenter.this.getLogHelper().logError(throwable);
                            PdiOutPresenter.this.getUiEvents().post(PdiOutPresenter.this.getErrorMapper().mapError(throwable));
                        }
                    });

            // As with the fetch task, the subscription handle is passed to the presenter's
            // disposables through c.
            PdiOutPresenter.this.getDisposables().c(disposable);
        }
    }

}
