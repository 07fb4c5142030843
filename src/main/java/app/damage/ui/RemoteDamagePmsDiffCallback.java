/*
 * Compares two RemoteDamagePMS items: b matches them by id alone, while a passes both whole
 * objects to h.a.
 */
package app.damage.ui;

import com.pelvaro.vits.obj.RemoteDamagePMS;

import q.u.d.m.d;
import u.u.c.h;

public final class RemoteDamagePmsDiffCallback extends d {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Arguments of another type throw ClassCastException; null arguments end in a
        // NullPointerException.
        RemoteDamagePMS oldPms = (RemoteDamagePMS)oldItem;
        RemoteDamagePMS newPms = (RemoteDamagePMS)newItem;
        if (oldPms == null) {
            h.a("oldItem");
            throw null;
        }else if (newPms == null) {
            h.a("newItem");
            throw null;
        }else{
            return h.a(oldPms,newPms);
        }
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        RemoteDamagePMS oldPms = (RemoteDamagePMS)oldItem;
        RemoteDamagePMS newPms = (RemoteDamagePMS)newItem;

            if (oldPms == null) {
                h.a("oldItem");
                throw null;
            } else if (newPms == null) {
                h.a("newItem");
                throw null;
            }else{
            // Only getId() decides, so a PMS entry whose other fields changed still counts as the
            // same entry.
            return oldPms.getId() == newPms.getId();
        }
    }
}
