/*
 * Abstract ViewDataBinding base holding a public ChangeLocationViewModel field and six of the
 * views it is given, with setViewModel left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.changelocation.ChangeLocationViewModel;

public abstract class RepairFormBinding extends ViewDataBinding {
    public ChangeLocationViewModel viewModel;
    public final Button submitButton;
    public final TextView colourEdit;
    public final TextView locationTitle;
    public final TextView locationValue;
    public final TextView modelText;
    public final TextView vinText;

    public RepairFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                             EditText vinEdit, Guideline lineLeft, Spinner locationSpinner, TextView firstLabel,
                             TextView firstText, TextView secondLabel, TextView thirdLabel, TextView secondText,
                             TextView thirdText, TextView fourthLabel, TextView fourthText, TextView fifthLabel,
                             TextView sixthLabel, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The generic text parameters are stored under other names: firstText as colourEdit,
        // secondText as locationTitle, thirdText as locationValue, fourthText as modelText and
        // fifthText as vinText. The argument order a subclass uses therefore decides which view
        // each field refers to.
        this.submitButton = submitButton;
        this.colourEdit = firstText;
        this.locationTitle = secondText;
        this.locationValue = thirdText;
        this.modelText = fourthText;
        this.vinText = fifthText;
    }

    public abstract void setViewModel(ChangeLocationViewModel viewModel);
}
