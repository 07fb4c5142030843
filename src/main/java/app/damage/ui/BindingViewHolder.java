/*
 * Wraps an AbstractDamageCellBinding so a RecyclerView row keeps direct access to the binding that
 * drew it.
 */
package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDamageCellBinding;

import u.u.c.h;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AbstractDamageCellBinding binding;

    /**
     * The binding's f_3 view becomes the row's item view; a null binding ends in a
     * NullPointerException.
     */
    public BindingViewHolder(AbstractDamageCellBinding binding) {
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
