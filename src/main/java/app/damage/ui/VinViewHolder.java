/*
 * Wraps a VinCellBinding so a VIN row keeps its binding for later filling.
 */
package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VinCellBinding;

import u.u.c.h;

public final class VinViewHolder extends RecyclerView.ViewHolder {
    public final VinCellBinding binding;

    public VinViewHolder(VinCellBinding binding) {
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
