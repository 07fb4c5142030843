/*
 * RecyclerView holder for a dynamic switch item. It keeps the item's binding so an adapter can
 * reach the switch's views when it binds data.
 */
package app.damage.ui.dynamic;

import app.databinding.ItemDynamicSwitchBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchViewHolder extends RecyclerView.ViewHolder {
    /**
     * Held as a field so the adapter can update views without looking them up again.
     */
    public final ItemDynamicSwitchBinding binding;

    public SwitchViewHolder(ItemDynamicSwitchBinding itemDynamicSwitchBinding) {
        super(itemDynamicSwitchBinding.getRoot());
        if (itemDynamicSwitchBinding != null) {
            this.binding = itemDynamicSwitchBinding;
        } else {
            u.u.c.h.a("binding");
            throw null;
        }
    }
}
