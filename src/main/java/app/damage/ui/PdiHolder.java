/*
 * Wraps a PdiCellBinding so a PDI list row keeps its binding.
 */
package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PdiCellBinding;

import u.u.c.h;

public final class PdiHolder extends RecyclerView.ViewHolder {
    public final PdiCellBinding binding;

    public PdiHolder(PdiCellBinding binding) {
        // The binding's f_3 view becomes the item view; a null binding ends in a
        // NullPointerException.
        super(binding.f_3);
        if (binding == null) {
            h.a("binding");
            throw null;
        }
        else {
            this.binding = binding;
        }
    }
}
