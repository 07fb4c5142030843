/*
 * Declares the views and view-model slot for a summary screen with a title, two value rows and a
 * confirm button. The constructor receives eight views and keeps four, dropping the guidelines and
 * both labels. setViewModel is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView firstValue;
    @NonNull
    public final android.widget.TextView secondValue;
    // variables
    @Bindable
    public app.ui.postpdiin.PostPDIInVM mViewModel;

    /**
     * Subclasses must pass the views in this order. Swapping two TextView arguments would still
     * compile but bind the wrong views.
     */
    public SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.Button btnConfirm
        , @NonNull androidx.constraintlayout.widget.Guideline centerGuide
        , @NonNull androidx.constraintlayout.widget.Guideline rightGuide
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView firstLabel
        , @NonNull android.widget.TextView firstValue
        , @NonNull android.widget.TextView secondLabel
        , @NonNull android.widget.TextView secondValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.titleText = titleText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    /**
     * Accepts null. Storing the model in mViewModel and rebinding are up to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable app.ui.postpdiin.PostPDIInVM ViewModel);
}
