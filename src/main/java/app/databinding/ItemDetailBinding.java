/*
 * Declares the abstract binding for a damage item detail layout. It keeps ten value text views as
 * public final fields and holds two variables, a GmDamageViewModel and a Boolean enabled flag,
 * whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.damage.gm.viewmodel.GmDamageViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView amountText;

  public final TextView statusText;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView totalText;

  public final TextView footerText;

  public final TextView remarkText;

  public GmDamageViewModel viewModel;

  /**
   * Boxed Boolean, so it holds null until a value is assigned.
   */
  public Boolean enabled;

  /**
   * Views are matched only by position and most parameters share the TextView type, so a swapped
   * argument compiles but stores the wrong view in a field.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, Button saveButton, EditText quantityEdit, Guideline guideline9,
      Guideline guideline10, Guideline guideline11, Guideline guideline13, TextView titleText,
      TextView subtitleText, TextView titleLabel, TextView detailText, TextView detailLabel,
      TextView amountText, TextView amountLabel, TextView statusText, TextView statusLabel,
      TextView priceText, TextView priceLabel, TextView quantityText, TextView quantityLabel,
      TextView totalLabel, TextView totalText, TextView footerLabel, TextView footerText,
      TextView remarkLabel, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.footerText = footerText;
    this.remarkText = remarkText;
  }

  public abstract void setViewModel(GmDamageViewModel viewModel);

  public abstract void setEnabled(Boolean enabled);
}
