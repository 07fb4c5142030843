// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.printer.ZebraPrinter under its obfuscated name a.h.a.c.h.c:
// a() = getCurrentStatus().
package a.h.a.c.h;

import a.h.a.c.PrinterStatus;

public interface c {
    PrinterStatus a() throws a.h.a.a.e;
}
