package app.minonia;

import app.api.ApiResult;
import app.binding.BaseViewModel;
import app.damage.sync.VinRequestService;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;
import com.pelvaro.vits.obj.MinoNiaToSend;

import q.p.q_2;

import w.h0;

/**
 * Return to plant (MinoNiaFragment): the scanned VIN is shown, Complete sends it with the remark as returned to plant.
 */
public final class MinoNiaViewModel extends BaseViewModel {
    // no screen code of this screen stands in the sources; named after the others (guess)
    public static final String SCREEN_NAME = "P_PRT_04_Return_To_Plant";

    public VinRequestService vinRequestService;

    public final q_2<Result> result = new q_2<>();
    public final EventLiveData<Boolean> clearRemarkEvent = new EventLiveData<>();

    /** What the screen shows of the scanned code: the code as scanned and the VIN it stands for. */
    public static final class Result {
        public final String source;
        public final String vin;

        public Result(String source, String vin) {
            this.source = source;
            this.vin = vin;
        }
    }

    public final q_2<Result> getResult() { return result; }

    public final EventLiveData<Boolean> getClearRemarkEvent() { return clearRemarkEvent; }

    /** A code was scanned: it becomes the VIN to return. */
    public final void onScanned(String code, long processId) {
        if (code.length() < 7 || code.length() > 25) {
            getCommand().b(new UiEvent.ShowMessage(null, Integer.valueOf(R.string.invalid_vin_or_barcode), false, false, 13));
            result.b(null);
            return;
        }
        result.b(new Result(code, code));
    }

    /** Complete: sends the VIN on screen as returned to plant, with the remark. */
    public final void submitRemark(String remark, long processId) {
        Result current = result.a();
        if (current != null) {
            getMissionQueue().enqueue(new ReturnTask(current.vin, remark, processId));
        }
    }

    public final class ReturnTask implements Runnable {
        public final String vin;
        public final String remark;
        public final long processId;

        public ReturnTask(String vin, String remark, long processId) {
            this.vin = vin;
            this.remark = remark;
            this.processId = processId;
        }

        @Override
        public void run() {
            s.a.s.b subscription = vinRequestService.apiClient.service
                    .returnToPlant(new MinoNiaToSend(vin, remark), SCREEN_NAME, processId, CurrentUser.INSTANCE.token())
                    .d(new s.a.u.c() {
                        @Override
                        public Object apply(Object o) {
                            return EditTextUtil.fromJson(getErrorMapper().readBody((h0) o), ApiResult.class);
                        }
                    })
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
                            result.b(null);
                            clearRemarkEvent.b(Boolean.TRUE);
                            getCommand().b(new UiEvent.ShowMessage(((ApiResult) o).message, null, true, false, 10));
                        }
                    }, new s.a.u.b() {
                        @Override
                        public void a(Object o) {
                            Throwable error = (Throwable) o;
                            getLogHelper().log(error);
                            getCommand().b(getErrorMapper().toUiEvent(error));
                        }
                    });
            getDisposables().c(subscription);
        }
    }
}
