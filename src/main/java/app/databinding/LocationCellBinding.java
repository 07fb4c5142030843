/*
 * Declares the typed holder for a location cell, one button and three text views plus the
 * PrintTicketVM that fills them; subclasses implement setViewModel and pass the views through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import a.a.a.a.a.gatein.PrintTicketVM;

public abstract class LocationCellBinding extends ViewDataBinding {
    public final android.widget.Button submitButton;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    /**
     * The subclass's rebind reads this field each pass, so a newly set model takes effect on the
     * next rebind.
     */
    public PrintTicketVM viewModel;

    public abstract void setViewModel(PrintTicketVM ViewModel);

    public LocationCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView textView
        , android.widget.TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
