/*
 * Abstract binding for a spinner form that keeps a submit button and three texts and leaves
 * setViewModel for a VelsaRenViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.velsaren.VelsaRenViewModel;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextView titleText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * Public and not assigned by this class or its constructor.
   */
  public VelsaRenViewModel viewModel;

  public SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Guideline textGuideline, Guideline textGuideline2, Spinner spinner,
      TextView headerText, TextView footerValueText, TextView detailText,
      TextView headerSpacerText, TextView footerSpacerText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // The headerText parameter is stored as titleText, so code reading titleText gets the header
    // view.
    this.titleText = headerText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(VelsaRenViewModel viewModel);
}
