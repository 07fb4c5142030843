/*
 * Lists RemoteVINData entries in VinCellBinding rows: b(parent, viewType) inflates a VinViewHolder
 * and b(holder, position) sets the VIN data for the entry at that position. A VinDiffCallback goes
 * to the superclass at construction.
 */
package app.damage.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VinCellBinding;
import com.pelvaro.vits.obj.RemoteTrip;

import q.u.d.s_2;
import u.u.c.h;

public final class VinListAdapter extends s_2 {
    @Override
    public void b(RecyclerView.ViewHolder holder, int position) {
        VinViewHolder vinHolder = (VinViewHolder)holder;
        if (vinHolder == null) {
            h.a("holder");
            throw null;
        }
        else {
            // The entry must be a RemoteVINData, otherwise the cast throws ClassCastException.
            RemoteTrip.RemoteTripData.RemoteVINData vin = (RemoteTrip.RemoteTripData.RemoteVINData)this.c.a().get(position);
            h.a(vin, "vin");
            VinCellBinding binding = vinHolder.binding;
            binding.setVinData(vin);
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
            // viewType is ignored, giving one layout for every row; attachToRoot is false since
            // RecyclerView attaches the view.
            VinCellBinding binding = VinCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            h.a(binding, "CellVinBinding.inflate(\n\u2026.context), parent, false)");
            return new VinViewHolder(binding);
        }
    }

    public VinListAdapter() {
        super(new VinDiffCallback());
    }
}
