/*
 * Shows InputPDIVM.PDIItem entries in PdiExtraBinding rows: b(parent, viewType) inflates a row
 * into a PdiExtraHolder and b(holder, position) binds the item at that position together with a
 * click listener. A PdiItemDiffCallback goes to the superclass at construction.
 */
package app.damage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PdiExtraBinding;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

import q.u.d.s_2;
import u.u.c.h;

public final class PdiItemAdapter extends s_2 {
    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        PdiExtraHolder extraHolder = (PdiExtraHolder)holder;
        if (extraHolder == null) {
            h.a("holder");
            throw null;
        }
        else {
            // The item is fetched untyped and cast afterwards, so an entry of another type throws
            // ClassCastException.
            Object itemObject = c.a().get(position);
            h.a(itemObject, "getItem(position)");
            InputPDIVM.PDIItem item = (InputPDIVM.PDIItem)itemObject;
            PdiExtraBinding binding = extraHolder.binding;
            binding.setItem(item);
            // The listener is given the row index bound here, not the item, and is rebuilt on
            // every bind.
            binding.setClickListener(new PositionClickListener(position));
            binding.b();
        }
    }

    @Override
    public RecyclerView.ViewHolder b(ViewGroup parent, int viewType) {
        if (parent == null) {
            h.a("parent");
            throw null;
        }
        else {
            // attachToRoot is false since RecyclerView attaches the row itself; viewType is
            // ignored.
            PdiExtraBinding binding = PdiExtraBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            h.a(binding, "CellPdiExtraBinding.infl\u2026.context), parent, false)");
            return new PdiExtraHolder(binding);
        }
    }

    public PdiItemAdapter() {
        super(new PdiItemDiffCallback());
    }
}
