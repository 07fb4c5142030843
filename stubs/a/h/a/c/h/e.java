// Stand-in: the Zebra Link-OS SDK's ZPL printer (ZebraPrinterZpl(connection)) under its obfuscated name a.h.a.c.h.e.
// getCurrentStatus() (a()) needs an open connection and reports the stand-in printer ready.
package a.h.a.c.h;

import a.h.a.a.a_2;
import a.h.a.c.PrinterStatus;

public class e implements c {
    private final a.h.a.a.c connection;

    public e(a.h.a.a.c connection) {
        this.connection = connection;
    }

    @Override
    public PrinterStatus a() throws a.h.a.a.e {
        if (connection instanceof a_2 && !((a_2) connection).g) {
            throw new a.h.a.a.e("Connection is not open.");
        }
        return new PrinterStatus();
    }
}
