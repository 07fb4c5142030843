package app.quarovo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import app.AppDriver;
import app.damage.ui.FilterableArrayAdapter;

import com.pelvaro.vits.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gate out (QuaroVo), from the main menu: a truck waiting at the gate is chosen and let out; the list is reloaded. */
@RunWith(RobolectricTestRunner.class)
public class GateOutScreenTest {
    private AppDriver app;
    private AutoCompleteTextView trailer;
    private View screen;

    @Before
    public void start() throws Exception {
        // Only trucks with gate "gate_in" are waiting. 1603 has no gate, so it is left out of the
        // list but can still be typed.
        app = new AppDriver("{'gate_transactions':[{'id':1601,'truck_plate_no':'TRK-100','gate':'gate_in'},"
                + "{'id':1602,'truck_plate_no':'TRK-200','gate':'gate_in'},{'id':1603,'truck_plate_no':'TRK-300'}]}");
        app.start("Port North");
        screen = ((Fragment) app.open("Gate Out")).requireView();
        trailer = screen.findViewById(R.id.atxt_trailer_value);
        // The waiting trucks load into the adapter asynchronously.
        AppDriver.await(() -> trailer.getAdapter() != null);
    }

    @After
    public void stop() {
        app.stop();
    }

    private String trucks() {
        return ((FilterableArrayAdapter<?>) trailer.getAdapter()).getAllItems().toString();
    }

    @Test
    public void chosenTruckIsLetOutAndTheListReloaded() {
        assertEquals("[TRK-100, TRK-200]", trucks());
        trailer.setText("TRK-200");
        screen.findViewById(R.id.btn_complete).performClick();
        // After a gate out, the list is fetched again and no longer holds the truck.
        AppDriver.await(() -> trucks().equals("[TRK-100]"));

        assertEquals("[TRK-100]", trucks());
        assertEquals("gate_out", app.backend.find("gate_transactions", "id", 1602).get("gate").getAsString());
        assertEquals("TRK-200 gated out", AppDriver.shownMessage());
    }

    @Test
    public void truckNotWaitingOrNoneChosenIsRefused() {
        // A typed plate that is not in the waiting list is refused.
        trailer.setText("TRK-300");
        screen.findViewById(R.id.btn_complete).performClick();
        assertEquals(app.root.getString(R.string.msg_trailer_no_is_not_exists), AppDriver.shownMessage());

        trailer.setText("");
        screen.findViewById(R.id.btn_complete).performClick();
        assertEquals(app.root.getString(R.string.msg_should_be_select_trailer_no), AppDriver.shownMessage());
        // The refused truck keeps no gate value, and Gson's get returns null for a missing member.
        assertEquals(null, app.backend.find("gate_transactions", "id", 1603).get("gate"));
    }
}
