// Adapter: androidx.recyclerview.widget.ListAdapter under its obfuscated name q.u.d.s_2:
// b(holder, position) = onBindViewHolder, b(parent, viewType) = onCreateViewHolder,
// field c (the list differ) with a() = getCurrentList.
package q.u.d;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class s_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Differ c = new Differ();

    public s_2(DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    public abstract void b(VH holder, int position);

    public abstract VH b(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        b(holder, position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return b(parent, viewType);
    }

    public final class Differ {
        public List<T> a() {
            return getCurrentList();
        }
    }
}
