package app.welmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.AppDriver;
import app.DialogAnswer;
import app.binding.ViewIds;
import app.dialog.MessageDialogFragment;
import app.velbenix.VelbeNixViewModelTest;

import com.pelvaro.vits.R;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Receiving inspection with parking, from the main menu: a scanned vehicle's answers are sent, it gets a free slot,
 * shown and printed on its ticket; the next vehicle follows.
 */
@RunWith(RobolectricTestRunner.class)
public class VelbeNixWelteMexVMTest {
    private static final String VIN = "MAR00000000003951";
    private static final String NEXT = "MAR00000000003952";
    private static final String PRINTER = "AC:3F:A4:39:00:01";
    private AppDriver app;
    private VelbeNixParkingFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3951,\"vin\":\"" + VIN + "\"," + VelbeNixViewModelTest.CHECKS + "},"
                + "{\"id\":3952,\"vin\":\"" + NEXT + "\"," + VelbeNixViewModelTest.CHECKS + "}],"
                + "\"yards\":[{\"id\":3951,\"facility_id\":3,\"name\":\"Park 39\",\"lanes\":[{\"id\":3951,\"name\":\"P1\","
                + "\"slots\":[{\"id\":3951,\"code\":\"P1-01\"}]}]}]}");
        a.g.a.a_2.b("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"" + PRINTER + "\"}");
        app.start("Port North");
        screen = (VelbeNixParkingFragment) app.open("Receiving Inspection With Parking");
    }

    @After
    public void stop() {
        app.stop();
    }

    private String dialogText() {
        AppDriver.await(() -> app.root.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName()) != null);
        return ((TextView) ((DialogFragment) app.root.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName()))
                .getDialog().findViewById(R.id.tvDlgContent)).getText().toString();
    }

    @Test
    public void inspectedVehicleIsParkedItsTicketPrintedAndTheNextFollows() {
        VelbeNixViewModelTest.answer(screen, VIN, "7");
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();

        assertEquals("P1-01", dialogText());
        assertEquals("P1-01", app.backend.vehicle(VIN).get("location").getAsString());
        assertEquals("7", app.backend.vehicle(VIN).getAsJsonArray("inspections").get(1).getAsJsonObject().get("input_value").getAsString());
        assertEquals(Integer.valueOf(1), screen.getFrgmVM().getDynamicParkingCount().getValue());
        a.h.a.a.b.clearSent();
        DialogAnswer.yes(app.root); // Print
        AppDriver.await(() -> a.h.a.a.b.sentTo(PRINTER).length > 0);
        assertTrue(new String(a.h.a.a.b.sentTo(PRINTER), StandardCharsets.UTF_8).contains("P1-01"));

        AppDriver.scan(app.root, NEXT);
        AppDriver.await(() -> NEXT.equals(screen.getFrgmVM().getVehicleLiveData().getValue().getVin()));
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
        AppDriver.await(() -> String.valueOf(AppDriver.shownMessage()).contains("slot"));
        assertEquals("No free parking slot", AppDriver.shownMessage());
    }
}
