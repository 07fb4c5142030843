package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.ScannableActivity;
import app.binding.ViewIds;
import app.dialog.MessageDialogFragment;
import app.mainmenu.MainMenuFragment;

import backend.VitsBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaro.vits.obj.S3;
import com.pelvaro.vits.ui.activity.com_login.LoginActivity;
import com.pelvaro.vits.ui.activity.com_root.RootActivity;
import com.pelvaro.vits.ui.fragment.facility.FacilityDialogFragment;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a user does, against the backend stand-in: the stand-in starts on the shipped seed
 * (stubs/backend/vits-seed.json) with the test's own data added, the app is pointed at it through its server-address
 * setting, then sign-in on LoginActivity, the facility pick, the main menu and the barcode scanner; and what the tests
 * share on the screens: their texts, messages and dialogs, spinners, the printer, and the test data's vehicles and yards.
 */
public final class AppDriver {
    /** The Bluetooth address of the printer that choosePrinter() chooses (the Zebra stand-in records what it is sent). */
    public static final String PRINTER = "AC:3F:A4:00:00:01";
    public final VitsBackend backend;
    public LoginActivity login;
    public RootActivity root;
    /** Makes RootActivity again as the system does after a rotation (recreate()). */
    public ActivityController<RootActivity> rootController;

    /**
     * Starts the stand-in on the test's own data, with the shipped seed's users, facilities and S3 settings (what signing
     * in needs); each list of the given JSON is added to the seed's list of that name, any other value set. The JSON is
     * read leniently: names may go unquoted and strings in single quotes.
     */
    public AppDriver(String testData) throws IOException {
        this(testSeed(testData));
    }

    /** The stand-in on the whole shipped seed, as the app's start runs it. */
    public static AppDriver onShippedSeed() throws IOException {
        return new AppDriver(shippedSeed());
    }

    /** A vehicle of the test's data, with the given extra fields (",'name':value..."). */
    public static String vehicle(long id, String vin, String extra) {
        return "{'id':" + id + ",'vin':'" + vin + "','model':'SUV-X','colour':'White'" + extra + "}";
    }

