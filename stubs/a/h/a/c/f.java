// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException under its obfuscated
// name a.h.a.c.f.
package a.h.a.c;

public class f extends Exception {
    public f(String message) {
        super(message);
    }
}
