/*
 * Tests the Post PDI Out screen against one vehicle whose post_pdi is in, one without post_pdi,
 * and one shipment whose VIN list is empty. Setup waits for the shipment spinner to fill, so the
 * only shipment is the one chosen when a VIN is scanned. A successful scan appends the VIN to that
 * shipment, sets post_pdi to out, posts a history line and raises the scan counter. The reset
 * button, once confirmed, returns the counter to 0.
 */
package app.velsaren;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import app.AppDriver;
import app.binding.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post PDI out, from the main menu: a scanned vehicle in post PDI is released for the chosen shipment. */
@RunWith(RobolectricTestRunner.class)
public class VelsaRenScreenTest {
    private static final String VIN = "MAR00000000003601";
    private static final String NOT_IN_PDI = "MAR00000000003602";
    private AppDriver app;
    private VelsaRenFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3601,\"vin\":\"" + VIN + "\",\"post_pdi\":\"in\"},"
                + "{\"id\":3602,\"vin\":\"" + NOT_IN_PDI + "\"}],"
                + "\"shipments\":[{\"id\":9001,\"shipment_no\":\"SHP-9001\",\"vessel_name\":\"Pacific Dawn\",\"voyage\":\"V001\","
                + "\"facility_id\":3,\"pms\":false,\"vins\":[]}]}");
        app.start("Port North");
        screen = (VelsaRenFragment) app.open("Post PDI Out");
        Spinner shipments = screen.requireView().findViewById(ViewIds.spn_shipment);
        // The null check covers the time before the spinner has an adapter; the count check waits
        // until the shipment row is in it.
        AppDriver.await(() -> shipments.getAdapter() != null && shipments.getAdapter().getCount() > 0);
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void vehicleIsReleasedForTheShipmentAndTheCounterResets() {
        AppDriver.scan(app.root, VIN);
        // Shipment info is set once the release completes, so the backend checks below see the
        // written state.
        AppDriver.await(() -> screen.getViewModel().getShipmentInfo().getValue() != null);

        // The shipment's vins went from empty to holding just this VIN.
        assertEquals("[\"" + VIN + "\"]", app.backend.find("shipments", "id", 9001).get("vins").toString());
        assertEquals("out", app.backend.vehicle(VIN).get("post_pdi").getAsString());
        assertEquals(VIN + " released for shipment SHP-9001", AppDriver.shownMessage());
        assertEquals("History: " + VIN + " released", screen.getViewModel().getShipmentInfo().getValue());
        assertEquals(Integer.valueOf(1), screen.getViewModel().getScanCount().getValue());

        screen.requireView().findViewById(ViewIds.btn_reset_count).performClick();
        AppDriver.answerDialog(app.root, ViewIds.btnRight);
        assertEquals(Integer.valueOf(0), screen.getViewModel().getScanCount().getValue());
    }

    @Test
    public void shortVinAndVehicleNotInPostPdiAreRefused() {
        // A five-character code is refused at once as an invalid VIN, with no wait needed before
        // reading the message.
        AppDriver.scan(app.root, "MAR01");
        assertEquals("Invalid VIN or barcode.", AppDriver.shownMessage());

        AppDriver.scan(app.root, NOT_IN_PDI);
        assertEquals(NOT_IN_PDI + " is not in post PDI", AppDriver.awaitMessage("post PDI"));
        // A refused scan leaves the scan counter at 0.
        assertEquals(Integer.valueOf(0), screen.getViewModel().getScanCount().getValue());
    }
}
