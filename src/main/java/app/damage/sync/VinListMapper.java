/*
 * Converts a RemoteVIN into a list of VSLoadingItem, one per entry of getVinLst(), each tagged
 * with the facilityId given to the constructor.
 */
package app.damage.sync;

import app.shipping.data.VSLoadingItem;

import com.pelvaro.vits.obj.RemoteVIN;

import java.util.ArrayList;
import java.util.Collection;

import u.u.c.h;

public final class VinListMapper<T, R> implements s.a.u.c<T, R> {
  public final long facilityId;

  @Override
  public Object apply(Object object) {
    RemoteVIN remoteItem = (RemoteVIN) object;
    if (remoteItem != null) {
      Iterable vinList = remoteItem.getVinLst();

      Collection destination = new ArrayList(q.y.w_2.a(vinList, 10));

      for (RemoteVIN.RemoteVINItem element : (Iterable<RemoteVIN.RemoteVINItem>) vinList) {
        // Example: facilityId 12 and an item with id 5 and vin "ABC" give VSLoadingItem(5, "ABC",
        // 12, null, null, 0, 0L). Order follows the source list.
        destination.add(new VSLoadingItem(element.getId(), element.getVin(), this.facilityId, null, null, 0, 0L));
      }

      return destination;
    } else {
      h.a("remoteItem");
      throw null;
    }
  }

  public VinListMapper(long facilityId)
  {
    this.facilityId = facilityId;
  }
}
