/*
 * Wraps a DamagePhotoCellBinding so a photo row keeps its binding for later filling.
 */
package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DamagePhotoCellBinding;

import u.u.c.h;

public final class DamagePhotoHolder extends RecyclerView.ViewHolder {
    public final DamagePhotoCellBinding binding;

    public DamagePhotoHolder(DamagePhotoCellBinding binding) {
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
