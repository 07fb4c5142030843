/*
 * Wraps a DamageCellBinding so a trip item row keeps its binding.
 */
package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DamageCellBinding;

import u.u.c.h;

public final class TripItemHolder extends RecyclerView.ViewHolder {
    public final DamageCellBinding binding;

    public TripItemHolder(DamageCellBinding binding) {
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
