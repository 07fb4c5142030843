package app.damage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.client.core.databinding.CellDamagePhotoBinding;

import u.u.c.h;

public final class DamagePhotoHolder extends RecyclerView.ViewHolder {
    public final CellDamagePhotoBinding binding;

    public DamagePhotoHolder(CellDamagePhotoBinding binding) {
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
