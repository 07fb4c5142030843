/*
 * Turns a Throwable into a UiEvent for a DamageViewModel: logs it, maps it and posts the result to
 * the view model's events.
 */
package app.yard.handlers;

import app.event.EventLiveData;
import app.event.UiEvent;

import app.printer.ErrorMapper;

import u.u.c.h;

public final class ErrorHandler<T> implements s.a.u.b {
  public final DamageViewModel viewModel;

  public ErrorHandler(DamageViewModel damageViewModel) {
    this.viewModel = damageViewModel;
  }

  @Override
  public void a(Object o) {
    // Any argument that is not a Throwable raises ClassCastException here.
    Throwable throwable = (Throwable) o;
    this.viewModel.getLogHelper().logError(throwable);
    EventLiveData<UiEvent> events = this.viewModel.getEvents();
    ErrorMapper errorHelper = this.viewModel.getErrorHelper();
    h.a(throwable, "e");
    events.post(errorHelper.mapError(throwable));
  }
}
