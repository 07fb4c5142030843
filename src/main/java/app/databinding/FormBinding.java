/*
 * Abstract binding for a form with three spinners and a submit button, tied to a
 * ManualLocationViewModel. It keeps public references to the button, the three spinners and their
 * three labels. A subclass must implement setViewModel, and the viewModel field holds whatever
 * that subclass assigns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.manuallocation.ManualLocationViewModel;

public abstract class FormBinding extends ViewDataBinding {
    public final android.widget.Button submitButton;
    public final android.widget.Spinner firstSpinner;
    public final android.widget.Spinner secondSpinner;
    public final android.widget.Spinner thirdSpinner;
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    public final android.widget.TextView thirdLabel;
    /**
     * Left null by the constructor; this class never assigns it.
     */
    public ManualLocationViewModel viewModel;

    public abstract void setViewModel(ManualLocationViewModel ViewModel);

    /**
     * Parameter order must line up with each caller's arguments. The guideline, the plain text
     * views and the trailing view are received but discarded, and only the seven named controls
     * are kept.
     */
    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.Spinner firstSpinner
        , android.widget.Spinner secondSpinner
        , android.widget.Spinner thirdSpinner
        , android.widget.TextView textView
        , android.widget.TextView firstLabel
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView secondLabel
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView thirdLabel
        , android.view.View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
