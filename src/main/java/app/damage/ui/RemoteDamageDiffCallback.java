/*
 * Compares two RemoteDamage items: b matches them by id alone, while a passes both whole objects
 * to h.a.
 */
package app.damage.ui;

import com.pelvaro.vits.obj.RemoteDamage;

import q.u.d.m.d;
import u.u.c.h;

public final class RemoteDamageDiffCallback extends d {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Arguments of another type throw ClassCastException; null arguments end in a
        // NullPointerException.
        RemoteDamage oldDamage = (RemoteDamage)oldItem;
        RemoteDamage newDamage = (RemoteDamage)newItem;
        if (oldDamage == null) {
            h.a("oldItem");
            throw null;
        } else if (newDamage == null) {
            h.a("newItem");
            throw null;
        }else {
            return h.a(oldDamage,newDamage);
        }
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        RemoteDamage oldDamage = (RemoteDamage)oldItem;
        RemoteDamage newDamage = (RemoteDamage)newItem;
        if (oldDamage == null) {
            h.a("oldItem");
            throw null;
        }else if (newDamage == null) {
            h.a("newItem");
            throw null;
        }else {
            // Only getId() decides, so a damage whose other fields changed still counts as the
            // same entry.
            return oldDamage.getId() == newDamage.getId();
        }
    }
}
