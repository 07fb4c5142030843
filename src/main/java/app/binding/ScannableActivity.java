package app.binding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * An activity whose screens read VINs with the barcode scanner: {@link #startScan()} asks the scanner for a code, and
 * the code comes back to {@link #onScanResult(String)}, where the activity hands it to the open screen. Scanner states
 * and failures are shown through {@link #showStatus(String)}.
 */
public abstract class ScannableActivity extends BaseActivity {
    private StatusHelper statusHelper;

    public abstract void onScanResult(String code);

    public void showStatus(String status) {
        statusHelper().showStatus(status);
    }

    public final StatusHelper statusHelper() {
        if (statusHelper == null) {
            statusHelper = new StatusHelper(this);
        }
        return statusHelper;
    }

    public final void startScan() {
        try {
            barcode.Scanner.scan(this);
        } catch (ActivityNotFoundException e) {
            showStatus("No barcode scanner available");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String code = barcode.Scanner.code(requestCode, resultCode, data);
        if (code != null) {
            onScanResult(code);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Shows the scanner's state to the user, briefly. */
    public static final class StatusHelper {
        private final Context context;

        StatusHelper(Context context) {
            this.context = context;
        }

        public void showStatus(String status) {
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
        }
    }
}
