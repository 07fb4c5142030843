/*
 * RecyclerView holder for a dynamic text item. It keeps the item's binding so an adapter can fill
 * in the text views when it binds data.
 */
package app.damage.ui.dynamic;

import app.databinding.DynamicTextBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Held as a field so the adapter can update views without looking them up again.
     */
    public final DynamicTextBinding binding;

    public TextViewHolder(DynamicTextBinding itemDynamicTextBinding) {
        super(itemDynamicTextBinding.getRoot());
        if (itemDynamicTextBinding != null) {
            this.binding = itemDynamicTextBinding;
        } else {
            u.u.c.h.a("binding");
            throw null;
        }
    }
}
