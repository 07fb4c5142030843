/*
 * Compares two LocalPhoto items: a hands both whole items to h.a, while b looks only at their
 * local paths.
 */
package app.damage.ui;

import com.pelvaro.vits.obj.LocalPhoto;

import q.u.d.m.d;
import u.u.c.h;

public final class LocalPhotoDiffCallback extends d {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        // An argument of another type throws ClassCastException; a null one ends in a
        // NullPointerException.
        LocalPhoto oldPhoto = (LocalPhoto)oldItem;
        LocalPhoto newPhoto = (LocalPhoto)newItem;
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
        LocalPhoto oldPhoto = (LocalPhoto)oldItem;
        LocalPhoto newPhoto = (LocalPhoto)newItem;
        if (oldPhoto == null) {
            h.a("oldItem");
            throw null;
        }else if (newPhoto == null) {
            h.a("newItem");
            throw null;
        }else{
        // Two photos with the same local path match here even when their other fields differ.
        return h.a((Object)oldPhoto.getLocalPath(), (Object)newPhoto.getLocalPath());
    }
}
}
