/*
 * Robolectric tests for the return-to-plant screen, seeded with one vehicle parked in a yard slot
 * and one already returned. The returned helper scans a VIN, checks that the screen shows it,
 * types the remark and taps complete. The first test then reads the vehicle and the slot from the
 * backend, and the second checks the refusal messages for a short, an unknown and an already
 * returned VIN.
 */
package app.minonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import app.AppDriver;
import app.binding.ViewIds;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Return to plant, from the main menu: a scanned vehicle is sent back to the plant with the remark and leaves its slot. */
@RunWith(RobolectricTestRunner.class)
public class MinoNiaScreenTest {
    private static final String VIN = "MAR00000000003801";
    private AppDriver app;
    private MinoNiaFragment screen;

    @Before
    public void openScreen() throws Exception {
        // The vehicle's location and the slot's vin name each other, so the test can check that
        // returning clears both.
        app = new AppDriver("{\"vehicles\":[{\"id\":3801,\"vin\":\"" + VIN + "\",\"facility_id\":3,\"location\":\"R8-01\"},"
                + "{\"id\":3802,\"vin\":\"MAR00000000003802\",\"returned_to_plant\":true}],"
                + "\"yards\":[{\"id\":3801,\"facility_id\":3,\"name\":\"Park 38\",\"lanes\":[{\"id\":3801,\"name\":\"R8\","
                + "\"slots\":[{\"id\":3801,\"code\":\"R8-01\",\"vin\":\"" + VIN + "\"}]}]}]}");
        app.start("Port North");
        screen = (MinoNiaFragment) app.open("Return To Plant");
    }

    @After
    public void stop() {
        app.stop();
    }

    private void returned(String vin, String remark) {
        AppDriver.scan(app.root, vin);
        // The refusal test also calls this with unknown and already returned VINs, so the VIN text
        // must show the scanned code even when its lookup fails.
        assertEquals(vin, ((TextView) screen.requireView().findViewById(ViewIds.txt_vin_value)).getText().toString());
        ((EditText) screen.requireView().findViewById(ViewIds.edt_remark)).setText(remark);
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
    }

    @Test
    public void scannedVehicleIsReturnedToPlant() {
        returned(VIN, " Engine noise ");
        // The result LiveData going back to null marks the end of the request.
        AppDriver.await(() -> screen.getFrgmVM().getResult().getValue() == null);

        JsonObject vehicle = app.backend.vehicle(VIN);
        assertTrue(vehicle.get("returned_to_plant").getAsBoolean());
        // The remark is stored trimmed: " Engine noise " becomes "Engine noise".
        assertEquals("Engine noise", vehicle.get("return_to_plant_remark").getAsString());
        assertFalse(vehicle.has("location"));
        // The slot stays in the yard with its vin set to JSON null rather than removed.
        assertTrue(app.backend.slot(3, "R8-01").get("vin").isJsonNull());
        assertEquals(VIN + " returned to plant", AppDriver.shownMessage());
        // The remark field is cleared after a successful return.
        assertEquals("", ((EditText) screen.requireView().findViewById(ViewIds.edt_remark)).getText().toString());
    }

    @Test
    public void shortUnknownOrReturnedVinIsRefused() {
        // The short code is refused at scan time, so the message is read at once without waiting.
        AppDriver.scan(app.root, "MAR01");
        assertEquals("Invalid VIN or barcode.", AppDriver.shownMessage());

        returned("MAR00000000003999", "");
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));

        returned("MAR00000000003802", "");
        assertEquals("MAR00000000003802 is already returned to plant", AppDriver.awaitMessage("already"));
    }
}
