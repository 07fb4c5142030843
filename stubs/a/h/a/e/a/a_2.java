// Stand-in: the Zebra Link-OS SDK's table of CPCL-only printer firmware prefixes (read by the inlined
// ZebraPrinterFactory in PrintHelper.kt) under its obfuscated name a.h.a.e.a.a_2, field a. The stand-in printer's
// "appl.name" (a.h.a.c.SGD) matches none of them, so PrintHelper takes the ZPL printer.
package a.h.a.e.a;

public final class a_2 {
    public static final String[] a = {"CPCL"};

    private a_2() {
    }
}
