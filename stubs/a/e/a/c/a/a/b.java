// Stand-in: Play Core's com.google.android.play.core.appupdate.AppUpdateManager under its obfuscated name a.e.a.c.a.a.b
// (Play Core is not served). getAppUpdateInfo(listener) stands for getAppUpdateInfo().addOnSuccessListener(listener).
package a.e.a.c.a.a;

public interface b {
    void getAppUpdateInfo(a.e.a.c.a.h.b<a_2> onSuccess);
}
