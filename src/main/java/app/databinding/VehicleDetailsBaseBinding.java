/*
 * Declares the binding base for the vehicle details layout. The constructor takes every view of
 * the layout in a fixed parameter order and keeps the value views, the inspection-detail field,
 * the damage switch and the recycler view as public final fields. How a VelbeNixWelteMexVM reaches
 * those views is left to the concrete subclass through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welmerio.VelbeNixWelteMexVM;

public abstract class VehicleDetailsBaseBinding extends ViewDataBinding {

    /**
     * Parameter order is a contract with the subclass, which passes its views positionally as
     * casts from one array. Inserting or reordering a parameter here shifts which view each later
     * argument lands in, with no compile error wherever the types match, as with the many
     * TextViews.
     */
    public VehicleDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                        Button btnComplete, Button btnResetCount, EditText etCheckDetail, Guideline linel1,
                                        Guideline lineRight, GridLayout loutCheck2, GridLayout loutDetail, RecyclerView recyclerView,
                                        Switch swDamage, TextView labelColor, TextView textColor, TextView labelCountry, TextView textCountry,
                                        TextView labelCustomer, TextView textCustomer, TextView labelDamage, TextView textDamage,
                                        TextView labelDischarge, TextView textDis, TextView labelEta, TextView textEta,
                                        TextView labelGatein, TextView textGateinDate, TextView labelInspectionCheckDetail,
                                        TextView labelInspectionRemark, TextView labelModel, TextView textModel,
                                        TextView labelOem, TextView textOem, TextView labelPdigroup, TextView textPdgroup,
                                        TextView labelPlant, TextView textPlant, TextView labelPrePdiLocation, TextView textPreLocation,
                                        TextView labelReceivingCount, TextView textReceivingCount, TextView labelRemark, TextView textRemark,
                                        TextView labelShipment, TextView textShipment, TextView labelTruck, TextView textTruck,
                                        TextView labelVariant, TextView textVariant, TextView labelVin, TextView textVin,
                                        TextView labelVinDetails) {
        super(bindingComponent, root, localFieldCount);
        // Only 21 views are stored: the 18 value TextViews plus etCheckDetail, recyclerView and
        // swDamage. The two buttons, the guidelines, the grids and every label parameter are
        // dropped after the call.
        this.etCheckDetail = etCheckDetail;
        this.recyclerView = recyclerView;
        this.swDamage = swDamage;
        this.textColor = textColor;
        this.textVin = textVin;
        this.textCountry = textCountry;
        this.textCustomer = textCustomer;
        this.textDamage = textDamage;
        this.textDis = textDis;
        this.textEta = textEta;
        this.textGateinDate = textGateinDate;
        this.textModel = textModel;
        this.textOem = textOem;
        this.textPdgroup = textPdgroup;
        this.textPlant = textPlant;
        this.textPreLocation = textPreLocation;
        this.textRemark = textRemark;
        this.textShipment = textShipment;
        this.textTruck = textTruck;
        this.textVariant = textVariant;
        this.textReceivingCount = textReceivingCount;
    }

    public abstract void setViewModel(@Nullable VelbeNixWelteMexVM welteMexVM);
    /**
     * Public and writable, but a direct assignment skips the dirty bit that setViewModel sets, so
     * the change is not by itself marked for recomputation.
     */
    @Nullable
    public VelbeNixWelteMexVM viewModel;
    @NonNull
    public final EditText etCheckDetail;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Its enabled state follows whether a vehicle is loaded, and its checked state follows the
     * subclass's combined damage rule.
     */
    @NonNull
    public final Switch swDamage;
    @NonNull
    public final TextView textColor;
    @NonNull
    public final TextView textCountry;
    @NonNull
    public final TextView textCustomer;
    @NonNull
    public final TextView textDamage;
    @NonNull
    public final TextView textDis;
    @NonNull
    public final TextView textEta;
    @NonNull
    public final TextView textGateinDate;
    @NonNull
    public final TextView textModel;
    @NonNull
    public final TextView textOem;
    @NonNull
    public final TextView textPdgroup;
    @NonNull
    public final TextView textPlant;
    @NonNull
    public final TextView textPreLocation;
    @NonNull
    public final TextView textReceivingCount;
    @NonNull
    public final TextView textRemark;
    @NonNull
    public final TextView textShipment;
    @NonNull
    public final TextView textTruck;
    @NonNull
    public final TextView textVariant;
    @NonNull
    public final TextView textVin;

}
