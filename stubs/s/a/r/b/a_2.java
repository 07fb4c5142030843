// Adapter: io.reactivex.android.schedulers.AndroidSchedulers under its obfuscated name s.a.r.b.a_2.
package s.a.r.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
