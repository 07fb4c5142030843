package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.vehicle.fbout.FbOutViewModel;

public abstract class AbstractSummaryBinding extends ViewDataBinding {
    public FbOutViewModel mVm;
    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;

    public AbstractSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Guideline guideline, Guideline guideline2, TextView label1,
                                  TextView value1, TextView label2, TextView value2, TextView label3,
                                  TextView value3, TextView label4, TextView value4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    public abstract void setVm(FbOutViewModel vm);
}
