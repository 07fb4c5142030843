/*
 * Checks scanned VINs, queues each valid one as a task on the mission queue, and books it through
 * the post-PDI-in API call when the task runs. The view model exposes the current VIN, a status
 * line and a stored scan count. VinSubmitTask uses the injected repository's API client and the
 * current user's token, maps the raw response to an ApiResult, then updates those values on
 * success or emits a mapped error event on failure. The factory must set postPDIInRepo before any
 * task runs.
 */
package app.ui.postpdiin;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.VitsApi;
import app.binding.BaseViewModel;
import app.damage.sync.ScreenRepoHolder;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.CurrentUser;

import q.p.q_2;

import u.u.c.h;

import w.h0;

public final class PostPDIInVM extends BaseViewModel {
    public final q_2<String> currentVin = new q_2<>();
    public final q_2<String> statusMessage = new q_2<>();
    /**
     * The starting count comes from a.g.a.a_2.a under PREF_KEY_COUNT_POST_PDI_IN, with 0 as the
     * second argument; the success handler and resetScanCount write back under the same key.
     */
    public final q_2<Integer> scanCount = new q_2<>(Integer.valueOf(a.g.a.a_2.a("PREF_KEY_COUNT_POST_PDI_IN", 0)));
    public ScreenRepoHolder postPDIInRepo;

    /**
     * Holds one VIN and its scan timestamp while it waits in the mission queue; the network call
     * is made in run, not when the task is created.
     */
    public final class VinSubmitTask implements Runnable {
        public final String vin;
        public final long timestamp;

        public VinSubmitTask(String vin, long timestamp) {
            if (vin != null) {
                this.vin = vin;
                this.timestamp = timestamp;
                return;
            }
            h.a("vin");
            throw null;
        }

        @Override
        public void run() {
            ScreenRepoHolder postPDIInRepo = PostPDIInVM.this.getPostPDIInRepo();
            String vin = this.vin;
            long timestamp = this.timestamp;
            if (vin == null) {
                h.a("vin");
                throw null;
            }
            ApiClient apiClient = postPDIInRepo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
            // The token is read when the queue reaches the task, not when the VIN was scanned; a
            // null token throws here.
            String token = CurrentUser.INSTANCE.token();
            if (token == null) {
                h.a("token");
                throw null;
            }
            VitsApi service = apiClient.service;
            if (service == null) {
                h.a();
                throw null;
            }
            // Sends the VIN with the fixed string P_PRT_03_PostPDIIn and the original scan
            // timestamp; ResponseMapper turns the raw response into an ApiResult before either
            // handler runs, and the action given to b calls the queue's processNext.
            s.a.s.b disposable = service.bookPostPdiIn(vin, "P_PRT_03_PostPDIIn", timestamp, token).d(ResponseMapper.INSTANCE).b(s.a.x.b.a()).a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                @Override
                public final void run() {
                    PostPDIInVM.this.getMissionQueue().processNext();
                }
            }).a(new s.a.u.b() {
                @Override
                public void a(Object obj) {
                    ApiResult apiResult = (ApiResult) obj;
                    PostPDIInVM.this.getStatusMessage()
                            .b(EditTextUtil.newBuilder("History: ").append(VinSubmitTask.this.vin).append(" updated successfully").toString());
                    PostPDIInVM.this.getCurrentVin().b((String) null);
                    q_2<Integer> count = PostPDIInVM.this.getScanCount();
                    Object current = PostPDIInVM.this.getScanCount().a();
                    if (current == null) {
                        h.a();
                        throw null;
                    }
                    // Raises the count from its current value, for example 4 becomes 5, and 5 is
                    // then stored under the preference key; a null count throws instead.
                    count.b(Integer.valueOf(((Number) current).intValue() + 1));
                    Object updated = PostPDIInVM.this.getScanCount().a();
                    if (updated == null) {
                        h.a();
                        throw null;
                    }
                    h.a(updated, "scanCount.value!!");
                    a.g.a.a_2.b("PREF_KEY_COUNT_POST_PDI_IN", ((Number) updated).intValue());
                    EventLiveData<UiEvent> events = PostPDIInVM.this.getEvents();
                    // A null server message throws here, after the count has already been raised
                    // and stored.
                    String message = apiResult.message;
                    if (message == null) {
                        h.a();
                        throw null;
                    }
                    events.b(new UiEvent.ShowMessage(message, null, true, false, 10));
                }
            }, new s.a.u.b() {
                @Override
                public void a(Object obj) {
                    Throwable th = (Throwable) obj;
                    PostPDIInVM.this.getLogHelper().log(th);
                    // Both the success and the error handler clear currentVin, so it is null after
                    // either outcome.
                    PostPDIInVM.this.getCurrentVin().b((String) null);
                    EventLiveData<UiEvent> events = PostPDIInVM.this.getEvents();
                    ErrorMapper errorMapper = PostPDIInVM.this.getErrorMapper();
                    h.a((Object) th, "e");
                    events.b(errorMapper.map(th));
                }
            });
            // Keeps the subscription in the view model's disposables rather than dropping it when
            // run returns.
            PostPDIInVM.this.getDisposables().c(disposable);
        }
    }

    /**
     * Single shared mapper that rejects a null response and parses the result of response.m() as
     * JSON into an ApiResult.
     */
    public static final class ResponseMapper<T, R> implements s.a.u.c<T, R> {
        public static final ResponseMapper INSTANCE = new ResponseMapper<>();

        @Override
        public Object apply(Object obj) {
            h0 response = (h0) obj;
            if (response != null) {
                return (ApiResult) EditTextUtil.fromJson(response.m(), ApiResult.class);
            }
            h.a("response");
            throw null;
        }
    }

    /**
     * Accepts VINs of 7 to 25 characters inclusive. A 6-character code such as ABC123 sets i to
     * the invalid_vin_or_barcode string id, shows it, clears currentVin and queues nothing, while
     * a 17-character VIN becomes currentVin and is queued with its timestamp. The i > 0 test works
     * because Android resource ids are positive and -1 means no error.
     */
    public final void submitVin(String vin, long timestamp) {
        if (vin != null) {
            if (vin != null) {
                int i = -1;
                if (vin.length() < 7 || vin.length() > 25) {
                    i = R.string.invalid_vin_or_barcode;
                }
                if (i > 0) {
                    getEvents().b(new UiEvent.ShowMessage(null, Integer.valueOf(i), false, false, 13));
                    this.currentVin.b((String) null);
                    return;
                }
                this.currentVin.b(vin);
                getMissionQueue().enqueue(new VinSubmitTask(vin, timestamp));
                return;
            }
            h.a("barcode");
            throw null;
        }
        h.a("vin");
        throw null;
    }

    public final q_2<String> getCurrentVin() {
        return this.currentVin;
    }

    public final q_2<Integer> getScanCount() {
        return this.scanCount;
    }

    public final ScreenRepoHolder getPostPDIInRepo() {
        ScreenRepoHolder screenRepoHolder = this.postPDIInRepo;
        if (screenRepoHolder != null) {
            return screenRepoHolder;
        }
        h.b("postPDIInRepo");
        throw null;
    }

    public final q_2<String> getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Sets the count to 0 and writes 0 under the same key the starting count is read from.
     */
    public final void resetScanCount() {
        this.scanCount.b(Integer.valueOf(0));
        Object value = this.scanCount.a();
        if (value == null) {
            h.a();
            throw null;
        }
        h.a(value, "scanCount.value!!");
        a.g.a.a_2.b("PREF_KEY_COUNT_POST_PDI_IN", ((Number) value).intValue());
    }
}
