package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.MessageDialogFragment;

import com.pelvaro.vits.R;

/** Taps the right-hand button ("Yes", "Print") of the MessageDialogFragment the screen shows. */
public final class DialogAnswer {
    private DialogAnswer() {
    }

    public static void yes(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getName());
        dialog.getDialog().findViewById(R.id.btnRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
