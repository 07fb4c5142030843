// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.comm.ConnectionException under its obfuscated name a.h.a.a.e.
package a.h.a.a;

public class e extends Exception {
    public e(String message) {
        super(message);
    }
}
