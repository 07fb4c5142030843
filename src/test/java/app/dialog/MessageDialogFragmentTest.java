/*
 * Shows MessageDialogFragment instances inside a Robolectric activity and checks what each factory
 * call produces: the title, the content text, the button labels and which buttons are visible. One
 * test also checks that a button click dismisses the dialog. Each test gets its dialog through
 * show, which drains the main looper before the dialog exists, and then reads views by id through
 * text.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RobolectricTestRunner;

import com.pelvaro.vits.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDialogFragmentTest {

    /**
     * Builds and resumes a bare FragmentActivity so the fragment has a FragmentManager to show in.
     * The show transaction is only posted, so idling the main looper is what creates the dialog
     * before getLatestDialog picks it up.
     */
    private Dialog show(MessageDialogFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment.show(activity.getSupportFragmentManager(), MessageDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView or a subclass such as
     * Button. An id absent from the layout gives a NullPointerException rather than a failed
     * assertion.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void leaveScreenAsksNoOrYesAndNoCloses() {
        Dialog dialog = show(MessageDialogFragment.newInstance(102));

        assertEquals("Leave screen", text(dialog, R.id.tvDlgTitle));
        assertEquals("The current vehicle is not finished. Leave this screen?", text(dialog, R.id.tvDlgContent));
        assertEquals("No", text(dialog, R.id.btnLeft));
        assertEquals("Yes", text(dialog, R.id.btnRight));
        // The two-button form also expects vActLine to be visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.vActLine).getVisibility());

        ((Button) dialog.findViewById(R.id.btnLeft)).performClick();
        // Idling lets any dismissal posted by the click run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sessionExpiredHasOnlyACloseButton() {
        // Code 101 is expected to give a single centred Close button.
        Dialog dialog = show(MessageDialogFragment.newInstance(101));

        assertEquals("Your session has expired. Please sign in again.", text(dialog, R.id.tvDlgContent));
        assertEquals("Close", text(dialog, R.id.btnCenter));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnCenter).getVisibility());
        // The side buttons must be GONE, not merely left without text.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnLeft).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnRight).getVisibility());
    }

    @Test
    public void parkingLocationShowsTheGivenTextWithCloseAndPrint() {
        // The two-argument factory is expected to put the given string into the content view
        // unchanged.
        Dialog dialog = show(MessageDialogFragment.newInstance(116, "Yard A - Lane 3 - Slot 12"));

        assertEquals("Parking location", text(dialog, R.id.tvDlgTitle));
        assertEquals("Yard A - Lane 3 - Slot 12", text(dialog, R.id.tvDlgContent));
        assertEquals("Close", text(dialog, R.id.btnLeft));
        assertEquals("Print", text(dialog, R.id.btnRight));
    }
}
