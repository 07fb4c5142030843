package app.damage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.DamageCellBinding as CellDamageBinding
import com.pelvaro.vits.obj.RemoteDamage

internal class DamageListAdapter : ListAdapter<RemoteDamage, TripItemHolder>(RemoteDamageDiffCallback()) {

    override fun onBindViewHolder(holder: TripItemHolder, position: Int) {
        val damage = getItem(position)
        holder.binding.damage = damage
        holder.binding.clickListener = DamageClickListener(damage)
        holder.binding.executePendingBindings()

        if (holder.binding.rclvPhoto.adapter == null)
            holder.binding.rclvPhoto.adapter = DamageHistoryPhotoAdpt()

        (holder.binding.rclvPhoto.adapter as DamageHistoryPhotoAdpt).setPhotos(damage.photos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripItemHolder {
        val binding = CellDamageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripItemHolder(binding)
    }

}
