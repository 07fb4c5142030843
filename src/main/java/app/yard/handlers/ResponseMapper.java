/*
 * Function that hands a non-null h0 response to the error mapper's mapResponse and yields true
 * whenever it returns.
 */
package app.yard.handlers;

import u.u.c.h;

import w.h0;

public final class ResponseMapper<T, R> implements s.a.u.c<T, R> {
  public final DamageViewModel viewModel;

  public ResponseMapper(DamageViewModel damageViewModel) {
    this.viewModel = damageViewModel;
  }

  @Override
  public Object apply(Object o) {
    h0 response = (h0) o;
    if (response != null) {
      this.viewModel.getErrorHelper().mapResponse(response);
      return true;
    }
    // A null response never reaches the mapper.
    h.a("response");
    throw null;
  }
}
