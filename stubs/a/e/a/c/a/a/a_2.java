// Stand-in: Play Core's com.google.android.play.core.appupdate.AppUpdateInfo under its obfuscated name a.e.a.c.a.a.a_2:
// a() = installStatus(), b() = updateAvailability(). The stand-in always describes "no update available".
package a.e.a.c.a.a;

public final class a_2 {
    /** InstallStatus.UNKNOWN */
    public static final int INSTALL_STATUS_UNKNOWN = 0;
    /** UpdateAvailability.UPDATE_NOT_AVAILABLE */
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public int a() {
        return INSTALL_STATUS_UNKNOWN;
    }

    public int b() {
        return UPDATE_NOT_AVAILABLE;
    }
}
