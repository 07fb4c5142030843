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
        this.btnActionAdd = btn_panel_action_add;
        this.layPanel = layPanel;
        this.lstView = lstView;
        this.textView30 = textView30;
        this.textView32 = textView32;
    }

    public abstract void setViewModel(@Nullable PrinterStatusVM printerStatusVM);
    @Nullable
    public PrinterStatusVM viewModel;
    @NonNull
    public final Button btnActionAdd;
    @NonNull
    public final RelativeLayout layPanel;
    @NonNull
    public final ListView lstView;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView32;

}
