// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.printer.PrinterLanguage under its obfuscated name a.h.a.c.c.
package a.h.a.c;

public enum c {
    ZPL,
    CPCL,
    LINE_PRINT
}
