/*
 * Starts the app through AppDriver against a backend with one vehicle and one free slot, M1-01,
 * and checks the main menu, the printer screen and the toolbar. The route test walks the menu
 * entries, opening each screen in turn. For a fragment screen it scans a VIN and waits until
 * either the screen's view model or a new backend call shows the scan arrived, then pops back to
 * the menu. The printer test pairs a simulated Bluetooth printer, chooses it on the printer screen
 * and follows a ticket to its printed text. The toolbar test checks the item titles, facility
 * change, logout and the up arrow.
 */
package app.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Looper;
import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.AppDriver;
import app.binding.ViewIds;
import app.factory.VesselLoadingPMSFragment;
import app.location.ScanningLocationFragment;
import app.minonia.MinoNiaFragment;
import app.parking.validation.ParkingValidationFragment;
import app.ui.printer.PrinterStatusFragment;

import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity;
import com.pelvaro.vits.ui.activity.com_root.RootActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the start: Port North's main menu opens every screen, and a scan reaches the screen that takes it; the printer
 * chosen on the printer screen prints; the toolbar's items do their jobs, and the up arrow is the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * VIN is scanned into every screen; GATE_VIN is the only vehicle the backend knows, and it is
     * used for the gate-in ticket.
     */
    private static final String VIN = "MNU0000000001";
    private static final String GATE_VIN = "MNU0000000002";
    private AppDriver app;

    @Before
    public void startBackend() throws Exception {
        // one vehicle for FG gate in, and a free slot for it
        app = new AppDriver("{'vehicles':[" + AppDriver.vehicle(1, GATE_VIN, "") + "],'yards':[" + AppDriver.yard(1, "M1-01") + "]}");
    }

    @After
    public void stopBackend() {
        app.stop();
    }

    @Test
    public void everyRouteOpensItsScreenAndTakesAScan() {
        app.start("Port North");
        // screens whose scan stays in the view model; the others send the VIN to the backend
        Map<String, Predicate<Object>> local = new HashMap<>();
        local.put("Return To Plant", s -> VIN.equals(((MinoNiaFragment) s).getFrgmVM().getResult().getValue().vin));
        local.put("Scanning Location", s -> VIN.equals(((ScanningLocationFragment) s).getViewModel().locationCode.getValue()));
        local.put("Parking Validation", s -> VIN.equals(((ParkingValidationFragment) s).getViewModel().locationCode().getValue()));
        local.put("Vessel Loading PMS", s -> VIN.equals(((VesselLoadingPMSFragment) s).getFrgmVM().getVinInput().getValue()));
        // RootActivity hands these no scan; Post PDI Out and Vessel Loading take one once a shipment is in their spinner
        Set<String> noScan = Set.of("Gate Out", "Import Vessel", "Import Vessel Loading", "Export Vessel Loading",
                "Export Vessel PMS", "Post PDI Out", "Vessel Loading");

        ListView menu = app.menu();
        // The last menu entry is left out of both the walk and the count.
        int screens = menu.getAdapter().getCount() - 1;
        // every screen of the facility but the repair permissions of the damage screens
        assertEquals(app.backend.find("facilities", "id", 3).getAsJsonArray("screens").size() - 2, screens);
        for (int i = 0; i < screens; i++) {
            // Titles are read from app.menu() on each pass, after the previous screen has been
            // popped.
            String title = app.menu().getAdapter().getItem(i).toString();
            Object screen = app.open(title);
            // Screens that open as activities get no scan. The test only checks that they stay
            // open and that every fragment they host has a view.
            if (screen instanceof Activity) {
                assertFalse(title, ((Activity) screen).isFinishing());
                assertFalse(title, ((FragmentActivity) screen).getSupportFragmentManager().getFragments().isEmpty());
                for (Fragment tab : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                    assertTrue(title + " " + tab, tab.getView() != null);
                }
                continue;
            }
            assertTrue(title, ((Fragment) screen).isResumed());
            // Calls made before this scan are skipped, so an earlier screen's request carrying the
            // same VIN cannot satisfy the check.
            int before = app.backend.calls.size();
            AppDriver.scan(app.root, VIN);
            Predicate<Object> reached = local.getOrDefault(title,
                    s -> app.backend.calls.stream().skip(before).anyMatch(call -> call.contains(VIN)));
            // Screens in noScan are still opened and popped, but no arrival is awaited for them.
            if (!noScan.contains(title)) {
                AppDriver.await(() -> reached.test(screen));
                assertTrue(title, reached.test(screen));
            }
            // Popping at once returns to the main menu before the next title is opened. Activity
            // screens skip this step through the continue above.
            app.root.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Test
    public void printerChosenOnThePrinterScreenPrintsTickets() {
        // Granting BLUETOOTH_CONNECT and enabling the adapter lets the printer screen list the
        // bonded device set up below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = bluetooth.getRemoteDevice(AppDriver.PRINTER);
        shadowOf(printer).setName("ZQ520");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        a.h.a.a.b.clearSent();
        app.start("Port North");
        // no printer chosen yet: a printing screen says so
        app.open("FG Gate In");
        assertEquals("The printer is not available. Stay on this screen without printing?",
                AppDriver.answerDialog(app.root, ViewIds.btnLeft)); // "No": back to the main menu
        // Answering no leaves the back stack empty, which is the main menu.
        assertEquals(0, app.root.getSupportFragmentManager().getBackStackEntryCount());

        shadowOf(app.root).clickMenuItem(ViewIds.item_printer);
        shadowOf(Looper.getMainLooper()).idle();
        PrinterStatusFragment screen = AppDriver.shownFragment(app.root, PrinterStatusFragment.class);
        ListView printers = screen.getView().findViewById(ViewIds.lsv_paired_printer);
        // Row 0 is the only bonded printer. Closing the screen afterwards is expected to print a
        // sample ticket.
        printers.performItemClick(null, 0, 0);
        screen.getView().findViewById(ViewIds.btn_close).performClick();
        assertTrue(AppDriver.awaitPrinted().contains("^FDSAMPLEVIN00000001^FS"));

        // a printing screen now prints its ticket there
        a.h.a.a.b.clearSent();
        app.open("FG Gate In");
        AppDriver.scan(app.root, GATE_VIN);
        String ticket = AppDriver.awaitPrinted();
        // The gate-in ticket must carry both the vehicle's VIN and the slot it was given, the
        // yard's only slot.
        assertTrue(ticket, ticket.contains(GATE_VIN) && ticket.contains("M1-01"));
    }

    @Test
    public void toolbarItemsAndUpArrow() {
        app.start("Port North");
        Menu items = ((Toolbar) app.root.findViewById(ViewIds.toolbar)).getMenu();
        // The titles are joined in order, so the check also fixes the order of the toolbar items.
        assertEquals("Change facility Printer Check for update Log out",
                items.getItem(0).getTitle() + " " + items.getItem(1).getTitle() + " " + items.getItem(2).getTitle() + " " + items.getItem(3).getTitle());

        shadowOf(app.root).clickMenuItem(ViewIds.item_facility);
        // Changing facility finishes the root activity. The activity it started is launched by
        // hand and becomes app.root.
        assertTrue(app.root.isFinishing());
        app.root = (RootActivity) AppDriver.startActivity(shadowOf(app.root).getNextStartedActivity());
        app.chooseFacility("Yard East");
        assertEquals(5, app.menu().getAdapter().getCount());
        shadowOf(app.root).clickMenuItem(ViewIds.item_update);
        // Update is clicked with no check on its result; logout is expected to ask for
        // confirmation.
        shadowOf(app.root).clickMenuItem(ViewIds.item_logout);
        assertEquals("Do you want to log out?", AppDriver.dialogText(app.root));

        // the up arrow is the back key: it leaves a screen, through the screen's leave-screen guard
        app.open("Change Location");
        // On a fragment screen the up arrow pops straight back to the menu.
        shadowOf(app.root).clickMenuItem(android.R.id.home);
        assertEquals(0, app.root.getSupportFragmentManager().getBackStackEntryCount());
        Activity damage = AppDriver.startActivity(DamageLocalActivity.Companion.createIntent(app.root, VIN, 3));
        shadowOf(damage).clickMenuItem(android.R.id.home);
        // In the damage activity the up arrow goes through the leave-screen dialog, and the
        // activity stays open while the dialog is shown.
        assertEquals("The current vehicle is not finished. Leave this screen?", AppDriver.dialogText((FragmentActivity) damage));
        assertFalse(damage.isFinishing());
    }
}
