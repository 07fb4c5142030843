/*
 * Consumer that writes the VIN given at construction into the view model's VIN live data, ignoring
 * the received value.
 */
package app.yard.handlers;

public final class VinSaver<T> implements s.a.u.b {
  public final DamageViewModel viewModel;
  public final String vin;

  public VinSaver(DamageViewModel damageViewModel, String str) {
    this.viewModel = damageViewModel;
    this.vin = str;
  }

  @Override
  public void a(Object o) {
    this.viewModel.getVinLiveData().setValue(this.vin);
  }
}
