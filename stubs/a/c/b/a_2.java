// Stand-in: the Bugfender remote-logging SDK (com.bugfender.sdk.Bugfender) under its obfuscated name a.c.b.a_2, for the
// calls BaseApp makes: a(Context, appKey, debug) = init, a() = enableCrashReporting, a(Application) =
// enableUIEventLogging, b() = enableLogcatLogging. Nothing is sent anywhere; the calls are only noted in the log.
package a.c.b;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class a_2 {
    private static final String TAG = "Bugfender";

    private a_2() {
    }

    public static void a(Context context, String appKey, boolean debug) {
        Log.i(TAG, "stand-in: init (no remote logging)");
    }

    public static void a() {
        Log.d(TAG, "stand-in: enableCrashReporting");
    }

    public static void a(Application application) {
        Log.d(TAG, "stand-in: enableUIEventLogging");
    }

    public static void b() {
        Log.d(TAG, "stand-in: enableLogcatLogging");
    }
}
