/*
 * View model behind a trailer picker for gate-out: it keeps the trailer items loaded for a pro
 * card in trailerNos, fetches them through the gate status repository, and on submit resolves the
 * typed trailer number to an item id before sending a gate status update. Work runs as Runnable
 * tasks put on the mission queue, and each task's chain calls processNext in one of its callbacks,
 * so the queue is handed the next task from inside the running one. gateInOutRepo must be assigned
 * before any task runs, since both tasks reach it through getGateInOutRepo.
 */
package app.quarovo;

import app.api.ApiResult;
import app.binding.BaseViewModel;
import app.damage.sync.GateStatusRepository;
import app.event.UiEvent;

import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.GateName;
import com.pelvaro.vits.obj.RemoteQuaroVoTransaction;

import java.util.List;

import q.p.q_2;

import u.u.c.h;

import w.h0;

public final class QuaroVoVM extends BaseViewModel {
    /**
     * Public and assigned from outside; while it is still null, getGateInOutRepo ends in throw
     * null, a NullPointerException.
     */
    public GateStatusRepository gateInOutRepo;
    public q_2<List<RemoteQuaroVoTransaction.RemoteQuaroVoItem>> trailerNos = new q_2<>();

    public final q_2<List<RemoteQuaroVoTransaction.RemoteQuaroVoItem>> getTrailerNos() {
        return this.trailerNos;
    }

    public QuaroVoVM() {
    }

    /**
     * Only queues the task; the fetch starts when the mission queue runs it.
     */
    public final void loadTrailerNos(long proCardId) {
        getMissionQueue().enqueue(this.new LoadTrailersTask(proCardId));
    }

    public final void submitTrailer(String trailerNo, long proCardId) {
        if (trailerNo == null) {
            h.a("trailerNo");
            throw null;
        }

        // An empty trailer number never reaches the lookup and gets the select-trailer message
        // instead.
        if (!(trailerNo.length() == 0)) {
            // The lookup only sees what the last load stored, so a number typed before any load
            // finishes is reported as not existing.
            List items = trailerNos.a();
            Long trailerId = null;
            if (items != null) {
                RemoteQuaroVoTransaction.RemoteQuaroVoItem item = null;
                // Stops at the first candidate whose truck number matches trailerNo; with items T1
                // and T2 and input T2, the id of the T2 item is used.
                for (RemoteQuaroVoTransaction.RemoteQuaroVoItem candidate : (Iterable<RemoteQuaroVoTransaction.RemoteQuaroVoItem>) items) {
                    if (h.a((Object) candidate.getTruckNo(), (Object) trailerNo)) {
                        item = candidate;
                        break;
                    }
                }
                if (item != null) trailerId = item.getId();
            }

            if (trailerId == null) getCommands().b((UiEvent)(new UiEvent.ShowMessage(null,
                    R.string.msg_trailer_no_is_not_exists, false, false, 13)));
            else {
                // The update is queued before the reload so the refreshed list reflects the
                // submitted gate status.
                getMissionQueue().enqueue(this.new SubmitTask(trailerId, proCardId));
                getMissionQueue().enqueue(this.new LoadTrailersTask(proCardId));
            }
        } else {
            getCommands().b((UiEvent)(new UiEvent.ShowMessage(null,
                    R.string.msg_should_be_select_trailer_no, false, false, 13)));
        }
    }

    public final GateStatusRepository getGateInOutRepo() {
        GateStatusRepository result = this.gateInOutRepo;
        if (result == null) {
            h.b("gateInOutRepo");
            throw null;
        }

        return result;
    }

    public final class SubmitTask implements Runnable {
        public final long proCardId;
        public final long transactionId;

        /**
         * The trailer item id from submitTrailer is stored as transactionId and sent to
         * updateGateStatus as the record id.
         */
        public SubmitTask(long trailerId, long proCardId) {
            this.transactionId = trailerId;
            this.proCardId = proCardId;
        }

        public void run() {
            String gateName = GateName.GATE_OUT.getRemoteValue();
            long l = transactionId;
            // The repository call takes the gate-out remote value, the item id, the fixed gate
            // code and the pro card id in that order.
            s.a.s.b disp = getGateInOutRepo().updateGateStatus(gateName, l, "P_GATE_02_Gate_OUT", this.proCardId)
                    .d(ResponseParser.INSTANCE)
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {
                        @Override
                        public final void run() {
                            // Hands the mission queue its next task, such as the reload queued
                            // after this update.
                            getMissionQueue().processNext();
                        }
                    })
                    .a(new s.a.u.b<ApiResult>() {
                        @Override
                        public final void a(ApiResult it) {
                            // The server's message from the parsed ApiResult is shown to the user.
                            QuaroVoVM.this.getCommands().b(new UiEvent.ShowMessage(
                                    it.message, null, true, false, (int) 10));
                        }
                    }, new s.a.u.b<Throwable>() {
                        @Override
                        public final void a(Throwable throwable) {
                            QuaroVoVM quaroVoVM = QuaroVoVM.this;
                            quaroVoVM.getLogHelper().logError(throwable);
                            QuaroVoVM.this.getCommands().b(QuaroVoVM.this.getErrorHelper().toUiEvent(throwable));
                        }
                    });
            // Registered with the view model's disposables so the subscription does not outlive
            // it.
            getDisposables().c(disp);
        }
    }

    public final class LoadTrailersTask implements Runnable {

        public final long proCardId;

        public LoadTrailersTask(long proCardId) {
            this.proCardId = proCardId;
        }

        public void run() {
            String gateName = GateName.GATE_OUT.getRemoteValue();
            String remoteValue = "P_GATE_02_Gate_OUT";
            long l = proCardId;
            s.a.s.b disp = getGateInOutRepo().fetchGateStatus(gateName, remoteValue, l)
                    .d(new s.a.u.c<h0, List>() {
                        public List apply(h0 t) {
                            if (t == null) {
                                h.a("response");
                                throw null;
                            }

                            // Converts the raw response into a RemoteQuaroVoTransaction with the
                            // error helper's parseResponse, then maps it to
                            // RemoteQuaroVoTransaction.class; only its trailer number list is
                            // kept.
                            RemoteQuaroVoTransaction sample = (RemoteQuaroVoTransaction) a.b.a.a.a_2.a(getErrorHelper().parseResponse(t), RemoteQuaroVoTransaction.class);

                            return sample.getTrailerNoLst();
                        }
                    })
                    .b(s.a.x.b.a())
                    .a(s.a.r.b.a_2.a())
                    .b(new s.a.u.a_2() {

                        public final void run() {
                            getMissionQueue().processNext();
                        }
                    })
                    .a(new s.a.u.b<List>() {

                        public final void a(List list) {
                            // Replaces the whole stored list, which is what later submitTrailer
                            // lookups search.
                            getTrailerNos().b(list);
                        }
                    }, new s.a.u.b<Throwable>() {

                        public final void a(Throwable throwable) {
                            getLogHelper().logError(throwable);
                            getCommands().b(getErrorHelper().toUiEvent(throwable));
                            getTrailerNos().b(java.util.Collections.emptyList()); // the fragment asserts a non-null list
                        }
                    });

            getDisposables().c(disp);
        }
    }
}
