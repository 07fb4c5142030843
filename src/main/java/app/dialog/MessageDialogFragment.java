/*
 * Shows a non-cancelable confirmation dialog whose title, text and button actions are picked by an
 * integer mode. Callers create the fragment through newInstance, which puts the mode under
 * KEY_MODE and an optional message under KEY_MESSAGE in a Bundle handed to e. The mode and message
 * Lazy fields are built from loaders that read those keys back from getArguments(). f switches on
 * the mode and usually delegates to createDialog. Every button subscription made on the way is
 * kept in disposables, which B disposes.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.util.EditTextUtil;

import com.pelvaro.vits.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.RemoveVinAction;

public final class MessageDialogFragment extends q.l.d.b {
    /**
     * Kotlin property metadata for the two delegated properties: index 0 is the mode and index 1
     * the message, matching the indexes f reads.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageDialogFragment.class), "wMode", "getWMode()I")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageDialogFragment.class), "wMessage", "getWMessage()Ljava/lang/String;"))};
    public static final MessageDialogFragment.Companion Companion;
    /**
     * B clears it only when it is non-null.
     */
    public HashMap cache;
    /**
     * Holds the Disposable returned for every button set up in createDialog and in mode 101. Once
     * B has disposed it, RxJava disposes anything added later straight away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Yields the KEY_MODE argument, or -1 when the fragment has no arguments; -1 falls into the
     * default branch of f.
     */
    public final Lazy mode;
    /**
     * Yields the KEY_MESSAGE text and is never null, because the loader returns "" when the text
     * is absent.
     */
    public final Lazy message;

    @Override
    public void B() {
        // Disposing first drops the subscriptions whose handlers hold both the dialog and this
        // fragment.
        this.disposables.dispose();
        super.B();
        HashMap cache = this.cache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Inflates layout_dlg_2_acts into a new AlertDialog and fills in the title and content. A
     * button is shown only when its label is non-empty. The left button is bound with
     * PositiveClickHandler and the right with NegativeClickHandler; NegativeClickHandler calls
     * onRightClick with the dialog. cancelable only feeds setCanceledOnTouchOutside, and every
     * call in f passes false.
     */
    public final AlertDialog createDialog(Context context, String title, String content, boolean cancelable, String leftText, Function1<? super Dialog, Unit> onLeftClick, String rightText, Function1<? super Dialog, Unit> onRightClick) {
        AlertDialog dialog = (new AlertDialog.Builder(context)).create();
        dialog.setCanceledOnTouchOutside(cancelable);
        View view = dialog.getLayoutInflater().inflate(R.layout.layout_dlg_2_acts, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvDlgTitle);
        TextView tvContent = (TextView) view.findViewById(R.id.tvDlgContent);
        Button btnLeft = (Button) view.findViewById(R.id.btnLeft);
        Button btnRight = (Button) view.findViewById(R.id.btnRight);
        View vActLine = view.findViewById(R.id.vActLine);
        tvTitle.setText(title);
        tvContent.setText(content);
        // True for a null or "" label. For example, leftText "" gives 4 (View.INVISIBLE): the
        // button keeps its space in the layout and no subscription is made for it.
        boolean isEmpty = leftText != null && leftText.length() != 0 ? false : true;
        int visibility;
        if (isEmpty) {
            visibility = 4;
        } else {
            btnLeft.setText(leftText);
            // The handler receives every argument of this call, and the returned Disposable is
            // kept so B can release it.
            Disposable disposable = q.y.w_2.a(btnLeft, new PositiveClickHandler(dialog, this, cancelable, title, content, leftText, onLeftClick, rightText, onRightClick));
            this.disposables.add(disposable);
            visibility = 0;
        }

        btnLeft.setVisibility(visibility);
        // isEmpty and visibility are reused for the right button with the same rule.
        isEmpty = rightText != null && rightText.length() != 0 ? false : true;
        if (isEmpty) {
            visibility = 4;
        } else {
            btnRight.setText(rightText);
            Disposable disposable = q.y.w_2.a(btnRight, new NegativeClickHandler(dialog, this, cancelable, title, content, leftText, onLeftClick, rightText, onRightClick));
            this.disposables.add(disposable);
            visibility = 0;
        }

        btnRight.setVisibility(visibility);
        // the divider is shown only when both buttons are visible
        vActLine.setVisibility(btnLeft.getVisibility() == 0 && btnRight.getVisibility() == 0 ? 0 : 4);
        dialog.setView(view);
        return dialog;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Cancelation is turned off on the fragment and also on a dialog that already exists.
        // Together with setCanceledOnTouchOutside(false), back presses and outside touches do not
        // close the dialog.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    /**
     * Always returns a non-null dialog, because each branch, including default, assigns one.
     */
    @Override
    public Dialog f(Bundle savedInstanceState) {
        Lazy mode = this.mode;
        KProperty modeProperty = delegatedProperties[0];
        AlertDialog dialog = null;
        // Modes 100–116 are handled. 103–109 and 112 share the reset-counter title and text and
        // differ only in the R.string.yes action. 115 and 116 show the KEY_MESSAGE text. Any other
        // value, including -1, takes default.
        switch (((Number) mode.getValue()).intValue()) {
            case 100: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.logout, "getString(R.string.logout)");
                String content = this.c(R.string.msg_logout);
                // R.string.no gets a shared dismiss-style instance, and R.string.yes gets a
                // handler holding this fragment.
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogSimpleAction.INSTANCE, this.c(R.string.yes), new DismissBaseActivityHandler(this));
                break;
            }
            // Built inline instead of through createDialog because it needs one centered button.
            // Left, right and divider are set to 8 (View.GONE), so unlike INVISIBLE they take no
            // space.
            case 101: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.app_name, "getString(R.string.app_name)");
                String content = this.c(R.string.session_expired);
                String closeText = this.c(R.string.close);
                DismissBaseHandler onClose = new DismissBaseHandler(this);
                dialog = (new AlertDialog.Builder(context)).create();
                dialog.setCanceledOnTouchOutside(false);
                View view = dialog.getLayoutInflater().inflate(R.layout.layout_dlg_2_acts, null);
                TextView tvTitle = (TextView) view.findViewById(R.id.tvDlgTitle);
                TextView tvContent = (TextView) view.findViewById(R.id.tvDlgContent);
                tvTitle.setText(title);
                tvContent.setText(content);
                Button btnLeft = (Button) view.findViewById(R.id.btnLeft);
                // The null checks let layouts without these views pass. btnCenter below has no
                // such check.
                if (btnLeft != null) {
                    btnLeft.setVisibility(8);
                }

                Button btnRight = (Button) view.findViewById(R.id.btnRight);
                if (btnRight != null) {
                    btnRight.setVisibility(8);
                }

                View vActLine = view.findViewById(R.id.vActLine);
                if (vActLine != null) {
                    vActLine.setVisibility(8);
                }

                Button btnCenter = (Button) view.findViewById(R.id.btnCenter);
                btnCenter.setVisibility(0);
                btnCenter.setText(closeText);
                // Wired like the other buttons: the handler gets the dialog, this fragment and the
                // close action, and its Disposable goes into disposables.
                Disposable disposable = q.y.w_2.a(btnCenter, new ConfirmClickAction(dialog, this, false, title, content, closeText, onClose));
                this.disposables.add(disposable);
                dialog.setView(view);
                break;
            }
            case 102: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.leave_screen, "getString(R.string.leave_screen)");
                String content = this.c(R.string.confirm_leave_screen);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogPlainAction.INSTANCE, this.c(R.string.yes), new DialogDismissNavigator(this));
                break;
            }
            // This case and 104–109 and 112 differ only in the R.string.yes handler they pass.
            case 103: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogIdleAction.INSTANCE, this.c(R.string.yes), new ShipmentSelectAction(this));
                break;
            }
            case 104: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogAction2.INSTANCE, this.c(R.string.yes), new CompleteTaskAction(this));
                break;
            }
            case 105: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogQuietAction.INSTANCE, this.c(R.string.yes), new SaveFragmentAction(this));
                break;
            }
            case 106: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogEmptyAction.INSTANCE, this.c(R.string.yes), new ReviewDetailAction(this));
                break;
            }
            case 107: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogStubAction.INSTANCE, this.c(R.string.yes), new ShowFragmentAction(this));
                break;
            }
            case 108: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogFinalAction.INSTANCE, this.c(R.string.yes), new ResumeFragmentAction(this));
                break;
            }
            case 109: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialog.INSTANCE, this.c(R.string.yes), new ReloadParentFragmentAction(this));
                break;
            }
            case 110: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p034_device_connect_printer);
                // The roles are swapped here: the R.string.no button carries
                // OpenRootActivityAction, which holds this fragment, and R.string.yes gets the
                // shared DismissDialogBasicAction.
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), new OpenRootActivityAction(this), this.c(R.string.yes), DismissDialogBasicAction.INSTANCE);
                break;
            }
            case 111: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_current_ticket_not_printed);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogAction.INSTANCE, this.c(R.string.yes), new DismissAndReloadAction(this));
                break;
            }
            case 112: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_p037_reset_counter);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogVoidAction.INSTANCE, this.c(R.string.yes), new ShipmentConfirmAction(this));
                break;
            }
            case 113: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_release_hold);
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), DismissDialogNoopAction.INSTANCE, this.c(R.string.yes), new InspectionToggleAction(this));
                break;
            }
            case 114: {
                Context context = this.j();
                String title = EditTextUtil.getString(context, "context!!", this, R.string.notice, "getString(R.string.notice)");
                String content = this.c(R.string.msg_sure_remove_vin_in_yard_get_out);
                // Both buttons use RemoveVinAction and differ only in the first argument: 0 for
                // R.string.no and 1 for R.string.yes.
                dialog = this.createDialog(context, title, content, false, this.c(R.string.no), new RemoveVinAction(0, this), this.c(R.string.yes), new RemoveVinAction(1, this));
                break;
            }
            case 115: {
                Lazy messageLazy = this.message;
                KProperty messageProperty = delegatedProperties[1];
                // The KEY_MESSAGE text becomes the dialog content. An empty message leaves the
                // content blank but still shows both buttons.
                String value = (String) messageLazy.getValue();
                Context context = this.j();
                // The left button is labelled R.string.close and the right R.string.print. Case
                // 116 repeats this with ReviewFragmentAction as the print action.
                dialog = this.createDialog(context, EditTextUtil.getString(context, "context!!", this, R.string.parking_location, "getString(R.string.parking_location)"), value, false, this.c(R.string.close), DismissDialogBareAction.INSTANCE, this.c(R.string.print), new PauseFragmentAction(this));
                break;
            }
            case 116: {
                Lazy messageLazy = this.message;
                KProperty messageProperty = delegatedProperties[1];
                String value = (String) messageLazy.getValue();
                Context context = this.j();
                dialog = this.createDialog(context, EditTextUtil.getString(context, "context!!", this, R.string.parking_location, "getString(R.string.parking_location)"), value, false, this.c(R.string.close), DismissDialogOnlyAction.INSTANCE, this.c(R.string.print), new ReviewFragmentAction(this));
                break;
            }
            default:
                // Unknown modes get a bare AlertDialog with no view or buttons, built on g()
                // instead of j().
                dialog = (new AlertDialog.Builder(this.g())).create();
        }

        return dialog;
    }

    public MessageDialogFragment() {
        // Reads the mode lazily, so getArguments() is consulted when the Lazy is evaluated rather
        // than while the constructor runs.
        final class ModeLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                // Bundle.getInt returns 0 for a bundle without KEY_MODE, and 0 also falls into
                // default in f.
                return arguments != null ? arguments.getInt("KEY_MODE") : -1;
            }

            public ModeLoader() {
                super(0);
            }
        }
        this.mode = q.y.w_2.a(new ModeLoader());
        final class MessageLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = MessageDialogFragment.this.getArguments();
                if (arguments != null) {
                    // Bundle.getString with a default gives "" when the key is missing or mapped
                    // to null.
                    String text = arguments.getString("KEY_MESSAGE", "");
                    if (text != null) {
                        return text;
                    }
                }
                return "";
            }

            public MessageLoader() {
                super(0);
            }
        }
        this.message = q.y.w_2.a(new MessageLoader());
    }

    static {
        // The Companion is created once, when the class initializes, and both static newInstance
        // overloads delegate to it.
        MessageDialogFragment.Companion companion = new MessageDialogFragment.Companion((DefaultConstructorMarker) null);
        Companion = companion;
    }

    public static MessageDialogFragment newInstance(int mode) {
        // Passes "" as the message, which suits every mode except 115 and 116, the only ones that
        // read it.
        return Companion.newInstance(mode, "");
    }

    public static MessageDialogFragment newInstance(int mode, String message) {
        return Companion.newInstance(mode, message);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        // bit 2 of the mask means the message argument was omitted
        public static MessageDialogFragment newInstance$default(Companion companion, int mode, String message, int mask) {
            // For example, mask 2 replaces message with "" and mask 0 keeps the caller's message.
            return companion.newInstance(mode, (mask & 2) != 0 ? "" : message);
        }

        public final MessageDialogFragment newInstance(int mode, String message) {
            // Each call makes a new fragment and Bundle, so two instances never share arguments.
            MessageDialogFragment fragment = new MessageDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("KEY_MODE", mode);
            arguments.putString("KEY_MESSAGE", message);
            fragment.e(arguments);
            return fragment;
        }
    }

}
