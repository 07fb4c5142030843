// Adapter: androidx.recyclerview.widget.DiffUtil.ItemCallback under its obfuscated name q.u.d.m.d:
// a(old,new) = areContentsTheSame (callers compare whole items), b(old,new) = areItemsTheSame (callers compare ids).
package q.u.d.m;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

public abstract class d<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean a(T oldItem, T newItem);

    public abstract boolean b(T oldItem, T newItem);

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return b(oldItem, newItem);
    }
}
