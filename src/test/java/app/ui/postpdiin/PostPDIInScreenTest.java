package app.ui.postpdiin;

import static org.junit.Assert.assertEquals;

import app.AppDriver;
import app.binding.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post PDI In, from the main menu: a scanned VIN is booked in post PDI; the counter follows and resets. */
@RunWith(RobolectricTestRunner.class)
public class PostPDIInScreenTest {
    private static final String VIN = "MAR00000000003101";
    private static final String BOOKED = "MAR00000000003102";
    private AppDriver app;
    private PostPDIInFragment screen;

    @Before
    public void openScreen() throws Exception {
        // The second vehicle is already booked in, so scanning it again must be refused.
        app = new AppDriver("{\"vehicles\":[{\"id\":3101,\"vin\":\"" + VIN + "\",\"model\":\"Rush\",\"colour\":\"Silver\"},"
                + "{\"id\":3102,\"vin\":\"" + BOOKED + "\",\"model\":\"Hilux\",\"colour\":\"Grey\",\"post_pdi\":\"in\"}]}");
        app.start("Port North");
        screen = (PostPDIInFragment) app.open("Post PDI In");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void scannedVinIsBookedCountedAndTheCounterResets() {
        AppDriver.scan(app.root, VIN);
        // The status line is set only when the booking has returned. The backend and the counter
        // are checked after that.
        AppDriver.await(() -> screen.getFrgmVM().getStatusMessage().getValue() != null);

        assertEquals("in", app.backend.vehicle(VIN).get("post_pdi").getAsString());
        assertEquals("History: " + VIN + " updated successfully", screen.getFrgmVM().getStatusMessage().getValue());
        assertEquals(VIN + " booked in post PDI", AppDriver.shownMessage());
        assertEquals(Integer.valueOf(1), screen.getFrgmVM().getScanCount().getValue());

        screen.requireView().findViewById(ViewIds.btn_reset_count).performClick();
        // Reset asks first; the right button confirms and brings the count to 0.
        AppDriver.answerDialog(app.root, ViewIds.btnRight);
        assertEquals(Integer.valueOf(0), screen.getFrgmVM().getScanCount().getValue());
    }

    @Test
    public void shortUnknownOrBookedVinIsRefused() {
        // A short code is refused at once, with no wait for the backend.
        AppDriver.scan(app.root, "MAR01");
        assertEquals("Invalid VIN or barcode.", AppDriver.shownMessage());

        AppDriver.scan(app.root, "MAR00000000003999");
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.awaitMessage("not found"));

        AppDriver.scan(app.root, BOOKED);
        assertEquals(BOOKED + " is already booked in post PDI", AppDriver.awaitMessage("already"));
        // None of the refused scans counts.
        assertEquals(Integer.valueOf(0), screen.getFrgmVM().getScanCount().getValue());
    }
}
