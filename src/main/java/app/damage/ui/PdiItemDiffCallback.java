/*
 * Compares two InputPDIVM.PDIItem entries: b pairs them by local detail id alone, while a looks at
 * their pdi ids and remarks.
 */
package app.damage.ui;

import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

import q.u.d.m.d;
import u.u.c.h;

public final class PdiItemDiffCallback extends d {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        // Casts throw ClassCastException for other types; a null argument ends in a
        // NullPointerException.
        InputPDIVM.PDIItem oldPdi = (InputPDIVM.PDIItem)oldItem;
        InputPDIVM.PDIItem newPdi = (InputPDIVM.PDIItem)newItem;
        if (oldPdi == null) {
            h.a("oldItem");
            throw null;
        }else if (newPdi == null) {
            h.a("newItem");
            throw null;
        }else{
            // The && stops at differing pdi ids, so items with ids 3 and 4 give false and h.a
            // never sees their remarks.
            return oldPdi.getPdiId() == newPdi.getPdiId() && h.a((Object)oldPdi.getRemark(),(Object)newPdi.getRemark());
        }
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        InputPDIVM.PDIItem oldPdi = (InputPDIVM.PDIItem)oldItem;
        InputPDIVM.PDIItem newPdi = (InputPDIVM.PDIItem)newItem;
        if (oldPdi == null) {
            h.a("oldItem");
            throw null;
        }else if (newPdi == null) {
            h.a("newItem");
            throw null;
        }else{
            // Only the local detail id counts; a changed pdi id or remark leaves the entries
            // paired.
            return oldPdi.getPdiDetailIdLocal() == newPdi.getPdiDetailIdLocal();
        }
    }
}
