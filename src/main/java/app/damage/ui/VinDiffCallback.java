/*
 * Compares two RemoteVINData entries: b matches them by getId() alone, while a compares only their
 * VIN values through h.a.
 */
package app.damage.ui;

import com.pelvaro.vits.obj.RemoteTrip;

import q.u.d.m.d;
import u.u.c.h;

public final class VinDiffCallback extends d {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Casts throw ClassCastException for other types; a null argument ends in a
        // NullPointerException.
        RemoteTrip.RemoteTripData.RemoteVINData oldVin = (RemoteTrip.RemoteTripData.RemoteVINData)oldItem;
        RemoteTrip.RemoteTripData.RemoteVINData newVin = (RemoteTrip.RemoteTripData.RemoteVINData)newItem;
            if (oldVin == null) {
                h.a("oldItem");
                throw null;
            }else if (newVin == null) {
                h.a("newItem");
                throw null;
            }else{
            // Every field besides the VIN is ignored here, so an entry with the same VIN but other
            // changed data gives the same result as an identical one.
            return h.a((Object)oldVin.getVin(), (Object)newVin.getVin());
        }
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        RemoteTrip.RemoteTripData.RemoteVINData oldVin = (RemoteTrip.RemoteTripData.RemoteVINData)oldItem;
        RemoteTrip.RemoteTripData.RemoteVINData newVin = (RemoteTrip.RemoteTripData.RemoteVINData)newItem;
        if (oldVin == null) {
            h.a("oldItem");
            throw null;
        } else if (newVin == null) {
            h.a("newItem");
            throw null;
        }else{
            // An entry whose VIN changed while its id stayed the same still counts as the same
            // entry.
            return oldVin.getId() == newVin.getId();
        }
    }
}