    /** A yard of Port North (facility 3) with one lane; each slot is "code" (free) or "code=VIN" (holding that vehicle). */
    public static String yard(long id, String... slots) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < slots.length; i++) {
            String[] slot = slots[i].split("=");
            list.append(i == 0 ? "" : ",").append("{'id':").append(id * 10 + i).append(",'code':'").append(slot[0])
                    .append(slot.length > 1 ? "','vin':'" + slot[1] + "'}" : "'}");
        }
        return "{'id':" + id + ",'facility_id':3,'name':'Yard " + id + "','lanes':[{'id':" + id + ",'name':'L1','slots':[" + list + "]}]}";
    }

    private static JsonObject shippedSeed() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/vits-seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject testSeed(String testData) throws IOException {
        JsonObject shipped = shippedSeed();
        JsonObject seed = new JsonObject();
        for (String key : new String[] {"users", "facilities", "s3"}) {
            seed.add(key, shipped.get(key));
        }
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(testData).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonArray() && seed.has(e.getKey())) {
                seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            } else {
                seed.add(e.getKey(), e.getValue());
            }
        }
        return seed;
    }

    private AppDriver(JsonObject seed) throws IOException {
        backend = VitsBackend.start(seed.toString());
        S3.INSTANCE.setS3Client(null); // made at sign-in from the settings this stand-in hands out
        // as OSActivity saves the address the user types
        a.g.a.a_2.b("PREF_KEY_OS", backend.url());
    }

    public void stop() {
        backend.stop();
    }

    /**
     * Lets the io threads and the main looper run until the condition holds (or ten seconds pass); the looper's clock
     * goes on meanwhile, so the screens lay out and draw what they were given.
     */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Signs in on LoginActivity; returns the activity it opens (RootActivity), or null with the login screen kept. */
    public RootActivity signIn(String username, String password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(ViewIds.edt_username)).setText(username);
        ((EditText) login.findViewById(ViewIds.edt_password)).setText(password);
        login.findViewById(ViewIds.btn_login).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        if (next[0] == null) {
            return null;
        }
        rootController = Robolectric.buildActivity(RootActivity.class, next[0]).setup();
        root = rootController.get();
        return root;
    }

    /** Picks the facility in the facility dialog that RootActivity shows after sign-in. */
    public void chooseFacility(String name) {
        FacilityDialogFragment dialog = shownFragment(root, FacilityDialogFragment.class);
        ListView list = first(dialog.getView(), ListView.class);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(name)) {
                list.performItemClick(null, i, i);
            }
        }
        await(() -> !dialog.isAdded());
    }

    /** Signs operator1 in and picks the facility: the main menu of that facility is shown. */
    public RootActivity start(String facility) {
        signIn("operator1", "secret123");
        chooseFacility(facility);
        return root;
    }

    /** The entries of the main menu. */
    public ListView menu() {
        return (ListView) root.getSupportFragmentManager().findFragmentByTag(MainMenuFragment.class.getName()).getView();
    }

    /**
     * Taps the menu entry with this title: a screen shown in RootActivity is returned as its fragment; a screen that is
     * an activity is started (the intent the menu sent) and returned as that activity.
     */
    public Object open(String title) {
        ListView menu = menu();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItem(i).toString().equals(title)) {
                menu.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(root).getNextStartedActivity();
                if (started != null) {
                    return startActivity(started);
                }
                return topFragment();
            }
        }
        throw new IllegalArgumentException("No menu entry " + title);
    }

    /** Starts the activity of an intent that the app sent. */
    public static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen on top of RootActivity's back stack. */
    public Fragment topFragment() {
        FragmentManager fm = root.getSupportFragmentManager();
        return fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());
    }

    /**
     * The message the app showed last: the text of its dialog (MessageDialogFragment's, or the error dialog's), else its
     * toast (a success).
     */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            TextView content = dialog.findViewById(ViewIds.tvDlgContent);
            if (content != null) {
                return content.getText().toString();
            }
            if (dialog instanceof AlertDialog && shadowOf((AlertDialog) dialog).getMessage() != null) {
                return shadowOf((AlertDialog) dialog).getMessage().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the app's message (see shownMessage) holds this text ("" for any message) and gives it. */
    public static String awaitMessage(String part) {
        await(() -> shownMessage() != null && shownMessage().contains(part));
        return shownMessage();
    }

    /** Waits for the app's next message and closes it (its dialog dismissed, its toast forgotten); gives its text. */
    public static String closeMessage() {
        String shown = awaitMessage("");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        ShadowAlertDialog.reset();
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The fragment of this type (tagged with its class name) that the activity shows, once it shows one (else null). */
    public static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
        Fragment[] shown = new Fragment[1];
        await(() -> (shown[0] = activity.getSupportFragmentManager().findFragmentByTag(type.getName())) != null);
        return type.cast(shown[0]);
    }

    /** The text of the MessageDialogFragment that the activity shows, once it shows one (else null). */
    public static String dialogText(FragmentActivity activity) {
        DialogFragment shown = shownFragment(activity, MessageDialogFragment.class);
        return shown == null ? null : ((TextView) shown.getDialog().findViewById(ViewIds.tvDlgContent)).getText().toString();
    }

    /** Taps a button (btnRight: Yes, Print; btnLeft: No) of the MessageDialogFragment, then waits till it closes; gives its text. */
    public static String answerDialog(FragmentActivity activity, int button) {
        String text = dialogText(activity);
        DialogFragment shown = shownFragment(activity, MessageDialogFragment.class);
        shown.getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> !shown.isAdded());
        return text;
    }

    /** The printer the user chose on the printer screen (PRINTER); nothing printed yet. */
    public static void choosePrinter() {
        Prefs.putString("PREF_KEY_SELECTED_PRINTER", "{\"name\":\"ZQ520\",\"address\":\"" + PRINTER + "\"}");
        a.h.a.a.b.clearSent();
    }

    /** What was printed on PRINTER. */
    public static String printed() {
        return new String(a.h.a.a.b.sentTo(PRINTER), StandardCharsets.UTF_8);
    }

    /** Waits until something is printed on PRINTER and gives what was printed. */
    public static String awaitPrinted() {
        await(() -> !printed().isEmpty());
        return printed();
    }

    /** Picks the spinner's item with this text once it is there, and again if the list comes again late and drops it. */
    public static void choose(Spinner spinner, String item) {
        for (int i = 0; i < 3 && !String.valueOf(spinner.getSelectedItem()).equals(item); i++) {
            await(() -> position(spinner, item) >= 0);
            if (position(spinner, item) < 0) {
                throw new IllegalArgumentException("No " + item + " in the spinner");
            }
            spinner.setSelection(position(spinner, item));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int position(Spinner spinner, String item) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(item)) {
                return i;
            }
        }
        return -1;
    }

    /** Every view of the tree, each before its children. */
    public static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The first view of this type in the tree. */
    public static <T extends View> T first(View view, Class<T> type) {
        return views(view).stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** The texts the view shows, in order, each followed by "|". */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        for (View shown : views(view)) {
            if (shown instanceof TextView) {
                texts.append(((TextView) shown).getText()).append('|');
            }
        }
        return texts.toString();
    }

    /** Whether a text view of the tree shows exactly this text. */
    public static boolean shows(View view, String text) {
        return views(view).stream().anyMatch(shown -> shown instanceof TextView && text.contentEquals(((TextView) shown).getText()));
    }

    /** Reads a code with the barcode scanner: the activity asks for a scan and the scanner answers with the code. */
    public static void scan(ScannableActivity activity, String code) {
        activity.startScan();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                barcode.Scanner.result(code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scans the VIN and waits until the screen shows it in its VIN field (txt_vin_value). */
    public static void scanVin(ScannableActivity activity, String vin) {
        scan(activity, vin);
        await(() -> vin.equals(((TextView) activity.findViewById(ViewIds.txt_vin_value)).getText().toString()));
    }
}
