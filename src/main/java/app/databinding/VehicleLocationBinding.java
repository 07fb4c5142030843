/*
 * Abstract binding for a vehicle parking view that keeps an action button and five text views, and
 * holds a ParkingValidationPresenter set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.parking.validation.ParkingValidationPresenter;

public abstract class VehicleLocationBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView colourText;

  public final TextView parkingLocationText;

  public ParkingValidationPresenter mViewModel;

  public final TextView statusText;

  public final TextView modelText;

  public final TextView vinText;

  /**
   * Only six of the views passed in are kept: txtColour, txtCurrentLocation, txtModel and txtVin
   * feed colourText, parkingLocationText, modelText and vinText, along with statusText and
   * actionButton; the other text views and the line view are dropped.
   */
  public VehicleLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView textView, TextView textView3, TextView txtColour,
      TextView textView9, TextView txtCurrentLocation, TextView textView5, TextView statusText,
      TextView textView6, TextView txtModel, TextView textView7, TextView txtVin, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.colourText = txtColour;
    this.parkingLocationText = txtCurrentLocation;
    this.statusText = statusText;
    this.modelText = txtModel;
    this.vinText = txtVin;
  }

  public abstract void setViewModel(ParkingValidationPresenter viewModel);
}
