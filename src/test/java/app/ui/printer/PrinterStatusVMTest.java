package app.ui.printer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContextWrapper;
import android.os.Looper;

import app.event.UiEvent;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;
import com.pixplicity.easyprefs.library.Prefs;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Choosing a paired Bluetooth printer and printing a ticket on it (the Zebra stand-in records what it receives). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrinterStatusVMTest {
    private static final String MAC = "00:11:22:33:44:55";
    private PrinterStatusVM vm;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        new Prefs.Builder().setContext(app).setMode(ContextWrapper.MODE_PRIVATE).setPrefsName("vits").build();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        a.h.a.a.b.clearSent();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice(MAC);
        shadowOf(printer).setName("ZQ520");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        PrintHelper printHelper = new PrintHelper();
        printHelper.logHelper = new LogHelper();
        vm = new PrinterStatusVM();
        vm.app = app;
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.printHelper = printHelper;
        vm.getStatusText().observeForever(text -> { });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void chosenPrinterPrintsTheTicketAsTwoBarcodes() {
        vm.refreshBluetoothState();
        assertEquals("No printer is selected. Pick a paired printer below.", vm.getStatusText().getValue());

        vm.selectPrinter(0);
        assertEquals("Selected printer: ZQ520 (" + MAC + ")", vm.getStatusText().getValue());

        vm.printTicket("MA3VIN0000001", "A-01-05");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("^XA^FO55,100^BY2^BCN,100,Y,Y,N^ADN,40^FDMA3VIN0000001^FS"
                + "^FO150,300^BY2^BCN,80,Y,Y,N^ADN,60^FDA-01-05^FS^XZ",
                new String(a.h.a.a.b.sentTo(MAC), StandardCharsets.UTF_8));
    }

    @Test
    public void printingWithoutAChosenPrinterShowsAnError() {
        Prefs.remove("PREF_KEY_SELECTED_PRINTER");
        UiEvent[] shown = new UiEvent[1];
        vm.getEvents().observeForever(event -> shown[0] = event);

        vm.printTicket("MA3VIN0000001", "A-01-05");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No selected printer", ((UiEvent.ShowMessage) shown[0]).message);
        assertEquals(0, a.h.a.a.b.sent().size());
    }
}
