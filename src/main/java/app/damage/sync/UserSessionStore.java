/*
 * Stores a remote user's id, name and token through the Prefs key-value library, and removes those
 * keys along with further session keys. saveCredentials checks all three values before writing any
 * of them. A user with a missing field therefore leaves the stored credentials exactly as they
 * were. The apiClient field is set by UserSessionStoreFactory but is not read by either method.
 */
package app.damage.sync;

import app.api.ApiClient;
import com.pixplicity.easyprefs.library.Prefs;
import com.pelvaro.vits.obj.RemoteUser;

public final class UserSessionStore {
    public ApiClient apiClient;

    public final void saveCredentials(RemoteUser remoteUser) {
        try {
            // Any null aborts before the first write. The Exception thrown here is checked, so it
            // leaves the method through rethrow.
            if (remoteUser.getUserId() == null || remoteUser.getUsername() == null || remoteUser.getToken() == null) {
                throw new Exception("Can not save user credentials");
            }
            // The value is unboxed only after the null check above, so longValue never meets a
            // null.
            Long userId = remoteUser.getUserId();
            Prefs.putLong("PREF_KEY_USER_ID", userId.longValue());
            Prefs.putString("PREF_KEY_USER_NAME", remoteUser.getUsername());
            Prefs.putString("PREF_KEY_USER_TOKEN", remoteUser.getToken());
        } catch (Throwable thrown) {
            // rethrow passes on both the checked Exception and any runtime error from Prefs
            // unchanged, without a throws clause on this method.
            throw rethrow(thrown);
        }
    }

    /**
     * Removes the three keys that saveCredentials writes, plus eleven more keys covering access
     * level, facility, last-update markers, offline damage arrays and S3 entries.
     */
    public final void clearCredentials() {
        Prefs.remove("PREF_KEY_USER_ID");
        Prefs.remove("PREF_KEY_USER_NAME");
        Prefs.remove("PREF_KEY_USER_TOKEN");
        Prefs.remove("PREF_KEY_USER_ACCESS_LEVEL");
        Prefs.remove("PREF_KEY_FACILITY_ID");
        Prefs.remove("PREF_KEY_FACILITY_NAME");
        Prefs.remove("PREF_KEY_LAST_UPDATE_DAMAGEITEM");
        Prefs.remove("PREF_KEY_LAST_UPDATE_REPAIRTYPE");
        Prefs.remove("PREF_KEY_LAST_UPDATE_SHIPMENT");
        Prefs.remove("PREF_KEY_LAST_UPDATE_PMS_SHIPMENT");
        Prefs.remove("PREF_KEY_OFFLINE_DAMAGE_ARRAY");
        Prefs.remove("PREF_KEY_OFFLINE_DAMAGE_PMS_ARRAY");
        Prefs.remove("PREF_KEY_S3");
        Prefs.remove("PREF_KEY_S3_SECRET");
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
