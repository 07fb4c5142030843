// Stand-in: Play Core's AppUpdateManager implementation under its obfuscated name a.e.a.c.a.a.f (Play Core is not
// served, and there is no Play Store under Robolectric): it reports "no update available" and never starts an update
// flow. a(info, updateType, activity, requestCode) = startUpdateFlowForResult.
package a.e.a.c.a.a;

import android.app.Activity;
import android.content.Context;

public final class f implements b {
    public f(Context context) {
    }

    @Override
    public void getAppUpdateInfo(a.e.a.c.a.h.b<a_2> onSuccess) {
        onSuccess.a(new a_2());
    }

    public boolean a(a_2 info, int updateType, Activity activity, int requestCode) {
        return false;
    }
}
