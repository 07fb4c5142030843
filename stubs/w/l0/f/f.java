// Stand-in: the R8-merged static w.l0.f.f.a(host, rationale, requestCode, perms...) = EasyPermissions.requestPermissions
// (that library is not in the build). Requests the permissions through the platform/androidx API; when the platform says
// a rationale should be shown, it is shown first in a plain dialog whose OK button makes the request.
package w.l0.f;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public final class f {
    private f() {
    }

    /**
     * Unlike EasyPermissions.requestPermissions, this never checks whether the permissions are
     * already granted. The library reports that case straight to the result callback. Here, the
     * platform request or the rationale dialog always runs.
     */
    public static void a(final Fragment fragment, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            if (fragment.shouldShowRequestPermissionRationale(perm)) {
                showRationale = true;
                break;
            }
        }
        if (showRationale && fragment.getContext() != null) {
            showRationale(fragment.getContext(), rationale, new Runnable() {
                @Override
                public void run() {
                    fragment.requestPermissions(perms, requestCode);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    fragment.onRequestPermissionsResult(requestCode, perms, denied(perms));
                }
            });
        } else {
            fragment.requestPermissions(perms, requestCode);
        }
    }

    /**
     * As with the Fragment overload, there is no already-granted check. A cancelled rationale
     * reaches the activity only when it implements OnRequestPermissionsResultCallback.
     */
    public static void a(final Activity activity, String rationale, final int requestCode, final String... perms) {
        boolean showRationale = false;
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                showRationale = true;
                break;
            }
        }
        if (showRationale) {
            showRationale(activity, rationale, new Runnable() {
                @Override
                public void run() {
                    ActivityCompat.requestPermissions(activity, perms, requestCode);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                        ((ActivityCompat.OnRequestPermissionsResultCallback) activity)
                                .onRequestPermissionsResult(requestCode, perms, denied(perms));
                    }
                }
            });
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    // Cancelling the rationale reports the permissions as denied, as EasyPermissions does.
    private static void showRationale(Context context, String rationale, final Runnable request, final Runnable cancel) {
        new AlertDialog.Builder(context)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.run())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancel.run())
                .show();
    }

    private static int[] denied(String[] perms) {
        int[] results = new int[perms.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        return results;
    }
}
