/*
 * Recovers from a failed request by turning an HTTP 409 conflict into an empty ApiResult, after
 * posting the mapped error to the view model's events; every other throwable propagates unchanged.
 */
package app.yard.handlers;

import retrofit2.HttpException;

import app.api.ApiResult;

import u.u.c.h;

public final class ConflictRecovery<T, R> implements s.a.u.c {
  public final DamageViewModel viewModel;

  public ConflictRecovery(DamageViewModel damageViewModel) {
    this.viewModel = damageViewModel;
  }

  // A 409 response is reported and turned into an empty result; any other error is rethrown.
  @Override
  public Object apply(Object o) {
    try {
      Throwable throwable = (Throwable) o;
      if (throwable != null) {
        if (throwable instanceof HttpException) {
          HttpException httpError = (HttpException) throwable;
          if (httpError.code() == 409) {
            this.viewModel.getEvents().post(this.viewModel.getErrorHelper().mapError(throwable));
            return new ApiResult(null, 1);
          }
        }
        throw throwable;
      }
      // A null argument reaches h.a and then throw null, so this method never returns normally for
      // it.
      h.a("throwable");
      throw null;
    } catch (Throwable thrown) {
      // Checked throwables leave without being wrapped, since apply declares no exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
