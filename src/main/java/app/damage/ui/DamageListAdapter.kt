/*
 * Binds each RemoteDamage in a RecyclerView list to a row held by TripItemHolder, setting the
 * damage, a DamageClickListener for it and a nested list of its photos; RemoteDamageDiffCallback
 * decides which rows changed.
 */
package app.damage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.DamageCellBinding as CellDamageBinding
import com.pelvaro.vits.obj.RemoteDamage
import app.damage.ui.PhotoHistoryAdapter as DamageHistoryPhotoAdpt

internal class DamageListAdapter : ListAdapter<RemoteDamage, TripItemHolder>(RemoteDamageDiffCallback() as DiffUtil.ItemCallback<RemoteDamage>) {

    override fun onBindViewHolder(holder: TripItemHolder, position: Int) {
        val damage = getItem(position)
        holder.binding.setDamage(damage)
        holder.binding.setClickListener(DamageClickListener(damage))
        holder.binding.executePendingBindings()

        // A recycled row keeps its photo adapter, so one is made only when the nested list has
        // none yet; every bind then replaces its list with this damage's photos.
        if (holder.binding.photoList.adapter == null)
            holder.binding.photoList.adapter = DamageHistoryPhotoAdpt()

        (holder.binding.photoList.adapter as DamageHistoryPhotoAdpt).submitList(damage.photos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripItemHolder {
        val binding = CellDamageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripItemHolder(binding)
    }

}
