// Adapter: com.pixplicity.easyprefs.library.Prefs under its obfuscated name a.g.a.a_2: a(key, def) = getString/getInt/
// getLong, b(key, value) = putString/putInt/putLong, b(Context, name) = initialise Prefs on the prefs file of that name.
package a.g.a;

import android.content.Context;
import android.content.ContextWrapper;

import com.pixplicity.easyprefs.library.Prefs;

public final class a_2 {
    private a_2() {
    }

    public static String a(String key, String defValue) {
        return Prefs.getString(key, defValue);
    }

    public static int a(String key, int defValue) {
        return Prefs.getInt(key, defValue);
    }

    public static long a(String key, long defValue) {
        return Prefs.getLong(key, defValue);
    }

    public static void b(String key, String value) {
        Prefs.putString(key, value);
    }

    public static void b(String key, int value) {
        Prefs.putInt(key, value);
    }

    public static void b(String key, long value) {
        Prefs.putLong(key, value);
    }

    public static void b(Context context, String prefsName) {
        new Prefs.Builder()
                .setContext(context)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(prefsName)
                .build();
    }
}
