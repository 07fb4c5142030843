/*
 * Lists InputPDIVM.PDIItem entries in PdiCellBinding rows: b(parent, viewType) builds a PdiHolder
 * and b(holder, position) binds the item at that position. Unlike PdiItemAdapter, rows get no
 * click listener, and the superclass receives a PdiDiffCallback.
 */
package app.damage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PdiCellBinding;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

import q.u.d.s_2;
import u.u.c.h;

public final class PdiListAdapter extends s_2 {
    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        PdiHolder pdiHolder = (PdiHolder)holder;
        if (pdiHolder == null) {
            h.a("holder");
            throw null;
        }
        else {
            // Fetched as Object and cast afterwards, so a non-PDIItem entry throws
            // ClassCastException.
            Object itemObject = c.a().get(position);
            h.a(itemObject, "getItem(position)");
            InputPDIVM.PDIItem item = (InputPDIVM.PDIItem)itemObject;
            PdiCellBinding binding = pdiHolder.binding;
            binding.setItem(item);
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
            // viewType is ignored, so every row shares this layout; attachToRoot is false as
            // RecyclerView adds the view.
            PdiCellBinding binding = PdiCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            h.a(binding, "CellPdiBinding.inflate(\n\u2026.context), parent, false)");
            return new PdiHolder(binding);
        }
    }

    public PdiListAdapter() {
        super(new PdiDiffCallback());
    }
}
