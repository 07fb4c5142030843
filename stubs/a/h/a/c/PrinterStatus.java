// Stand-in: the Zebra Link-OS SDK's com.zebra.sdk.printer.PrinterStatus (its obfuscated name doesn't appear in the code:
// PrintHelper.kt only reads the result of ZebraPrinter.a()). Fields as the code reads them: g_3 = isReadyToPrint,
// f = isPaused, a_5 = isHeadOpen, c_3 = isPaperOut. The stand-in printer is always ready.
package a.h.a.c;

public class PrinterStatus {
    public boolean g_3 = true;
    public boolean f = false;
    public boolean a_5 = false;
    public boolean c_3 = false;
}
