package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.databinding.CellPdiBinding;

import u.u.c.h;

public final class PdiHolder extends RecyclerView.ViewHolder {
    public final CellPdiBinding binding;

    public PdiHolder(CellPdiBinding binding) {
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
