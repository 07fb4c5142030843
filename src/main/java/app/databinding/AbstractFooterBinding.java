package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.minonia.MinoNiaViewModel;

public abstract class AbstractFooterBinding extends ViewDataBinding {
    public MinoNiaViewModel mVm;
    public final TextView text;
    public final TextView textView16;

    public AbstractFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button btnAdd, EditText editLocation, Guideline guideline5,
                                 Guideline guideline6, LinearLayout linearLayout, TextView textView,
                                 TextView text, TextView textView12, TextView textView14,
                                 TextView textView16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.textView16 = textView16;
    }

    public abstract void setVm(MinoNiaViewModel vm);
}
