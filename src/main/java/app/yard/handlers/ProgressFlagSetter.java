/*
 * Consumer that sets the damage view model's loading flag to true, whatever value it receives.
 */
package app.yard.handlers;

public final class ProgressFlagSetter<T> implements s.a.u.b {
  public final DamageViewModel viewModel;

  public ProgressFlagSetter(DamageViewModel damageViewModel) {
    this.viewModel = damageViewModel;
  }

  @Override
  public void a(Object o) {
    this.viewModel.getLoading().setValue(true);
  }
}
