package com.pelvaro.vits.ui.fragment.pip_receiving_parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.AppDriver;
import app.DialogAnswer;
import app.binding.ViewIds;
import app.dialog.MessageDialogFragment;
import app.weltemex.factory.WelteMexFragment;

import com.google.gson.JsonObject;
import com.pelvaro.vits.R;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving with parking, from the main menu: a scanned vehicle's checks are sent, it gets a slot and its ticket. */
@RunWith(RobolectricTestRunner.class)
public class WelteMexFrgmVMTest {
    private static final String VIN = "MAR00000000003501";
    private static final String OTHER = "MAR00000000003502";
    private static final String PRINTER = "AC:3F:A4:35:00:01";
    private AppDriver app;
    private WelteMexFragment screen;

    @Before
    public void openScreen() throws Exception {
        app = new AppDriver("{\"vehicles\":[{\"id\":3501,\"vin\":\"" + VIN + "\",\"model\":\"Hilux\",\"facility_id\":3},"
                + "{\"id\":3502,\"vin\":\"" + OTHER + "\",\"model\":\"Rush\",\"facility_id\":3}],"
                + "\"yards\":[{\"id\":3501,\"facility_id\":3,\"name\":\"Park 35\",\"lanes\":[{\"id\":3501,\"name\":\"R9\","
                + "\"slots\":[{\"id\":3501,\"code\":\"R9-01\",\"vin\":\"MAR00000000003599\"},{\"id\":3502,\"code\":\"R9-02\"}]}]}]}");
        // the printer chosen on the printer screen
        a.g.a.a_2.b("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"" + PRINTER + "\"}");
        app.start("Port North");
        screen = (WelteMexFragment) app.open("Receiving With Parking");
    }

    @After
    public void stop() {
        app.stop();
    }

    private void scanned(String vin) {
        AppDriver.scan(app.root, vin);
        AppDriver.await(() -> screen.getFrgmVM().getCurrentVehicle().getValue() != null);
    }

    private Dialog shownDialog() {
        AppDriver.await(() -> app.root.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName()) != null);
        return ((DialogFragment) app.root.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName())).getDialog();
    }

    @Test
    public void checkedVehicleIsParkedItsTicketPrintedAndTheCounterResets() {
        scanned(VIN);
        AppDriver.first(screen.requireView(), Switch.class).setChecked(true); // incorrect shipping mark
        AppDriver.first(screen.requireView(), EditText.class).setText("Mirror loose");
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();

        assertEquals("R9-02", ((TextView) shownDialog().findViewById(R.id.tvDlgContent)).getText().toString());
        JsonObject vehicle = app.backend.vehicle(VIN);
        assertTrue(vehicle.get("incorrect_shipping_mark").getAsBoolean());
        assertEquals("Mirror loose", vehicle.get("inspection_remarks").getAsString());
        assertEquals("R9-02", vehicle.get("location").getAsString());
        assertEquals(Integer.valueOf(1), screen.getFrgmVM().getReceivingCount().getValue());

        a.h.a.a.b.clearSent();
        DialogAnswer.yes(app.root); // Print
        AppDriver.await(() -> a.h.a.a.b.sentTo(PRINTER).length > 0);
        assertTrue(new String(a.h.a.a.b.sentTo(PRINTER), StandardCharsets.UTF_8).contains(VIN));

        screen.requireView().findViewById(ViewIds.btn_reset_count).performClick();
        DialogAnswer.yes(app.root);
        assertEquals(Integer.valueOf(0), screen.getFrgmVM().getReceivingCount().getValue());
    }

    @Test
    public void unknownVinAnotherVinAndNoFreeSlotAreRefused() {
        AppDriver.scan(app.root, "MAR00000000003999");
        AppDriver.await(() -> String.valueOf(AppDriver.shownMessage()).contains("not found"));
        assertEquals("Vehicle MAR00000000003999 not found", AppDriver.shownMessage());

        scanned(VIN);
        AppDriver.scan(app.root, OTHER);
        assertEquals("Another VIN is being processed.", AppDriver.shownMessage());

        app.backend.slot(3, "R9-02").addProperty("vin", OTHER); // the last free slot is taken
        screen.requireView().findViewById(ViewIds.btn_complete).performClick();
        AppDriver.await(() -> String.valueOf(AppDriver.shownMessage()).contains("slot"));
        assertEquals("No free parking slot", AppDriver.shownMessage());
    }
}
