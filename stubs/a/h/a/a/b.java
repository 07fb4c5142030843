// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.comm.BluetoothConnection(macAddress) under its obfuscated name
// a.h.a.a.b (the SDK is proprietary, not served; there is no Bluetooth printer here). It connects to any MAC address
// and keeps a static, inspectable record of the bytes written to each one: sentTo(mac), clearSent().
package a.h.a.a;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class b extends a_2 {
    private static final Map<String, ByteArrayOutputStream> SENT = new LinkedHashMap<>();

    private final String macAddress;

    public b(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public void c() throws e {
        if (macAddress == null || macAddress.isEmpty()) {
            throw new e("Could not connect to device: no MAC address");
        }
        g = true;
    }

    @Override
    public void a(byte[] data) throws e {
        if (!g) {
            throw new e("Connection is not open.");
        }
        synchronized (SENT) {
            ByteArrayOutputStream out = SENT.get(macAddress);
            if (out == null) {
                out = new ByteArrayOutputStream();
                SENT.put(macAddress, out);
            }
            out.write(data, 0, data.length);
        }
    }

    @Override
    public void b() throws e {
        g = false;
    }

    /** All bytes written so far to the printer at macAddress (empty if none). */
    public static byte[] sentTo(String macAddress) {
        synchronized (SENT) {
            ByteArrayOutputStream out = SENT.get(macAddress);
            return out == null ? new byte[0] : out.toByteArray();
        }
    }

    /** The MAC addresses written to so far, and the bytes for each. */
    public static Map<String, byte[]> sent() {
        synchronized (SENT) {
            Map<String, byte[]> copy = new LinkedHashMap<>();
            for (Map.Entry<String, ByteArrayOutputStream> entry : SENT.entrySet()) {
                copy.put(entry.getKey(), entry.getValue().toByteArray());
            }
            return copy;
        }
    }

    public static void clearSent() {
        synchronized (SENT) {
            SENT.clear();
        }
    }
}
