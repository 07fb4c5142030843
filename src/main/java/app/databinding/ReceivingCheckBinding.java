/*
 * Declares an abstract ViewDataBinding tied to a DamageViewModel for a screen with a complete
 * button, two switches and a set of labels. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores the button, both switches and five of
 * the labels as final fields for callers to reach directly. Implementations supply setViewModel,
 * and mViewModel is a public field that is not final.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import a.a.a.a.a.buyoffinspection.DamageViewModel;

public abstract class ReceivingCheckBinding extends ViewDataBinding {

    public final Button completeButton;
    public final Switch firstSwitch;
    public final Switch secondSwitch;
    public DamageViewModel mViewModel;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public ReceivingCheckBinding(Object bindingComponent, View root, int localFieldCount
        , Button completeButton, Guideline ins1, Guideline ins2, Guideline lineLeft1Cl1
        , Switch firstSwitch, Switch secondSwitch, TextView text, TextView firstLabel, TextView text2, TextView secondLabel
        , TextView text3, TextView thirdLabel, TextView text4, TextView fourthLabel, TextView text5, TextView viewReceiving, TextView receivingText
        , TextView fifthLabel, View viewSecondLine) {
        super(bindingComponent, root, localFieldCount);
        this.completeButton = completeButton;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }
    public abstract void setViewModel(DamageViewModel viewModel);
}
