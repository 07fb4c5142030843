// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.comm.Connection under its obfuscated name a.h.a.a.c (the SDK is
// proprietary, not served): c() = open(), a(bytes) = write(bytes), b() = close().
package a.h.a.a;

public interface c {
    void c() throws e;

    void a(byte[] data) throws e;

    void b() throws e;
}
