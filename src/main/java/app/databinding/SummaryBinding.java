package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.location.LocationViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
    public LocationViewModel mViewModel;
    public final Button backBtn;
    public final TextView text01;
    public final TextView text02;
    public final TextView text03;
    public final TextView text04;
    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backBtn
        , TextView header
        , TextView remark01
        , TextView text01
        , TextView remark02
        , TextView text02
        , TextView remark03
        , TextView text03
        , TextView remark04
        , TextView text04
        , View viewFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
    }
    public abstract void setViewModel(LocationViewModel viewModel);

}
