// Stand-in: the barcode scanner device (the camera scanner of the "nonzebra" build; the Zebra hardware scanner is not
// rebuilt). scan(activity) asks for a scan with the common scan intent (ACTION); whoever answers it (a scanner app, a
// test) returns the code in EXTRA_RESULT, and code(..) reads it back in ScannableActivity.onActivityResult, which hands
// it to onScanResult. result(code) builds such an answer.
package barcode;

import android.app.Activity;
import android.content.Intent;

public final class Scanner {
    public static final String ACTION = "com.google.zxing.client.android.SCAN";
    public static final String EXTRA_RESULT = "SCAN_RESULT";
    public static final int REQUEST_CODE = 0xc0de;

    private Scanner() {
    }

    public static void scan(Activity activity) {
        activity.startActivityForResult(new Intent(ACTION), REQUEST_CODE);
    }

    public static Intent result(String code) {
        return new Intent(ACTION).putExtra(EXTRA_RESULT, code);
    }

    /** The scanned code, or null when this result is not a completed scan. */
    public static String code(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getStringExtra(EXTRA_RESULT);
    }
}
