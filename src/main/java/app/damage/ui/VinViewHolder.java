package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.databinding.CellVinBinding;

import u.u.c.h;

public final class VinViewHolder extends RecyclerView.ViewHolder {
    public final CellVinBinding binding;

    public VinViewHolder(CellVinBinding binding) {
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
