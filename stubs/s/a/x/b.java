// Adapter: io.reactivex.schedulers.Schedulers under its obfuscated name s.a.x.b.
package s.a.x;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class b {
    private b() {
    }

    /** io() */
    public static Scheduler a() {
        return Schedulers.io();
    }
}
