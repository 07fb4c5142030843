/*
 * Turns a w.h0 response into a RemoteVIN. The repository's ErrorMapper parses the response, and
 * EditTextUtil.fromJson maps that result to RemoteVIN.class.
 */
package app.damage.sync;

import app.printer.ErrorMapper;

import com.pelvaro.vits.obj.RemoteVIN;

import app.ui.util.EditTextUtil;

import u.u.c.h;

public final class ResponseToVinMapper<T, R> implements s.a.u.c<T, R> {
  public final ShipmentRepository repository;

  @Override
  public Object apply(Object object) {
    w.h0 response = (w.h0) object;
    if (response != null) {
      // errorHelper is read from the ShipmentRepository when apply runs, so it must have been set
      // by then.
      ErrorMapper errorHelper = repository.errorHelper;
      if (errorHelper == null) {
        h.b("errorHelper");
        throw null;
      }
      return (RemoteVIN) EditTextUtil.fromJson(errorHelper.parseResponse(response), RemoteVIN.class);
    } else {
      h.a("response");
      throw null;
    }
  }

  public ResponseToVinMapper(ShipmentRepository shipmentRepository)
  {
    this.repository = shipmentRepository;
  }
}
