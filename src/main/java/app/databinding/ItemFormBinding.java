/*
 * Abstract base for the damage form binding. It holds the form's input views and two variables,
 * editable and a GmDamageViewModel, which a subclass writes through setEditable and setViewModel
 * and reads during binding. DamageFormBinding3 supplies the views to this constructor by position.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.damage.gm.viewmodel.GmDamageViewModel;

public abstract class ItemFormBinding extends ViewDataBinding {

    // views
    public final android.widget.Button saveButton;
    public final android.widget.EditText remarkEdit;
    public final android.widget.EditText kmEdit;
    public final androidx.recyclerview.widget.RecyclerView photoList;
    public final android.widget.Spinner pointSpinner;
    public final android.widget.Spinner causeSpinner;
    public final android.widget.Spinner codeSpinner;
    public final android.widget.Spinner locationSpinner;
    public final android.widget.Spinner partSpinner;
    public final android.widget.Spinner severitySpinner;
    public final android.widget.Spinner zoneSpinner;
    public final android.widget.TextView severityLabel;
    // variables
    public Boolean editable;
    /**
     * DamageFormBinding3 reads vin3 and otherSelected from this; when it is null, both values stay
     * null, which disables the inputs and hides the remark field.
     */
    public GmDamageViewModel viewModel;

    // setters
    public abstract void setEditable(Boolean Editable);
    public abstract void setViewModel(GmDamageViewModel ViewModel);

    /**
     * Takes 21 views but stores 12: the save button, two edit fields, the photo list, seven
     * spinners and the severity label. The two guidelines and seven text labels are not kept.
     * Subclasses pass views by position, so reordering these parameters changes which slot lands
     * in which field.
     */
    public ItemFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button saveButton
        , android.widget.EditText remarkEdit
        , android.widget.EditText kmEdit
        , androidx.constraintlayout.widget.Guideline lineLeft2
        , androidx.constraintlayout.widget.Guideline lineRight2
        , androidx.recyclerview.widget.RecyclerView photoList
        , android.widget.Spinner pointSpinner
        , android.widget.Spinner causeSpinner
        , android.widget.Spinner codeSpinner
        , android.widget.Spinner locationSpinner
        , android.widget.Spinner partSpinner
        , android.widget.Spinner severitySpinner
        , android.widget.Spinner zoneSpinner
        , android.widget.TextView severityLabel
        , android.widget.TextView txtCode
        , android.widget.TextView txtLocation
        , android.widget.TextView txtParts
        , android.widget.TextView txtPoint
        , android.widget.TextView txtRemark
        , android.widget.TextView txtSeverity
        , android.widget.TextView txtZone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.remarkEdit = remarkEdit;
        this.kmEdit = kmEdit;
        this.photoList = photoList;
        this.pointSpinner = pointSpinner;
        this.causeSpinner = causeSpinner;
        this.codeSpinner = codeSpinner;
        this.locationSpinner = locationSpinner;
        this.partSpinner = partSpinner;
        this.severitySpinner = severitySpinner;
        this.zoneSpinner = zoneSpinner;
        this.severityLabel = severityLabel;
    }
}
