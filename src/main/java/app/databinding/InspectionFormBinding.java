/*
 * Declares the abstract binding for the vehicle inspection form, exposing its save button, two
 * edit fields, rating bar, eight spinners, damage switch and twelve value text views as public
 * final fields. InspectionFormBindingImpl builds it from a view array and fills mViewModel through
 * setViewModel. Its rebuild pass reads the FbInViewModel's vehicle and damage count and writes
 * them into these views.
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

import app.fbin.FbInViewModel;

public abstract class InspectionFormBinding extends ViewDataBinding {
  public final Button saveButton;

  public final EditText kmEdit;

  public final EditText remarkEdit;

  /**
   * The implementation writes the parsed fuel reading into this bar as its rating, and makes it
   * indicator-only (not user-adjustable) when the vehicle's didGamadiaInOrFbIn is true.
   */
  public final RatingBar conditionBar;

  public final Spinner keysSpinner;

  public final Spinner wheelSpinner;

  public final Spinner toolsSpinner;

  public final Spinner partsSpinner;

  public final Spinner fusesSpinner;

  public final Spinner kitSpinner;

  public final Spinner lighterSpinner;

  public final Spinner antennaeSpinner;

  /**
   * The implementation enables this switch only while a vehicle value is loaded, and also passes
   * it whether the damage count is above zero.
   */
  public final Switch damageSwitch;

  public final TextView antennaeText;

  public final TextView colourText;

  public final TextView damageText;

  public final TextView fusesText;

  public final TextView keysText;

  public final TextView kitPartsText;

  public final TextView lighterText;

  public final TextView modelText;

  public final TextView shippingText;

  public final TextView accessoriesText;

  public final TextView vinText;

  public final TextView spareWheelText;

  /**
   * Set by the subclass's setViewModel and read at the start of each rebuild; with a null view
   * model the vehicle values stay null, and the save button and damage switch are disabled.
   */
  public FbInViewModel mViewModel;

  /**
   * Views are matched only by position and most parameters are TextViews, so this order must agree
   * with the casts in InspectionFormBindingImpl's constructor; a swap still compiles but wires the
   * wrong view. Only the 25 views that the rebuild writes are kept as fields.
   */
  public InspectionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText kmEdit, EditText remarkEdit, Guideline lineLeft,
      RatingBar conditionBar, Spinner keysSpinner, Spinner wheelSpinner, Spinner toolsSpinner,
      Spinner partsSpinner, Spinner fusesSpinner, Spinner kitSpinner, Spinner lighterSpinner,
      Spinner antennaeSpinner, Switch damageSwitch, TextView txtAntennae, TextView antennaeText,
      TextView txtColour, TextView colourText, TextView txtDamage, TextView damageText,
      TextView txtDetails, TextView txtFuelReading, TextView txtFuses, TextView fusesText,
      TextView txtKeys, TextView keysText, TextView txtKitParts, TextView kitPartsText,
      TextView txtKmReading, TextView txtLighter, TextView lighterText, TextView txtModel,
      TextView modelText, TextView txtRemark, TextView txtShipping, TextView shippingText,
      TextView txtTools, TextView accessoriesText, TextView txtVin, TextView vinText,
      TextView txtWheel, TextView spareWheelText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.kmEdit = kmEdit;
    this.remarkEdit = remarkEdit;
    this.conditionBar = conditionBar;
    this.keysSpinner = keysSpinner;
    this.wheelSpinner = wheelSpinner;
    this.toolsSpinner = toolsSpinner;
    this.partsSpinner = partsSpinner;
    this.fusesSpinner = fusesSpinner;
    this.kitSpinner = kitSpinner;
    this.lighterSpinner = lighterSpinner;
    this.antennaeSpinner = antennaeSpinner;
    this.damageSwitch = damageSwitch;
    this.antennaeText = antennaeText;
    this.colourText = colourText;
    this.damageText = damageText;
    this.fusesText = fusesText;
    this.keysText = keysText;
    this.kitPartsText = kitPartsText;
    this.lighterText = lighterText;
    this.modelText = modelText;
    this.shippingText = shippingText;
    this.accessoriesText = accessoriesText;
    this.vinText = vinText;
    this.spareWheelText = spareWheelText;
  }

  public abstract void setViewModel(FbInViewModel viewModel);
}
