// Stand-in: the Zebra Link-OS SDK's CPCL printer (ZebraPrinterCpcl(connection, language)) under its obfuscated name
// a.h.a.c.h.d. getCurrentStatus() (a()) needs an open connection and reports the stand-in printer ready.
package a.h.a.c.h;

import a.h.a.a.a_2;
import a.h.a.c.PrinterStatus;

public class d implements c {
    private final a.h.a.a.c connection;
    private final a.h.a.c.c language;

    public d(a.h.a.a.c connection, a.h.a.c.c language) {
        this.connection = connection;
        this.language = language;
    }

    @Override
    public PrinterStatus a() throws a.h.a.a.e {
        if (connection instanceof a_2 && !((a_2) connection).g) {
            throw new a.h.a.a.e("Connection is not open.");
        }
        return new PrinterStatus();
    }
}
