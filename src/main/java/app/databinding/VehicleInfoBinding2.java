/*
 * Abstract binding for a vehicle information panel that holds five text views and a
 * GamadiaOutViewModel set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.vehicle.gamadiaout.GamadiaOutViewModel;

public abstract class VehicleInfoBinding2 extends ViewDataBinding {
  public final TextView colourText;

  public GamadiaOutViewModel mViewModel;

  public final TextView modelText;

  public final TextView vinText;

  public final TextView vesselNameText;

  public final TextView preVinText;

  /**
   * The kept fields come from the textView parameters, not the txt ones: colourText from
   * textView3, modelText from textView4, vinText from textView7, vesselNameText from textView6 and
   * preVinText from textView2.
   */
  public VehicleInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline lineHorCenter, Guideline lineLeft2, TextView txtColour, TextView textView3,
      TextView txtModel, TextView textView4, TextView txtPreVin, TextView textView7,
      TextView txtVessel, TextView textView6, TextView txtVin, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colourText = textView3;
    this.modelText = textView4;
    this.vinText = textView7;
    this.vesselNameText = textView6;
    this.preVinText = textView2;
  }

  public abstract void setViewModel(GamadiaOutViewModel viewModel);
}
