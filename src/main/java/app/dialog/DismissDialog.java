/*
 * A one-argument function that casts its argument to a Dialog, dismisses it and returns Unit.
 * MessageDialogFragment passes the shared INSTANCE as the R.string.no action for mode 109.
 */
package app.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    @Override
    public Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialog() {
        super(1);
    }
}
