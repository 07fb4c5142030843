/*
 * Keeps seven of the FormBinding2 form's views under a second set of names, so code written
 * against those names reaches the same view objects the parent holds. Only the constructor assigns
 * them, once, and they stay final.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.gridlayout.widget.GridLayout;

/**
 * The frgm_gate_in_fenlavik binding's parent (the form of GateInFenlaVikFragment, FormBinding2) under the names
 * FenlaVikDetailBinding writes to: the driver edit and the value texts of colour, customer, last VIN, model, OEM, VIN.
 */
public abstract class FenlaVikDetailBinding2 extends FormBinding2 {
    /**
     * The same object as the edtInput view passed to the parent.
     */
    @NonNull
    public final EditText vinEdit;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView vinLabel;

    /**
     * Every view goes to FormBinding2 unchanged; then vinEdit takes edtInput, and each Label field
     * takes a value view: firstLabel the firstValue view, secondLabel secondValue, thirdLabel
     * thirdValue, fourthLabel fourthValue, sixthLabel fifthValue and vinLabel seventhValue.
     */
    public FenlaVikDetailBinding2(Object bindingComponent, View root, int localFieldCount, Button btnConfirmVin,
            EditText edtInput, GridLayout gridLayout, TextView firstLabel, TextView firstValue, TextView secondLabel,
            TextView secondValue, TextView thirdLabel, TextView thirdCaption, TextView thirdValue, TextView fourthLabel,
            TextView fourthValue, TextView fifthLabel, TextView fifthValue, TextView sixthLabel, TextView sixthValue,
            TextView seventhLabel, TextView seventhValue, Guideline leftGuide, Guideline centerGuide,
            Guideline rightGuide) {
        super(bindingComponent, root, localFieldCount, btnConfirmVin, edtInput, gridLayout, firstLabel, firstValue,
                secondLabel, secondValue, thirdLabel, thirdCaption, thirdValue, fourthLabel, fourthValue, fifthLabel,
                fifthValue, sixthLabel, sixthValue, seventhLabel, seventhValue, leftGuide, centerGuide, rightGuide);
        this.vinEdit = edtInput;
        this.firstLabel = firstValue;
        this.secondLabel = secondValue;
        this.thirdLabel = thirdValue;
        this.fourthLabel = fourthValue;
        this.sixthLabel = fifthValue;
        this.vinLabel = seventhValue;
    }
}
