package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.databinding.CellPdiExtraBinding;

import u.u.c.h;

public final class PdiExtraHolder extends RecyclerView.ViewHolder {
    public final CellPdiExtraBinding binding;

    public PdiExtraHolder(CellPdiExtraBinding binding) {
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
