package app.gatein;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import java.nio.charset.StandardCharsets;

/** What the gate, FB and yard screen tests share: their data, the printer the user chose, the texts a screen shows. */
public final class GateScreens {
    public static final String PRINTER = "AC:3F:A4:00:00:01";

    private GateScreens() {
    }

    /** JSON written with single quotes. */
    public static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /** A vehicle of the test's data, with the given extra fields (",'name':value..."). */
    public static String vehicle(long id, String vin, String extra) {
        return "{'id':" + id + ",'vin':'" + vin + "','model':'SUV-X','colour':'White'" + extra + "}";
    }

    /** A yard of Port North (facility 3) with one lane; each slot is "code" (free) or "code=VIN" (holding that vehicle). */
    public static String yard(long id, String... slots) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < slots.length; i++) {
            String[] slot = slots[i].split("=");
            list.append(i == 0 ? "" : ",").append("{'id':").append(id * 10 + i).append(",'code':'").append(slot[0])
                    .append(slot.length > 1 ? "','vin':'" + slot[1] + "'}" : "'}");
        }
        return "{'id':" + id + ",'facility_id':3,'name':'Yard " + id + "','lanes':[{'id':" + id + ",'name':'L1','slots':[" + list + "]}]}";
    }

    /** The printer the user chose on the printer screen; nothing printed yet. */
    public static void choosePrinter() {
        Prefs.putString("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"" + PRINTER + "\"}");
        a.h.a.a.b.clearSent();
    }

    /** What was printed on the chosen printer. */
    public static String printed() {
        byte[] sent = a.h.a.a.b.sentTo(PRINTER);
        return sent == null ? "" : new String(sent, StandardCharsets.UTF_8);
    }

    /** Whether a text view of the screen shows this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
