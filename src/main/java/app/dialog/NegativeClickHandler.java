/*
 * Right-button handler that createDialog builds. It keeps only the dialog and onRightClick; the
 * title, texts, owner and left action passed in are not stored. On invoke it ignores its argument,
 * calls the stored action with the dialog and returns Unit.
 */
package app.dialog;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler of the right dialog button; hands the dialog to the right action.
 */
public final class NegativeClickHandler extends Lambda implements Function1 {
    public final AlertDialog dialog;

    public final Function1 onClick;

    @Override
    public Object invoke(Object obj) {
        Function1 onClick = this.onClick;
        AlertDialog dialog = this.dialog;
        // The action receives the AlertDialog rather than the click event, so actions such as
        // DismissDialog can cast and dismiss it.
        onClick.invoke(dialog);
        return Unit.INSTANCE;
    }

    public NegativeClickHandler(AlertDialog dialog, MessageDialogFragment owner, boolean cancelable, String title, String content, String leftText, Function1 onLeftClick, String rightText, Function1 onRightClick) {
        super(1);
        this.dialog = dialog;
        this.onClick = onRightClick;
    }
}
