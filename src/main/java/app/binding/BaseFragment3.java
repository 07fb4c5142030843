/*
 * Base for fragments that let the user take a photo with the device camera and then hand its file
 * path to a subclass. requestCameraPermission asks the permission helper for camera access. The
 * helper reports back through the PermissionCallback methods. onPermissionGranted creates the
 * image file, remembers its path in currentPhotoPath and starts the camera. When the camera
 * returns, a(int, int, Intent) reads that stored path and passes it to onPathSelected.
 */
package app.binding;

import app.printer.HashHelper;
import app.printer.PermissionHelper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.pelvaro.vits.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import q.y.w_2;

import u.u.b.a_2;

public abstract class BaseFragment3 extends BaseFragment implements PermissionHelper.PermissionCallback {

    /**
     * Set just before the camera is launched and read when its result arrives, so it links those
     * two separate calls.
     */
    public String currentPhotoPath;
    @Inject public HashHelper hashHelper;

    public final int permissionRequestCode = 1001;
    public final int cameraRequestCode = 2001;

    public HashMap viewCache;
    public final u.c permissionHelper;

    public BaseFragment3() {
        // Creates the permission helper bound to this fragment on first use
        final class PermissionHelperCreator extends u.u.c.i implements a_2 {
            @Override
            public Object invoke() {
                // Hands this fragment, which implements PermissionHelper.PermissionCallback, to
                // the helper.
                return new PermissionHelper(BaseFragment3.this);
            }

            public PermissionHelperCreator() {
                super(0);
            }
        }
        permissionHelper = w_2.a(new PermissionHelperCreator());
    }

    public final PermissionHelper getPermissionHelper() {
        return (PermissionHelper) permissionHelper.getValue();
    }

    /**
     * Returns without doing anything if the helper's activity reference has been cleared.
     */
    public final void requestCameraPermission() {
        PermissionHelper helper = getPermissionHelper();
        int requestCode = this.permissionRequestCode;
        WeakReference<q.l.d.d> reference = helper.reference;
        Activity activity = reference.get();
        if (activity == null) {
            return;
        }
        // The helper keeps permissionRequestCode (1001) before deciding whether to dispatch at
        // once or ask the user.
        helper.requestCode = requestCode;
        String[] permissions = PermissionHelper.CAMERA_PERMISSIONS;
        // Permissions already held skip the dialog. The static array is passed as a copy each
        // time.
        if (helper.hasPermissions(Arrays.copyOf(permissions, permissions.length))) {
            helper.dispatchResult(1212);
        } else if (helper.fromFragment) {
            // Asking through the fragment needs it to still be alive; a cleared reference throws.
            Fragment fragment = helper.fragRef.get();
            if (fragment == null) {
                throw new NullPointerException();
            }
            String rationale = activity.getString(R.string.rationale_camera);
            String[] cameraPermissions = PermissionHelper.CAMERA_PERMISSIONS;
            w.l0.f.f.a(fragment, rationale, 1212, Arrays.copyOf(cameraPermissions, cameraPermissions.length));
        } else {
            String rationale = activity.getString(R.string.rationale_camera);
            String[] cameraPermissions = PermissionHelper.CAMERA_PERMISSIONS;
            w.l0.f.f.a(activity, rationale, 1212, Arrays.copyOf(cameraPermissions, cameraPermissions.length));
        }
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system's permission results so the helper can turn them into grant or deny
        // callbacks.
        getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onPermissionGranted(int permissionCode) {
        // Only the code stored in permissionRequestCode starts a capture; any other code is
        // ignored.
        if (permissionCode == this.permissionRequestCode) {
            File file;
            try {
                HashHelper hashHelper2 = this.hashHelper;
                q.l.d.d g = g();
                if (g == null) {
                    throw new NullPointerException();
                }
                file = hashHelper2.createImageFile(g);
            } catch (IOException ex) {
                // If the file can't be created, the error is logged and no camera is started.
                logHelper.logError(ex);
                file = null;
            }
            if (file != null) {
                this.currentPhotoPath = file.getAbsolutePath();
                Activity activity = g();
                if (activity == null) {
                    throw new NullPointerException();
                }
                Context appContext = activity.getBaseContext();
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera is started only if some activity can handle IMAGE_CAPTURE. Otherwise
                // nothing happens, although currentPhotoPath has already been updated.
                if (intent.resolveActivity(appContext.getPackageManager()) != null) {
                    // The file is shared as a content URI under the configured FileProvider
                    // authority. Passing it as the "output" extra makes the camera write the full
                    // image into it.
                    Uri outputUri = FileProvider.getUriForFile(appContext,
                            appContext.getString(R.string.fileprovider_authority), file);
                    intent.putExtra("output", outputUri);
                    // Below API 21, the URI goes into clip data with a write grant so the camera
                    // app may write to it.
                    if (Build.VERSION.SDK_INT < 21) {
                        intent.setClipData(ClipData.newRawUri("", outputUri));
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    a(intent, this.cameraRequestCode);
                }
            }
        }
    }

    public void onPermissionDenied(int permissionCode) {
    }

    public abstract void onPathSelected(String path);

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.cameraRequestCode) {
            // -1 is Activity.RESULT_OK; a cancelled or failed capture leaves onPathSelected
            // uncalled.
            if (resultCode == -1) {
                String currentPhotoPath2 = this.currentPhotoPath;
                if (currentPhotoPath2 != null) {
                    if (currentPhotoPath2 != null) {
                        onPathSelected(currentPhotoPath2);
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
        } else {
            // Results for any other request code go to the permission helper.
            getPermissionHelper().dispatchResult(requestCode);
        }
    }

    @Override
    public void B() {
        super.B();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // viewCache may still be null; the map is emptied, not dropped, so it can be reused.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
