// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.comm.ConnectionA under its obfuscated name a.h.a.a.a_2 (the SDK is
// proprietary, not served): the base of the connections; field g = isConnected.
package a.h.a.a;

public abstract class a_2 implements c {
    public boolean g;
}
