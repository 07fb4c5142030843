/*
 * Declares the typed views of a report form and a DamageViewModel variable that a subclass binds
 * through setViewModel. The views are a save button, two text inputs, a rating bar, eight
 * spinners, a switch and twelve text views. The constructor copies selected parameters into these
 * fields by position. Which view lands in which field is therefore fixed only by the assignments
 * below, not by the parameter names.
 */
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
    
    public final EditText mKmReadingEdit;
    
    public final EditText mRemarkEdit;
    
    public final RatingBar mRatingBar;
    
    public final Spinner mSpinnerAntennae;
    
    public final Spinner mSpinnerFuses;
    
    public final Spinner mSpinnerKeys;
    
    public final Spinner mSpinnerKitParts;
    
    public final Spinner mSpinnerLighter;
    
    public final Spinner mSpinnerShipping;
    
    public final Spinner mSpinnerTools;
    
    public final Spinner mSpinnerWheel;
    
    public final Switch mSwitchDamage;
    
    public final TextView mTextAntennae;
    
    public final TextView mTextColour;
    
    public final TextView mTextDamage;
    
    public final TextView mTextFuses;
    
    public final TextView mTextKeys;
    
    public final TextView mTextKitParts;
    
    public final TextView mTextLighter;
    
    public final TextView mTextModel;
    
    public final TextView mTextShipping;
    
    public final TextView mTextTools;
    
    public final TextView mTextVin;
    
    public final TextView mTextWheel;
    // variables
    
    public DamageViewModel mViewModel;

    /**
     * A subclass implements this; this class never assigns mViewModel itself, so it stays null
     * until then.
     */
    public abstract void setViewModel(DamageViewModel viewModel);

    /**
     * Arguments are matched by position. editText, guideline, extraSpinner, the numbered textView
     * parameters and view are accepted but not stored.
     */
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
        // noteEdit is the input kept as mKmReadingEdit.
        this.mKmReadingEdit = noteEdit;
        this.mRemarkEdit = remarkEdit;
        this.mRatingBar = ratingBar;
        // Spinners are stored in parameter order but extraSpinner is skipped, so spinnerCondition
        // lands in mSpinnerShipping and spinnerPriority in mSpinnerWheel.
        this.mSpinnerAntennae = spinnerType;
        this.mSpinnerFuses = spinnerSeverity;
        this.mSpinnerKeys = spinnerArea;
        this.mSpinnerKitParts = spinnerPosition;
        this.mSpinnerLighter = spinnerRepair;
        this.mSpinnerShipping = spinnerCondition;
        this.mSpinnerTools = spinnerStatus;
        this.mSpinnerWheel = spinnerPriority;
        this.mSwitchDamage = enabledSwitch;
        // The label parameters fill the twelve text fields in their declared order, so labelVin is
        // stored as mTextAntennae and labelLane as mTextVin. Adding or reordering a label
        // parameter shifts every one after it.
        this.mTextAntennae = labelVin;
        this.mTextColour = labelModel;
        this.mTextDamage = labelColour;
        this.mTextFuses = labelArea;
        this.mTextKeys = labelType;
        this.mTextKitParts = labelSeverity;
        this.mTextLighter = labelPosition;
        this.mTextModel = labelRemark;
        this.mTextShipping = labelDetails;
        this.mTextTools = labelStatus;
        this.mTextVin = labelLane;
        this.mTextWheel = labelLocation;
    }

}
