/*
 * Base data-binding class for a form driven by DamageViewModel. It holds the save button, two
 * EditTexts, seven Spinners and two TextViews as final fields. It also holds two bindable
 * variables, the view model and an editable flag, which subclasses fill through setFormViewModel
 * and setEditable.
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

import app.damage.DamageViewModel;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public DamageViewModel mFormViewModel;
    /**
     * Boxed, so it is null until setEditable runs; unboxing it directly before then would throw a
     * NullPointerException.
     */
    public Boolean mEditable;
    /**
     * These widget references are public and final, so code outside the binding reaches the
     * controls directly through them instead of looking them up by id.
     */
    public final Button btnSave;
    public final EditText editPoint;
    public final EditText editSeverity;
    public final Spinner spinnerPoint;
    public final Spinner spinnerLocation;
    public final Spinner spinnerZone;
    public final Spinner spinnerParts;
    public final Spinner spinnerCode;
    public final Spinner spinnerSeverity;
    public final Spinner spinnerCause;
    public final TextView textView10;
    public final TextView txtLabel;

    /**
     * Views are matched by position, not by name, so a subclass must pass them in exactly this
     * order; swapping two Spinner arguments would silently bind the wrong control to a field such
     * as spinnerZone or spinnerCode.
     */
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button btnSave, EditText editPoint, EditText editSeverity,
                               Guideline guideline2, Guideline guideline4, LinearLayout layoutLabel,
                               RecyclerView recyclerForm,
                               Spinner spinnerPoint, Spinner spinnerLocation, Spinner spinnerZone,
                               Spinner spinnerParts, Spinner spinnerCode, Spinner spinnerSeverity,
                               Spinner spinnerCause,
                               TextView textView10, TextView textView6, TextView textView8,
                               TextView textView82, TextView textView9, TextView textView92,
                               TextView textView93,
                               TextView txtForm, TextView txtLabel, TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editPoint = editPoint;
        this.editSeverity = editSeverity;
        this.spinnerPoint = spinnerPoint;
        this.spinnerLocation = spinnerLocation;
        this.spinnerZone = spinnerZone;
        this.spinnerParts = spinnerParts;
        this.spinnerCode = spinnerCode;
        this.spinnerSeverity = spinnerSeverity;
        this.spinnerCause = spinnerCause;
        this.textView10 = textView10;
        this.txtLabel = txtLabel;
    }

    public abstract void setFormViewModel(DamageViewModel formViewModel);

    public abstract void setEditable(Boolean editable);
}
