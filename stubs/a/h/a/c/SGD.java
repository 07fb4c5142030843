// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.printer.SGD (Set-Get-Do printer settings; inlined in the code as
// q.y.w_2.a(String, Connection)). GET(setting, connection) answers from the stand-in printer's settings: "appl.name"
// is the firmware of a ZPL (Link-OS) printer; unknown settings read "".
package a.h.a.c;

import java.util.HashMap;
import java.util.Map;

import a.h.a.a.a_2;
import a.h.a.a.e;

public final class SGD {
    private static final Map<String, String> SETTINGS = new HashMap<>();

    static {
        SETTINGS.put("appl.name", "V68.20.01Z");
    }

    private SGD() {
    }

    public static String GET(String setting, a.h.a.a.c connection) throws e {
        if (connection instanceof a_2 && !((a_2) connection).g) {
            throw new e("Connection is not open.");
        }
        // Map lookup only; Link-OS SGD.GET queries the printer.
        String value = SETTINGS.get(setting);
        return value == null ? "" : value;
    }
}
