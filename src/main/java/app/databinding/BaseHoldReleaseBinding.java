/*
 * Abstract base for the hold/release form binding. It keeps the remark field, the hold switch and
 * two text views passed to its constructor, and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvaro.vits.ui.fragment.pip_holdRelease.HoldReleaseVM;

public abstract class BaseHoldReleaseBinding extends ViewDataBinding {

    public final EditText remarkEdit;
    public final Switch holdSwitch;
    public final TextView holdTitle;
    public final TextView vinText;
    public HoldReleaseVM holdViewModel;

    /**
     * Arguments are matched by position, not by name: txtHold is stored as holdTitle and txtVin as
     * vinText, so a subclass's argument order decides what each field holds.
     */
    public BaseHoldReleaseBinding(Object bindingComponent, View root, int localFieldCount, Button completeButton, EditText remarkEdit, Guideline guideline1, Guideline guideline2, Switch switchHold, TextView txtHold, TextView txtHoldTitle, TextView txtRemark, TextView txtVinTitle, TextView txtVin) {
        super(bindingComponent, root, localFieldCount);
        this.remarkEdit = remarkEdit;
        this.holdSwitch = switchHold;
        this.holdTitle = txtHold;
        this.vinText = txtVin;
    }

    public abstract void setViewModel(HoldReleaseVM viewModel);
}
