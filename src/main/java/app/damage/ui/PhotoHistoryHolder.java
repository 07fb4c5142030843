/*
 * Wraps a CellHistoryPhotoBinding so a history photo row keeps its binding for later filling.
 */
package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CellHistoryPhotoBinding;

import u.u.c.h;

public final class PhotoHistoryHolder extends RecyclerView.ViewHolder {
    public final CellHistoryPhotoBinding binding;

    public PhotoHistoryHolder(CellHistoryPhotoBinding binding) {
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
