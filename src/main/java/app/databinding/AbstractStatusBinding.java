/*
 * Holds a confirm button and five text views of a status form, plus two bound variables: a
 * VesselLoadingViewModel and a Boolean enabled flag. A subclass supplies the setters, while the
 * getters here just return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.shipment2.VesselLoadingViewModel;

public abstract class AbstractStatusBinding extends ViewDataBinding {

    // views
    
    public final Button mConfirmButton;
    
    public final TextView mStatusText;
    
    public final TextView mDateText;
    
    public final TextView mTimeText;
    
    public final TextView mNameText;
    
    public final TextView mNoteText;
    // variables
    
    public VesselLoadingViewModel mViewModel;
    
    public Boolean mEnabled;

    public abstract void setViewModel(VesselLoadingViewModel viewModel);
    /**
     * setActive is the setter paired with mEnabled. getActive reads the same field, so it returns
     * null until something assigns mEnabled.
     */
    public abstract void setActive(Boolean enabled);

    public VesselLoadingViewModel getViewModel() {
        return mViewModel;
    }

    public Boolean getActive() {
        return mEnabled;
    }

    /**
     * Arguments are matched by position. Only button and the status, date, time, name and note
     * views are stored; the edits, guidelines, spinner, other text views and plain views are
     * dropped.
     */
    public AbstractStatusBinding(Object _bindingComponent, View _root,
        int localFieldCount,
        Button button,
        EditText dateEdit,
        EditText textView14,
        Guideline guideline,
        Guideline guideline2,
        Guideline guideline3,
        Guideline guideline4,
        Guideline guideline5,
        Spinner spinner,
        TextView textView,
        TextView status,
        TextView textView2,
        TextView date,
        TextView textView3,
        TextView time,
        TextView textView5,
        TextView textView4,
        TextView name,
        TextView textView6,
        TextView note,
        View view,
        View view2,
        View view3) {
        super(_bindingComponent, _root, localFieldCount);
        this.mConfirmButton = button;
        this.mStatusText = status;
        this.mDateText = date;
        this.mTimeText = time;
        this.mNameText = name;
        this.mNoteText = note;
    }

}
