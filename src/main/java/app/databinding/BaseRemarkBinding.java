/*
 * Abstract base for a remark form bound to a BackToPlantViewModel, keeping the send button, the
 * remark field and one text view for subclasses to update.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import a.a.a.a.a.backtoplant.BackToPlantViewModel;

public abstract class BaseRemarkBinding extends ViewDataBinding {

    public final Button sendButton;
    public final EditText remarkEdit;
    public final TextView remarkView;
    public BackToPlantViewModel vehicleViewModel;

    /**
     * txtVin is the view stored as remarkView, so subclasses that write to remarkView write into
     * the VIN text view.
     */
    public BaseRemarkBinding(Object bindingComponent, View root, int localFieldCount, Button btnSend, EditText edtRemark, Guideline leftLine, Guideline rightLine, TextView txtRemark, TextView txtVinTitle, TextView txtVin) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = btnSend;
        this.remarkEdit = edtRemark;
        this.remarkView = txtVin;
    }

    public abstract void setViewModel(BackToPlantViewModel viewModel);
}
