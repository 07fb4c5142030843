/*
 * Holds typed references to a damage entry form's submit button, remark field, photo list, four
 * spinners and VIN label. It also holds a DamageViewModel variable, whose binding a subclass
 * supplies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.damage.DamageViewModel;

public abstract class AbstractDamageEntryBinding extends ViewDataBinding {

    // views
    
    public final Button mSubmitButton;
    
    public final EditText mRemarkEdit;
    
    public final RecyclerView mPhotoList;
    
    public final Spinner mSpinnerSeverity;
    
    public final Spinner mSpinnerPosition;
    
    public final Spinner mSpinnerArea;
    
    public final Spinner mSpinnerType;
    
    public final TextView mVinLabel;
    // variables
    
    public DamageViewModel mViewModel;

    /**
     * A subclass implements this. mViewModel is public and starts as null, and nothing in this
     * class assigns it.
     */
    public abstract void setViewModel(DamageViewModel viewModel);

    /**
     * Arguments are matched by position, so callers must keep this order. Eight views are kept;
     * the two guidelines, loutVinno, textView1 to textView5 and vin are accepted but not stored.
     */
    public AbstractDamageEntryBinding(Object _bindingComponent, View _root,
        int localFieldCount,
        Button submitButton,
        EditText remarkEdit,
        Guideline guidelineLeft,
        Guideline guidelineRight,
        LinearLayout loutVinno,
        RecyclerView recyclerView,
        Spinner spinnerSeverity,
        Spinner spinnerPosition,
        Spinner spinnerArea,
        Spinner spinnerType,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView vin,
        TextView vinLabel) {
        super(_bindingComponent, _root, localFieldCount);
        this.mSubmitButton = submitButton;
        this.mRemarkEdit = remarkEdit;
        this.mPhotoList = recyclerView;
        this.mSpinnerSeverity = spinnerSeverity;
        this.mSpinnerPosition = spinnerPosition;
        this.mSpinnerArea = spinnerArea;
        this.mSpinnerType = spinnerType;
        this.mVinLabel = vinLabel;
    }

}
