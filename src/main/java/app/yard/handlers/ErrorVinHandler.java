/*
 * Error consumer for the damage view model. It logs the throwable and posts the mapped error
 * event, then passes the current VIN to w_2.d.
 */
package app.yard.handlers;

import app.printer.ErrorMapper;

import app.event.EventLiveData;
import app.event.UiEvent;

import q.y.w_2;

import u.u.c.h;

public final class ErrorVinHandler<T> implements s.a.u.b {
  public final DamageViewModel viewModel;

  public ErrorVinHandler(DamageViewModel damageViewModel) {
    this.viewModel = damageViewModel;
  }

  @Override
  public void a(Object o) {
    Throwable throwable = (Throwable) o;
    this.viewModel.getLogHelper().logError(throwable);
    EventLiveData<UiEvent> events = this.viewModel.getEvents();
    ErrorMapper errorHelper = this.viewModel.getErrorHelper();
    h.a(throwable, "e");
    events.post(errorHelper.mapError(throwable));
    // A null VIN ends the handler in throw null, after the error has already been logged and
    // posted.
    String value = (String) this.viewModel.getVinLiveData().getValue();
    if (value != null) {
      h.a(value, "vin.value!!");
      w_2.d(value);
      return;
    }
    h.a();
    throw null;
  }
}
