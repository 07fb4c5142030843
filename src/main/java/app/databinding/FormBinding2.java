/*
 * Declares the view references and view-model slot for bindings of a form with an input field, a
 * confirm button and seven value rows. Subclasses pass every view of the layout to the
 * constructor, which keeps only the button, the input, the seven value texts and the seventh
 * label. The other labels, the caption, the grid and the guidelines are dropped. The view model is
 * set through setViewModel, which subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnConfirmVin;
    @NonNull
    public final android.widget.EditText edtInput;
    @NonNull
    public final android.widget.TextView firstValue;
    @NonNull
    public final android.widget.TextView secondValue;
    @NonNull
    public final android.widget.TextView thirdValue;
    @NonNull
    public final android.widget.TextView fourthValue;
    @NonNull
    public final android.widget.TextView fifthValue;
    @NonNull
    public final android.widget.TextView sixthValue;
    @NonNull
    public final android.widget.TextView seventhValue;
    /**
     * The only label kept as a field, so it is the only label that code can change through this
     * binding.
     */
    @NonNull
    public final android.widget.TextView seventhLabel;
    // variables
    @Bindable
    public app.fenlavik.FenlaVikViewModel mViewModel;

    /**
     * Subclasses must pass arguments in exactly this order. Swapping two TextView arguments still
     * compiles but binds the wrong views.
     */
    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.Button btnConfirmVin
        , @NonNull android.widget.EditText edtInput
        , @NonNull androidx.gridlayout.widget.GridLayout gridLayout
        , @NonNull android.widget.TextView firstLabel
        , @NonNull android.widget.TextView firstValue
        , @NonNull android.widget.TextView secondLabel
        , @NonNull android.widget.TextView secondValue
        , @NonNull android.widget.TextView thirdLabel
        , @NonNull android.widget.TextView thirdCaption
        , @NonNull android.widget.TextView thirdValue
        , @NonNull android.widget.TextView fourthLabel
        , @NonNull android.widget.TextView fourthValue
        , @NonNull android.widget.TextView fifthLabel
        , @NonNull android.widget.TextView fifthValue
        , @NonNull android.widget.TextView sixthLabel
        , @NonNull android.widget.TextView sixthValue
        , @NonNull android.widget.TextView seventhLabel
        , @NonNull android.widget.TextView seventhValue
        , @NonNull androidx.constraintlayout.widget.Guideline leftGuide
        , @NonNull androidx.constraintlayout.widget.Guideline centerGuide
        , @NonNull androidx.constraintlayout.widget.Guideline rightGuide
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmVin = btnConfirmVin;
        this.edtInput = edtInput;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.seventhLabel = seventhLabel;
    }
    /**
     * Accepts null. Storing the model and refreshing the views are left to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable app.fenlavik.FenlaVikViewModel ViewModel);
}
