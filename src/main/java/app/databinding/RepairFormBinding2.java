/*
 * Abstract binding for a repair form that keeps an action button and five text views, and holds a
 * VesselLoadingPMSVM and a repair flag for subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.factory.VesselLoadingPMSVM;

public abstract class RepairFormBinding2 extends ViewDataBinding {
  public final Button actionButton;

  public VesselLoadingPMSVM viewModel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView detailText;

  public Boolean repairFlag;

  /**
   * Only six of the views passed in are kept: textView9 becomes valueText, txtSubLabel labelText
   * and txtSdetail detailText, and the title, subtitle and button keep their matching roles; the
   * guidelines, spinner, include views and line are dropped.
   */
  public RepairFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline lineRight, Guideline lineVerticalCenter,
      Guideline lineLeftPosition, Guideline lineLeft, Guideline lineLeftBottom, Spinner spnStatus,
      TextView textView6, TextView textView9, TextView txtSubTitle, TextView txtTitle,
      TextView txtSvalue, TextView textView7, TextView txtSubLabel, TextView textView8,
      TextView txtSdetail, View includeSpinner, View includeText, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = txtTitle;
    this.subtitleText = txtSubTitle;
    this.valueText = textView9;
    this.labelText = txtSubLabel;
    this.detailText = txtSdetail;
  }

  public abstract void setViewModel(VesselLoadingPMSVM viewModel);

  public abstract void setRepairFlag(Boolean repairFlag);

  /**
   * Both getters return whatever a subclass last stored, and null until then.
   */
  public VesselLoadingPMSVM getViewModel() {
    return viewModel;
  }

  public Boolean getRepairFlag() {
    return repairFlag;
  }
}
