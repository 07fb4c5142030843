/*
 * Compares two RemotePhoto items: b matches them by id alone, while a passes both whole objects to
 * h.a.
 */
package app.damage.ui;

import com.pelvaro.vits.obj.RemotePhoto;

import q.u.d.m.d;
import u.u.c.h;

public final class RemotePhotoDiffCallback extends d {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Arguments of another type throw ClassCastException; null arguments end in a
        // NullPointerException.
        RemotePhoto oldPhoto = (RemotePhoto)oldItem;
        RemotePhoto newPhoto = (RemotePhoto)newItem;
        if (oldPhoto == null) {
            h.a("oldItem");
            throw null;
        }else if (newPhoto == null) {
            h.a("newItem");
            throw null;
        }else{
            return h.a(oldPhoto,newPhoto);
        }
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        RemotePhoto oldPhoto = (RemotePhoto)oldItem;
        RemotePhoto newPhoto = (RemotePhoto)newItem;
        if (oldPhoto == null) {
            h.a("oldItem");
            throw null;
        } else if(newPhoto == null) {
            h.a("newItem");
            throw null;
        }else{
            // Only getId() decides, so a photo with changed fields still counts as the same entry.
            return oldPhoto.getId() == newPhoto.getId();
        }
    }
}
