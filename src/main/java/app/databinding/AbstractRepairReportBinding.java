package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.damage.DamageViewModel;

public abstract class AbstractRepairReportBinding extends ViewDataBinding {

    // views
    
    public final Button mSaveButton;
    
    public final EditText mNoteEdit;
    
    public final EditText mRemarkEdit;
    
    public final RatingBar mRatingBar;
    
    public final Spinner mSpinnerType;
    
    public final Spinner mSpinnerSeverity;
    
    public final Spinner mSpinnerArea;
    
    public final Spinner mSpinnerPosition;
    
    public final Spinner mSpinnerRepair;
    
    public final Spinner mSpinnerCondition;
    
    public final Spinner mSpinnerStatus;
    
    public final Spinner mSpinnerPriority;
    
    public final Switch mSwitchEnabled;
    
    public final TextView mLabelVin;
    
    public final TextView mLabelModel;
    
    public final TextView mLabelColour;
    
    public final TextView mLabelArea;
    
    public final TextView mLabelType;
    
    public final TextView mLabelSeverity;
    
    public final TextView mLabelPosition;
    
    public final TextView mLabelRemark;
    
    public final TextView mLabelDetails;
    
    public final TextView mLabelStatus;
    
    public final TextView mLabelLane;
    
    public final TextView mLabelLocation;
    // variables
    
    public DamageViewModel mViewModel;

    public abstract void setViewModel(DamageViewModel viewModel);

    public AbstractRepairReportBinding(Object _bindingComponent, View _root,
        int localFieldCount,
        Button actionButton,
        EditText noteEdit,
        EditText editText,
        EditText remarkEdit,
        Guideline guideline,
        RatingBar ratingBar,
        Spinner spinnerType,
        Spinner spinnerSeverity,
        Spinner spinnerArea,
        Spinner spinnerPosition,
        Spinner spinnerRepair,
        Spinner extraSpinner,
        Spinner spinnerCondition,
        Spinner spinnerStatus,
        Spinner spinnerPriority,
        Switch enabledSwitch,
        TextView textView1,
        TextView labelVin,
        TextView textView3,
        TextView labelModel,
        TextView textView5,
        TextView labelColour,
        TextView textView7,
        TextView textView8,
        TextView textView9,
        TextView labelArea,
        TextView textView11,
        TextView labelType,
        TextView textView13,
        TextView labelSeverity,
        TextView textView15,
        TextView textView16,
        TextView labelPosition,
        TextView textView18,
        TextView textView19,
        TextView textView20,
        TextView labelRemark,
        TextView textView22,
        TextView textView23,
        TextView labelDetails,
        TextView textView25,
        TextView labelStatus,
        TextView textView27,
        TextView labelLane,
        TextView textView29,
        TextView labelLocation,
        View view) {
        super(_bindingComponent, _root, localFieldCount);
        this.mSaveButton = actionButton;
        this.mNoteEdit = noteEdit;
        this.mRemarkEdit = remarkEdit;
        this.mRatingBar = ratingBar;
        this.mSpinnerType = spinnerType;
        this.mSpinnerSeverity = spinnerSeverity;
        this.mSpinnerArea = spinnerArea;
        this.mSpinnerPosition = spinnerPosition;
        this.mSpinnerRepair = spinnerRepair;
        this.mSpinnerCondition = spinnerCondition;
        this.mSpinnerStatus = spinnerStatus;
        this.mSpinnerPriority = spinnerPriority;
        this.mSwitchEnabled = enabledSwitch;
        this.mLabelVin = labelVin;
        this.mLabelModel = labelModel;
        this.mLabelColour = labelColour;
        this.mLabelArea = labelArea;
        this.mLabelType = labelType;
        this.mLabelSeverity = labelSeverity;
        this.mLabelPosition = labelPosition;
        this.mLabelRemark = labelRemark;
        this.mLabelDetails = labelDetails;
        this.mLabelStatus = labelStatus;
        this.mLabelLane = labelLane;
        this.mLabelLocation = labelLocation;
    }

}
