package app.damage.ui.dynamic;

import app.databinding.ItemDynamicTextBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final ItemDynamicTextBinding binding;

    public TextViewHolder(ItemDynamicTextBinding itemDynamicTextBinding) {
        super(itemDynamicTextBinding.getRoot());
        if (itemDynamicTextBinding != null) {
            this.binding = itemDynamicTextBinding;
        } else {
            u.u.c.h.a("binding");
            throw null;
        }
    }
}
