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
    public ChangeLocationViewModel mViewModel;
    public final Button submitButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public RepairFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
                             EditText vinEdit, Guideline lineLeft, Spinner locationSpinner, TextView firstLabel,
                             TextView firstText, TextView secondLabel, TextView thirdLabel, TextView secondText,
                             TextView thirdText, TextView fourthLabel, TextView fourthText, TextView fifthLabel,
                             TextView sixthLabel, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public abstract void setViewModel(ChangeLocationViewModel viewModel);
}
