package app.damage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.AppDriver;

import backend.VitsBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.robolectric.shadows.ShadowActivity;

/** What the damage screens' tests do on them: take a photo with the host's camera, open a tab, find a damage sent. */
public final class DamageScreens {
    /**
     * Only static helpers; never instantiated.
     */
    private DamageScreens() {
    }

    /**
     * Taps the "add photo" cell of a photo list; the camera (allowed, and answering the IMAGE_CAPTURE intent) writes a
     * small JPEG at the intent's output URI and returns. Gives the photo's bytes.
     */
    public static byte[] takePhoto(Activity activity, RecyclerView photos) throws Exception {
        // a new app process: FileProvider's static cache must not keep an earlier test's folders
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The camera is allowed before the tap, so the tap can start the capture intent right
        // away.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric's package manager resolves nothing for IMAGE_CAPTURE by default. Registering
        // a camera with a DEFAULT-category filter makes the implicit intent resolvable, so the
        // app's start is recorded.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        // The first cell is the add-photo cell tapped below, so wait until the list has one.
        AppDriver.await(() -> photos.getChildCount() > 0);
        AppDriver.first(photos.getChildAt(0), ImageView.class).performClick();
        // Runs the work posted by the click, so the capture intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the tap started nothing; the getParcelableExtra below then throws.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 bitmap keeps the JPEG small. These exact bytes are what the tests compare with
        // the uploaded object.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // the file the output URI (the app's FileProvider, "photos" = its Pictures folder) stands for
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the URI's last segment, the file name, is used. The file is written before the
        // result is delivered, so it exists when the screen handles RESULT_OK.
        Files.write(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(),
                jpeg.toByteArray());
        // No data intent: with EXTRA_OUTPUT the photo is the written file.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Two cells means the add-photo cell plus the new photo.
        AppDriver.await(() -> photos.getChildCount() > 1);
        return jpeg.toByteArray();
    }

    /** The damage of the backend with this remark (a copy), or null. */
    public static JsonObject damage(VitsBackend backend, String remark) {
        // Holding the backend's monitor only excludes code that synchronizes on the same object.
        synchronized (backend) {
            for (JsonElement e : backend.list("damages")) {
                // Every listed damage needs damage_remarks: a missing one makes get return null
                // and this line throw. With two equal remarks, the first wins.
                if (e.getAsJsonObject().get("damage_remarks").getAsString().equals(remark)) {
                    // A deep copy, so later backend changes don't alter what the test asserts on.
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** The view of the screen's tab (its fragment) of this type. */
    public static View tab(FragmentActivity screen, Class<? extends Fragment> type) {
        // Only the activity's own fragment manager is searched, not child managers. The first
        // fragment of the type wins.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // Null if the fragment has no view yet.
                return fragment.getView();
            }
        }
        throw new IllegalStateException("No " + type.getSimpleName());
    }
}
