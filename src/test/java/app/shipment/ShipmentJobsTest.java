package app.shipment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.AppDriver;
import app.binding.ViewIds;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vessel jobs from the start: import a shipment's VINs, scan them aboard, export them (normal and PMS). */
@RunWith(RobolectricTestRunner.class)
public class ShipmentJobsTest {
    private static final String DATA = "{vehicles: [{id: 5001, vin: 'MAS00000000005001'}, {id: 5002, vin: 'MAS00000000005002'},"
            + " {id: 5011, vin: 'MAS00000000005011'}, {id: 5012, vin: 'MAS00000000005012'}],"
            + " shipments: [{id: 9101, shipment_no: 'SHP-9101', vessel_name: 'Aurora', voyage: 'V1', facility_id: 3, pms: false,"
            + " vins: ['MAS00000000005001', 'MAS00000000005002']},"
            + " {id: 9111, shipment_no: 'PMS-9111', vessel_name: 'Celeste', voyage: 'P1', facility_id: 3, pms: true,"
            + " vins: ['MAS00000000005011', 'MAS00000000005012']},"
            + " {id: 9112, shipment_no: 'PMS-9112', vessel_name: 'Celeste', voyage: 'P2', facility_id: 3, pms: true, vins: []}]}";
    private AppDriver app;

    @Before
    public void startApp() throws Exception {
        app = new AppDriver(DATA);
        app.start("Port North");
    }

    @After
    public void stopApp() {
        app.stop();
    }

    @Test
    public void importPmsVessel() {
        Fragment screen = (Fragment) app.open("Import Vessel");
        select(screen, "PMS-9111");
        tap(screen, ViewIds.btn_import);
        AppDriver.await(() -> "Import successful.".equals(AppDriver.shownMessage()));

        assertEquals("Import successful.", AppDriver.shownMessage());
        System.out.println(text(screen.getView()));
        System.out.println(app.backend.calls);
    }

    @Test
    public void exportPmsVessel() throws Exception {
        importShipment("Import Vessel", "PMS-9111");
        Fragment screen = (Fragment) app.open("Export Vessel PMS");
        select(screen, "PMS-9111");
        System.out.println(text(screen.getView()));
        File backup = File.createTempFile("PMS-9111", ".txt");
        send(screen, backup);
        AppDriver.await(() -> app.backend.calls.size() > 7);
        System.out.println(AppDriver.shownMessage());
        System.out.println(new String(Files.readAllBytes(backup.toPath())));
        System.out.println(app.backend.state.get("shipments"));
        System.out.println(text(screen.getView()));
    }

    private void importShipment(String screenTitle, String shipment) {
        Fragment screen = (Fragment) app.open(screenTitle);
        select(screen, shipment);
        tap(screen, ViewIds.btn_import);
        AppDriver.await(() -> "Import successful.".equals(AppDriver.shownMessage()));
        app.root.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Send with storage allowed, and picks the backup file where the app asks for its place. */
    private void send(Fragment screen, File backup) {
        shadowOf(app.root.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, ViewIds.btn_send);
        Intent create = shadowOf(app.root).getNextStartedActivity();
        System.out.println("CREATE " + create + " " + app.backend.calls);
        shadowOf(app.root).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the shipment in the screen's spinner (once the list has come). */
    private static void select(Fragment screen, String shipment) {
        Spinner spinner = screen.getView().findViewById(ViewIds.spn_shipment);
        AppDriver.await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(shipment)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the screen shows, in order. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
