/*
 * Reacts to an in-app update result for a BaseActivity. A status of 11 forwards to
 * notifyUpdateDownloaded; otherwise a b() value of 2 may start an update flow with request code
 * 101.
 */
package app.binding;

import a.e.a.c.a.a.a_2;

public final class InAppUpdateListener<ResultT> implements a.e.a.c.a.h.b {
    public final BaseActivity owner;

    @Override
    public void a(Object info) {
        a_2 info2 = (a_2) info;
        if (info2.a() == 11) {
            BaseActivity.notifyUpdateDownloaded(this.owner);
        } else if (info2.b() == 2) {
            // Reminds at most once every 12 hours
            long lastTime = a.g.a.a_2.a("PREF_KEY_LAST_REMIND_IN_APP_UPDATE", 0L);
            // With no stored time, the default of 0 makes the difference equal to the current
            // epoch time, so the first check always passes.
            if (System.currentTimeMillis() - lastTime > 43200000) {
                a.e.a.c.a.a.b updateManager = BaseActivity.getAppUpdateManager(this.owner);
                BaseActivity baseActivty = this.owner;
                ((a.e.a.c.a.a.f) updateManager).a(info2, 0, baseActivty, 101);
            }
        }
    }

    public InAppUpdateListener(BaseActivity owner) {
        this.owner = owner;
    }
}
