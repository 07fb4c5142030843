/*
 * Wraps a PdiExtraBinding so a PDI row keeps its binding for later filling.
 */
package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PdiExtraBinding;

import u.u.c.h;

public final class PdiExtraHolder extends RecyclerView.ViewHolder {
    public final PdiExtraBinding binding;

    public PdiExtraHolder(PdiExtraBinding binding) {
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
