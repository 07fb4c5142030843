/*
 * Shows RemotePhoto items in CellHistoryPhotoBinding rows: b(parent, viewType) inflates a
 * PhotoHistoryHolder and b(holder, position) sets the photo at that position. Rows carry no click
 * listener, and a RemotePhotoDiffCallback goes to the superclass.
 */
package app.damage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CellHistoryPhotoBinding;
import com.pelvaro.vits.obj.RemotePhoto;

import q.u.d.s_2;
import u.u.c.h;

public final class PhotoHistoryAdapter extends s_2 {
    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        // A holder of another class throws ClassCastException; a null one ends in a
        // NullPointerException.
        PhotoHistoryHolder photoHolder = (PhotoHistoryHolder)holder;
        if (photoHolder == null) {
            h.a("holder");
            throw null;
        }
        else {
            RemotePhoto damagePhoto = (RemotePhoto)c.a().get(position);
            h.a(damagePhoto, "damagePhoto");
            CellHistoryPhotoBinding binding = photoHolder.binding;
            binding.setPhoto(damagePhoto);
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
            // viewType is unused, so all rows share this layout; attachToRoot is false because
            // RecyclerView attaches it.
            CellHistoryPhotoBinding binding = CellHistoryPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            h.a(binding, "CellHistoryPhotoBinding.\u2026.context), parent, false)");
            return new PhotoHistoryHolder(binding);
        }
    }

    public PhotoHistoryAdapter() {
        super(new RemotePhotoDiffCallback());
    }
}
