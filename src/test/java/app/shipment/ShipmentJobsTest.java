/*
 * Robolectric tests for six vessel job screens opened from the main menu by title: an import, a
 * loading and an export screen, each in a normal and a PMS variant. Every test starts the app from
 * the DATA seed; a typical path imports a shipment, opens a loading screen on it, scans VINs, then
 * opens export and sends with a backup file. importShipment, openOn, scan, send, tap and back
 * drive the UI and let it settle by idling the main looper or awaiting screen text. Results are
 * read as messages through closeMessage, as the screen's joined texts through texts, and as
 * backend state through app.backend's lists and its log of calls. assertRefusedScans and
 * assertExportRefusals serve both variants, so each pair of screens is checked against the same
 * rules.
 */
package app.shipment;

import static app.AppDriver.closeMessage;
import static app.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.AppDriver;
import app.binding.ViewIds;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The vessel jobs from the start, normal (deck/hold, v1) and PMS (v2): import a shipment's VINs, scan them aboard
 * (vessel loading), export them with a backup file; and the refusals of each.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipmentJobsTest {
    private static final String VIN1 = "MAS00000000005001";
    private static final String VIN2 = "MAS00000000005002";
    private static final String VIN3 = "MAS00000000005003";
    private static final String PMS1 = "MAS00000000005011";
    private static final String PMS2 = "MAS00000000005012";
    private static final String PMS3 = "MAS00000000005013";
    /**
     * Shipments 9103 and 9113 hold no VINs, for the no-target-data refusal; 9102 and 9112 hold
     * VINs outside the first shipments, for the does-not-belong refusal.
     */
    private static final String DATA = "{vehicles: [{id: 5001, vin: '" + VIN1 + "'}, {id: 5002, vin: '" + VIN2 + "'},"
            + " {id: 5003, vin: '" + VIN3 + "'}, {id: 5011, vin: '" + PMS1 + "'}, {id: 5012, vin: '" + PMS2 + "'},"
            + " {id: 5013, vin: '" + PMS3 + "'}], shipments: ["
            + " {id: 9101, shipment_no: 'SHP-9101', vessel_name: 'Aurora', voyage: 'V1', facility_id: 3, pms: false, vins: ['" + VIN1 + "', '" + VIN2 + "']},"
            + " {id: 9102, shipment_no: 'SHP-9102', vessel_name: 'Borealis', voyage: 'V2', facility_id: 3, pms: false, vins: ['" + VIN3 + "']},"
            + " {id: 9103, shipment_no: 'SHP-9103', vessel_name: 'Borealis', voyage: 'V3', facility_id: 3, pms: false, vins: []},"
            + " {id: 9111, shipment_no: 'PMS-9111', vessel_name: 'Celeste', voyage: 'P1', facility_id: 3, pms: true, vins: ['" + PMS1 + "', '" + PMS2 + "']},"
            + " {id: 9112, shipment_no: 'PMS-9112', vessel_name: 'Celeste', voyage: 'P2', facility_id: 3, pms: true, vins: ['" + PMS3 + "']},"
            + " {id: 9113, shipment_no: 'PMS-9113', vessel_name: 'Celeste', voyage: 'P3', facility_id: 3, pms: true, vins: []}]}";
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
    public void importVessel() {
        importShipment("Import Vessel Loading", "Aurora/V1");

        // calls logs each request as method plus path, so the import must fetch both the full list
        // and the chosen shipment.
        assertTrue(app.backend.calls.contains("GET v1/shipment_numbers?all=true"));
        assertTrue(app.backend.calls.contains("GET v1/vessel_loading/shipment_numbers/9101"));
    }

    @Test
    public void importVesselRefusals() {
        Fragment screen = (Fragment) app.open("Import Vessel Loading");
        importAgain(screen, "Borealis/V3");
        assertEquals("There is no target data.", closeMessage());

        // Removing 9101 after the screen has its list makes the import's per-shipment fetch fail
        // with the not found message.
        app.backend.list("shipments").remove(shipment(9101)); // gone from the backend since the list came
        importAgain(screen, "Aurora/V1");
        assertEquals("Shipment 9101 not found", closeMessage());
    }

    @Test
    public void importPmsVessel() {
        importShipment("Import Vessel", "PMS-9111");

        assertTrue(app.backend.calls.contains("GET v2/vessel_loading/shipment_numbers/9111?screen_name=P_MMB_06_Import_VS"));
    }

    @Test
    public void importPmsVesselRefusalsAndListOnceIn15Minutes() {
        Fragment screen = (Fragment) app.open("Import Vessel");
        importAgain(screen, "PMS-9113");
        assertEquals("There is no target data.", closeMessage());
        back();

        importAgain((Fragment) app.open("Import Vessel"), "PMS-9112");
        assertEquals("Import successful.", closeMessage());
        // Two opens of the PMS import screen make one list fetch, so the list from the first open
        // is reused; copying calls into a List lets frequency count it whatever collection type
        // calls is.
        assertEquals(1, Collections.frequency(Arrays.asList(app.backend.calls.toArray()), "GET v2/vessel_loading/shipment_numbers?all=true"));
    }

    @Test
    public void vesselLoading() {
        importShipment("Import Vessel Loading", "Aurora/V1");
        Fragment screen = openOn("Vessel Loading", "Aurora/V1");
        // Deck and hold must be filled before scanning; the refusal test shows that an empty one
        // is refused.
        type(screen, "D3", "H4");
        AppDriver.scan(app.root, VIN1);

        assertEquals("The VIN is updated successfully.", closeMessage());
        // One of the shipment's two VINs is loaded, so the counter reads 1 of 2.
        AppDriver.await(() -> texts(screen.getView()).contains("Loaded|1|Total|2|"));
        assertTrue(texts(screen.getView()), texts(screen.getView()).contains("Loaded|1|Total|2|"));
        assertTrue(texts(screen.getView()).contains("History: " + VIN1 + " updated to Vessel Loading"));

        // Resetting sets Loaded back to 0 while Total stays 2.
        resetCount(screen);
        assertTrue(texts(screen.getView()), texts(screen.getView()).contains("Loaded|0|Total|2|"));
    }

    @Test
    public void vesselLoadingRefusals() {
        importShipment("Import Vessel Loading", "Aurora/V1");
        // The second import puts VIN3 on the device but outside the shipment chosen below, for the
        // does-not-belong check.
        importShipment("Import Vessel Loading", "Borealis/V2");
        Fragment screen = openOn("Vessel Loading", "Aurora/V1");
        // Deck is checked before hold: an empty deck gives the deck message and, once deck is
        // filled, an empty hold gives the hold message.
        type(screen, "", "H4");
        assertEquals("Please enter the deck.", scan(VIN1));
        type(screen, "D3", "");
        assertEquals("Please enter the hold.", scan(VIN1));
        type(screen, "D3", "H4");
        assertRefusedScans(screen);
    }

    @Test
    public void vesselLoadingPms() {
        importShipment("Import Vessel", "PMS-9111");
        Fragment screen = openOn("Vessel Loading PMS", "PMS-9111");
        // The PMS loading screen takes a scan without any deck or hold typed.
        AppDriver.scan(app.root, PMS1);

        assertEquals("The VIN is updated successfully.", closeMessage());
        AppDriver.await(() -> texts(screen.getView()).contains("Loaded|1|Total|2|"));
        assertTrue(texts(screen.getView()), texts(screen.getView()).contains("Loaded|1|Total|2|"));
        assertTrue(texts(screen.getView()).contains("History: " + PMS1 + " updated to Vessel Loading"));

        resetCount(screen);
        assertTrue(texts(screen.getView()), texts(screen.getView()).contains("Loaded|0|Total|2|"));
    }

    @Test
    public void vesselLoadingPmsRefusals() {
        importShipment("Import Vessel", "PMS-9111");
        importShipment("Import Vessel", "PMS-9112");
        Fragment screen = openOn("Vessel Loading PMS", "PMS-9111");
        assertRefusedScans(screen);
    }

    @Test
    public void exportVessel() throws Exception {
        importShipment("Import Vessel Loading", "Aurora/V1");
        Fragment loading = openOn("Vessel Loading", "Aurora/V1");
        type(loading, "D3", "H4");
        assertEquals("The VIN is updated successfully.", scan(VIN1));
        back();
        Fragment screen = openOn("Export Vessel Loading", "Aurora/V1");
        File backup = File.createTempFile("SHP-9101", ".txt");
        send(screen, backup);

        // One of two VINs was scanned, and the message counts it.
        assertEquals("1 of 2 vehicles loaded on Aurora V1", closeMessage());
        JsonObject loaded = shipment(9101).getAsJsonArray("loaded").get(0).getAsJsonObject();
        // user_id is read with get() rather than getAsString(), so it is compared in its JSON
        // form.
        assertEquals(VIN1 + " D3 H4 42 122", loaded.get("vin").getAsString() + " " + loaded.get("deck").getAsString() + " "
                + loaded.get("hold").getAsString() + " " + loaded.get("user_id") + " " + loaded.get("process_id").getAsString());
        assertEquals(1, shipment(9101).getAsJsonArray("loaded").size());
        // The backup file lists VIN2, which was never scanned.
        assertTrue(new String(Files.readAllBytes(backup.toPath())).contains("\"vin\":\"" + VIN2 + "\""));
        AppDriver.await(() -> texts(screen.getView()).startsWith("Shipment|Loaded"));
        // After a send, the screen clears the shipment and both counters.
        assertEquals("Shipment|Loaded|0|Total|0|Send|", texts(screen.getView()));
    }

    @Test
    public void exportVesselRefusals() throws Exception {
        assertExportRefusals("Import Vessel Loading", "Export Vessel Loading", "Aurora/V1", 9101, VIN2, "SHP-9101");
    }

    @Test
    public void exportPmsVessel() throws Exception {
        importShipment("Import Vessel", "PMS-9111");
        openOn("Vessel Loading PMS", "PMS-9111");
        assertEquals("The VIN is updated successfully.", scan(PMS2));
        back();
        Fragment screen = openOn("Export Vessel PMS", "PMS-9111");
        File backup = File.createTempFile("PMS-9111", ".txt");
        send(screen, backup);

        assertEquals("1 of 2 vehicles loaded on Celeste P1", closeMessage());
        JsonObject loaded = shipment(9111).getAsJsonArray("loaded").get(0).getAsJsonObject();
        // The PMS entry is compared on vin and process_id only.
        assertEquals(PMS2 + " 123", loaded.get("vin").getAsString() + " " + loaded.get("process_id").getAsString());
        assertEquals(1, shipment(9111).getAsJsonArray("loaded").size());
        assertTrue(new String(Files.readAllBytes(backup.toPath())).contains("\"vin\":\"" + PMS1 + "\""));
        AppDriver.await(() -> texts(screen.getView()).startsWith("Shipment|Loaded"));
        assertEquals("Shipment|Loaded|0|Total|0|Send|", texts(screen.getView()));
    }

    @Test
    public void exportPmsVesselRefusals() throws Exception {
        assertExportRefusals("Import Vessel", "Export Vessel PMS", "PMS-9111", 9111, PMS2, "PMS-9111");
    }

    // The VIN checks of a vessel loading screen, on the first of two imported shipments (the second holds VIN3/PMS3).
    private void assertRefusedScans(Fragment screen) {
        // The variant is told by the fragment's class name, so the PMS screen is checked against
        // PMS3 and the normal screen against VIN3.
        boolean pms = screen.getClass().getName().contains("PMS");
        assertEquals("Invalid VIN or barcode.", scan("MAS01"));
        assertEquals("This VIN does not exist.", scan("MAS00000000009999"));
        assertEquals("This VIN does not belong to the shipment.", scan(pms ? PMS3 : VIN3));
        // After three refused scans, nothing counts as loaded.
        assertTrue(texts(screen.getView()), texts(screen.getView()).contains("Loaded|0|Total|2|"));
    }

    // Send without storage permission, with no shipment, without a backup place, and with a VIN the plan dropped.
    private void assertExportRefusals(String importTitle, String title, String shipment, long id, String vin, String no)
            throws Exception {
        Fragment screen = (Fragment) app.open(title);
        tap(screen, ViewIds.btn_send);
        shadowOf(app.root).getNextStartedActivity(); // the platform's permission dialog: the user refuses
        // The denial is delivered by calling onRequestPermissionsResult directly with the request
        // code Robolectric recorded.
        app.root.onRequestPermissionsResult(shadowOf(app.root).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission is required.", closeMessage());
        // With no backup file, send only grants the permission and taps; no shipment is chosen, so
        // this send is refused for that reason.
        send(screen, null);
        assertEquals("Please select a shipment.", closeMessage());
        back();
        importShipment(importTitle, shipment);
        screen = openOn(title, shipment);

        tap(screen, ViewIds.btn_send);
        // Cancelling the place picker returns RESULT_CANCELED with no data, which gives the backup
        // location message.
        shadowOf(app.root).receiveResult(shadowOf(app.root).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals("Please select a location for the backup file.", closeMessage());

        // Removing a JsonPrimitive matches by value, so the VIN string leaves the shipment's plan
        // in the backend.
        shipment(id).getAsJsonArray("vins").remove(new JsonPrimitive(vin)); // the plan changed meanwhile
        send(screen, File.createTempFile(no, ".txt"));
        assertEquals("VIN " + vin + " is not planned for shipment " + no, closeMessage());
        // A shipment gets a "loaded" array only once something is stored, so a missing array
        // counts as 0.
        assertEquals(0, shipment(id).has("loaded") ? shipment(id).getAsJsonArray("loaded").size() : 0);
        // After a refused send, the screen still shows the chosen shipment, unlike after a
        // successful one.
        assertTrue(texts(screen.getView()).startsWith("Shipment|" + shipment + "|"));
    }

    private JsonObject shipment(long id) {
        // The returned object is the one the backend serves, as the edits at the refusal steps
        // change what the app sees next.
        return app.backend.find("shipments", "id", id);
    }

    /** Opens an import screen, imports the shipment chosen in its spinner and goes back to the main menu. */
    private void importShipment(String title, String shipment) {
        importAgain((Fragment) app.open(title), shipment);
        assertEquals("Import successful.", closeMessage());
        back();
    }

    /** Opens a vessel loading or export screen on the shipment, once it shows the shipment's two vehicles. */
    private Fragment openOn(String title, String shipment) {
        Fragment screen = (Fragment) app.open(title);
        // choose selects the spinner entry by its shown label: vessel/voyage for normal shipments,
        // the shipment number for PMS ones.
        AppDriver.choose(screen.getView().findViewById(ViewIds.spn_shipment), shipment);
        // Waiting on "Total|2|" means openOn works only for shipments with two VINs.
        AppDriver.await(() -> texts(screen.getView()).contains("Total|2|"));
        return screen;
    }

    private static void importAgain(Fragment screen, String shipment) {
        AppDriver.choose(screen.getView().findViewById(ViewIds.spn_shipment), shipment);
        tap(screen, ViewIds.btn_import);
    }

    private void back() {
        app.root.onBackPressed();
        // Idling runs the pending fragment change, so the main menu is back before the next open.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scans a code on the open screen and returns the message it gives. */
    private String scan(String code) {
        AppDriver.scan(app.root, code);
        return closeMessage();
    }

    private static void type(Fragment screen, String deck, String hold) {
        ((EditText) screen.getView().findViewById(ViewIds.edt_deck_value)).setText(deck);
        ((EditText) screen.getView().findViewById(ViewIds.edt_hold_value)).setText(hold);
    }

    /** Reset count, then Yes in the dialog that asks for it. */
    private static void resetCount(Fragment screen) {
        tap(screen, ViewIds.btn_reset_count);
        AppDriver.answerDialog(screen.requireActivity(), ViewIds.btnRight);
        // Waiting for the counter keeps callers from reading the text before the reset lands.
        AppDriver.await(() -> texts(screen.getView()).contains("Loaded|0|"));
    }

    /** Taps Send with storage allowed, and picks the backup file where the app asks for its place. */
    private void send(Fragment screen, File backup) {
        // The permission is granted on the application's shadow, so the check after Send passes.
        shadowOf(app.root.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, ViewIds.btn_send);
        if (backup != null) {
            // The started activity is the place picker, and the URI of the given file comes back
            // as its result.
            shadowOf(app.root).receiveResult(shadowOf(app.root).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(backup)));
        }
        // Idling lets the send's callbacks run before the caller reads the message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
        // The click's work is posted to the main looper, so idling completes it before the test
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
