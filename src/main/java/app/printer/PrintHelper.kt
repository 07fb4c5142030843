/*
 * Prints a ticket on the printer whose JSON is saved under PREF_KEY_SELECTED_PRINTER. The job body
 * connects by the saved address, chooses between ZPL and CPCL from the printer's "appl.name"
 * answer and checks its status. When the printer is ready, it sends a ZPL label of two barcodes.
 * The connection is held in a variable shared with the block passed to b(...), which calls b() on
 * it whenever one was created.
 */
package app.printer

import app.ui.util.EditTextUtil.fromJson
import com.pixplicity.easyprefs.library.Prefs.getString
import com.pelvaro.vits.obj.BluetoothPrinter
import q.y.w_2
import s.a.e

/**
 * logHelper must be assigned before printTicket runs, since it is used at once and reading an
 * unset lateinit property throws.
 */
class PrintHelper {
    lateinit var logHelper: LogHelper

    fun printTicket(uname: String?, pass: String?): s.a.b {
        var thePrinterConn: a.h.a.a.c? = null
        logHelper.log("PrintHelper::printTicket:" + uname)
        return s.a.b.a(e { sender ->
            val strJson = getString("PREF_KEY_SELECTED_PRINTER", "")
            // A missing or empty saved printer stops the job before any connection object is
            // built.
            if (strJson.isNullOrEmpty())
                throw Exception("No selected printer")
            val obj = fromJson(strJson, BluetoothPrinter::class.java)

            thePrinterConn = a.h.a.a.b(obj.address)
            val t = System.currentTimeMillis()
            // A socket read failure within 5000 ms of starting asks the user to retry; one after
            // longer, or any other failure, gets the generic connection message.
            try {
                thePrinterConn!!.c()
            } catch (e: a.h.a.a.e) {
                logHelper.log(e)

                val msg = e.localizedMessage

                if (msg.contains("read failed, socket might closed or timeout, read ret: -1")) {
                    if (System.currentTimeMillis() - t < 5000) {

                        // Exceptions are thrown only while sender.a() is false; when it is true
                        // the job returns right after the catch blocks.
                        if (!sender.a())
                            throw Exception("Try again after 5 seconds, please!")
                    } else {

                        if (!sender.a())
                            throw Exception("Could not connect to printer. Please check connection between printer and your device.")
                    }

                } else if (!sender.a())
                    throw Exception("Could not connect to printer. Please check connection between printer and your device.")

            } catch (e: Exception) {
                logHelper.log(e)

                if (!sender.a())
                    throw Exception("Could not connect to printer. Please check connection between printer and your device.")
            }

            if (sender.a())
                return@e

            // Nhận dạng ngôn ngữ máy in (ZPL hoặc CPCL) theo "appl.name"
            val conn = thePrinterConn
            val codes = a.h.a.e.a.a_2.a
            var language = a.h.a.c.c.ZPL
            w_2.a(conn)
            if (!(conn as a.h.a.a.a_2).g)
                throw a.h.a.a.e("Connection is not open.")
            var s = ""
            var attempt = 0
            // Asks for "appl.name" until the answer is non-empty or 10 tries are used, then asks
            // once more and keeps that answer if it is non-empty; an empty name throws a.h.a.c.f.
            while (s.isEmpty()) {
                if (attempt++ >= 10)
                    break
                s = w_2.a("appl.name", conn)
            }
            val latest = w_2.a("appl.name", conn)
            if (latest.isNotEmpty())
                s = latest
            if (s.isEmpty())
                throw a.h.a.c.f("")
            var isCpcl = false
            // The printer counts as CPCL when its name, ignoring case, starts with any non-empty
            // entry of codes; otherwise ZPL is kept.
            if (codes != null && s.isNotEmpty() && codes.isNotEmpty()) {
                for (code in codes) {
                    if (code != null && code.isNotEmpty() && s.toUpperCase().startsWith(code.toUpperCase())) {
                        isCpcl = true
                        break
                    }
                }
            }
            if (isCpcl)
                language = a.h.a.c.c.CPCL
            val mgr: a.h.a.c.h.c =
                    if (language != a.h.a.c.c.CPCL && language != a.h.a.c.c.LINE_PRINT) a.h.a.c.h.e(conn)
                    else a.h.a.c.h.d(conn, language)

            val ps = mgr.a()

            // Flags are checked in this order, so a printer that is both paused and out of paper
            // reports "Printer is paused".
            if (ps.g_3) {
                // With a null user name or password nothing is sent, yet sender.b() is still
                // called.
                if (uname != null && pass != null) {
                    // ZPL label: the user name as a Code 128 barcode 100 dots high at 55,100 and
                    // the password as one 80 dots high at 150,300, each with its text line
                    // printed.
                    val s = StringBuilder()
                            .append("^XA")
                            .append("^FO55,100^BY2^BCN,100,Y,Y,N^ADN,40^FD")
                            .append(uname)
                            .append("^FS")
                            .append("^FO150,300^BY2^BCN,80,Y,Y,N^ADN,60^FD")
                            .append(pass)
                            .append("^FS")
                            .append("^XZ")

                    val bytes = s.toString().toByteArray()
                    thePrinterConn!!.a(bytes)
                    // Pauses 500 ms after sending the bytes, before sender.b() is called.
                    Thread.sleep(500)
                }

                sender.b()
            } else if (ps.f)
                throw Exception("Printer is paused")
            else if (ps.a_5)
                throw Exception("Printer head is open")
            else if (ps.c_3)
                throw Exception("Out of paper")
            else
                throw Exception("Cannot print now")
        }).b {
            if (thePrinterConn != null) {
                try {
                    thePrinterConn!!.b()
                } catch (e: a.h.a.a.e) {
                    logHelper.log(e)
                }

            }
        }
    }
}
