package app.damage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.CellDamageGmBinding
import com.pelvaro.vits.obj.RemoteDamagePMS

internal class DamageGmListAdapter(private val pmsMode: Boolean) : ListAdapter<RemoteDamagePMS, BindingViewHolder>(RemoteDamagePmsDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val damage = getItem(position)
        holder.binding.let {
            it.selected = pmsMode
            it.damage = damage
            it.clickHandler = PmsClickListener(damage)
            it.executePendingBindings()

            if (it.rclvPhoto.adapter == null)
                it.rclvPhoto.adapter = DamageHistoryPhotoAdpt()

            (it.rclvPhoto.adapter as DamageHistoryPhotoAdpt).setPhotos(damage.photos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(CellDamageGmBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
