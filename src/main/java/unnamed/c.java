package unnamed;

import app.damage.sync.MissionQueue;

// The two Actions of MissionQueue's mission subscription: 0 runs when the mission subject completes (doOnComplete),
// 1 is the subscriber's onComplete. The subject completes when the queue is cancelled (cancelAll, MissionViewModel).
public final class c implements s.a.u.a_2 {
    public final int kind;
    public final Object queue;

    public c(int kind, Object queue) {
        super();
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((MissionQueue) this.queue).getLogHelper().log("Mission Subscriber doOnComplete");
                break;
            }
            case 1: {
                ((MissionQueue) this.queue).getLogHelper().log("Mission Subscriber OnComplete");
                break;
            }
            default: {
                throw null;
            }
        }
    }
}
