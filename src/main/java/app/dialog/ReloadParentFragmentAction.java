/*
 * R.string.yes action for mode 109: it first dismisses the dialog, then looks for a
 * VelsaRenFragment and resets its view model's counter. The lookup goes through owner.g(), then
 * h(), then c.c with the class name.
 */
package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.velsaren.VelsaRenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadParentFragmentAction extends Lambda implements Function1 {

    public final MessageDialogFragment owner;

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        dialog.dismiss();
        q.l.d.d activity = this.owner.g();
        Fragment fragment = null;
        q.l.d.q_2 fragmentManager;
        // If g() or h() gives null, fragment stays null and only the dismissal takes effect.
        if (!(activity == null || (fragmentManager = activity.h()) == null)) {
            String name = VelsaRenFragment.class.getName();
            fragment = fragmentManager.c.c(name);
        }
        // The instanceof check turns a missing fragment, or one of another type, into null instead
        // of a ClassCastException, so resetCounter is skipped.
        VelsaRenFragment velsaRenFragment = (VelsaRenFragment) (!(fragment instanceof VelsaRenFragment) ? null : fragment);
        if (velsaRenFragment != null) {
            velsaRenFragment.getViewModel().resetCounter();
        }
        return Unit.INSTANCE;
    }

    public ReloadParentFragmentAction(MessageDialogFragment owner) {
        super(1);
        this.owner = owner;
    }
}
