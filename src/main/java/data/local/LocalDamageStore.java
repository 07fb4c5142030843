package data.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvaro.vits.obj.LocalDamage;
import com.pelvaro.vits.obj.LocalDamagePMS;
import com.pixplicity.easyprefs.library.Prefs;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The damages saved on the device until their screen uploads them: the PIP/port ones (LocalDamage) and the GM/PMS
 * ones (LocalDamagePMS), each list kept as JSON in the preferences (UserSessionStore removes both keys on sign-out).
 */
public final class LocalDamageStore {
    static final String KEY_DAMAGES = "PREF_KEY_OFFLINE_DAMAGE_ARRAY";
    static final String KEY_DAMAGES_PMS = "PREF_KEY_OFFLINE_DAMAGE_PMS_ARRAY";

    private static final Gson GSON = new Gson();
    private static final Type DAMAGES = new TypeToken<ArrayList<LocalDamage>>() {}.getType();
    private static final Type DAMAGES_PMS = new TypeToken<ArrayList<LocalDamagePMS>>() {}.getType();

    private LocalDamageStore() {
    }

    /** Every LocalDamage saved, in the order saved. */
    public static List<LocalDamage> allLocalDamages() {
        return load(KEY_DAMAGES, DAMAGES);
    }

    /** Saves the LocalDamage list as it is (new records, or photos given their S3 path). */
    public static void saveLocalDamages(List<LocalDamage> damages) {
        Prefs.putString(KEY_DAMAGES, GSON.toJson(damages));
    }

    /** Removes the LocalDamage records of the VIN. */
    public static void clearDamages(String vin) {
        List<LocalDamage> damages = allLocalDamages();
        Iterator<LocalDamage> it = damages.iterator();
        while (it.hasNext()) {
            if (it.next().vin.equals(vin)) {
                it.remove();
            }
        }
        saveLocalDamages(damages);
    }

    /** Every LocalDamagePMS saved, in the order saved. */
    public static List<LocalDamagePMS> pendingDamagePMS() {
        return load(KEY_DAMAGES_PMS, DAMAGES_PMS);
    }

    /** Saves the LocalDamagePMS list as it is (new records, or photos given their S3 path). */
    public static void markUploaded(List<LocalDamagePMS> damages) {
        Prefs.putString(KEY_DAMAGES_PMS, GSON.toJson(damages));
    }

    /** Removes the LocalDamagePMS records of the VIN. */
    public static void clearDamagePMS(String vin) {
        List<LocalDamagePMS> damages = pendingDamagePMS();
        Iterator<LocalDamagePMS> it = damages.iterator();
        while (it.hasNext()) {
            if (it.next().vin.equals(vin)) {
                it.remove();
            }
        }
        markUploaded(damages);
    }

    static <T> List<T> load(String key, Type type) {
        String json = Prefs.getString(key, "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = GSON.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }
}
