/*
 * Declares the binding base for a list panel driven by a printer status model. The constructor
 * keeps five of the views it receives as public final fields: the add action button, the panel
 * layout, the list and two of the text views. Setting the model is left to subclasses through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.printer.PrinterStatusVM;

public abstract class ListPanelBinding extends ViewDataBinding {

    public ListPanelBinding(Object bindingComponent, View root, int localFieldCount,
                               Button btn_panel_action_add, Guideline guideline4, Guideline guideline5,
                               RelativeLayout layPanel, ListView lstView, TextView textView30,
                               TextView textView31, TextView textView32, TextView textView33,
                               View viewLoginBg) {
        super(bindingComponent, root, localFieldCount);
        // textView31, textView33, both guidelines and viewLoginBg are accepted but not stored.
        this.actionButton = btn_panel_action_add;
        this.contentLayout = layPanel;
        this.itemsList = lstView;
        this.titleText = textView30;
        this.subtitleText = textView32;
    }

    public abstract void setViewModel(@Nullable PrinterStatusVM printerStatusVM);
    @Nullable
    public PrinterStatusVM viewModel;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ListView itemsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

}
