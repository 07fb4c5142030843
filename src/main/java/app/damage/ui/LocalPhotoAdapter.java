/*
 * Displays LocalPhoto items in rows: b(parent, viewType) inflates a DamagePhotoCellBinding into a
 * new DamagePhotoHolder, and b(holder, position) fills that holder with the item at the position.
 * The superclass receives a LocalPhotoDiffCallback at construction.
 */
package app.damage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DamagePhotoCellBinding;
import com.pelvaro.vits.obj.LocalPhoto;

import q.u.d.s_2;
import u.u.c.h;

public final class LocalPhotoAdapter extends s_2 {
    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        // The holder must be a DamagePhotoHolder, otherwise this cast throws ClassCastException.
        DamagePhotoHolder photoHolder = (DamagePhotoHolder)holder;
        if (photoHolder == null) {
            h.a("holder");
            throw null;
        }
        else {
            LocalPhoto damagePhoto = (LocalPhoto)c.a().get(position);
            h.a(damagePhoto, "damagePhoto");
            DamagePhotoCellBinding binding = photoHolder.binding;
            binding.setPhoto(damagePhoto);
            // A new PhotoClickListener is made on every bind, so a reused holder reacts for the
            // photo it now shows rather than an earlier one.
            binding.setClickListener(new PhotoClickListener(damagePhoto));
            binding.b();
        }
    }

    @Override
    public RecyclerView.ViewHolder b(ViewGroup parent, int viewType) {
        if (parent == null) {
            h.a("parent");
            throw null;
        }
        else {
            // attachToRoot is false because RecyclerView attaches the row view itself; viewType is
            // ignored, so every row uses this layout.
            DamagePhotoCellBinding binding = DamagePhotoCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            h.a(binding, "CellDamagePhotoBinding.i\u2026.context), parent, false)");
            return new DamagePhotoHolder(binding);
        }
    }

    public LocalPhotoAdapter() {
        super(new LocalPhotoDiffCallback());
    }
}
