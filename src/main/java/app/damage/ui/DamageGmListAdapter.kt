/*
 * Binds each RemoteDamagePMS row of a RecyclerView list. The row's data-binding layout gets the
 * pmsMode flag as its selected state, the damage, a PmsClickListener for that damage and a nested
 * photo list showing the damage's photos, while RemoteDamagePmsDiffCallback decides which rows
 * changed.
 */
package app.damage.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AbstractDamageCellBinding as CellDamageGmBinding
import app.damage.ui.PhotoHistoryAdapter as DamageHistoryPhotoAdpt
import com.pelvaro.vits.obj.RemoteDamagePMS

internal class DamageGmListAdapter(private val pmsMode: Boolean) : ListAdapter<RemoteDamagePMS, BindingViewHolder>(RemoteDamagePmsDiffCallback() as DiffUtil.ItemCallback<RemoteDamagePMS>) {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val damage = getItem(position)
        holder.binding.let {
            it.setSelected(pmsMode)
            it.setDamage(damage)
            it.setClickHandler(PmsClickListener(damage))
            it.executePendingBindings()

            // Rows are recycled, so the nested photo adapter is created only on a view's first
            // bind and afterwards just receives the new damage's photo list.
            if (it.rclvPhoto.adapter == null)
                it.rclvPhoto.adapter = DamageHistoryPhotoAdpt()

            (it.rclvPhoto.adapter as DamageHistoryPhotoAdpt).submitList(damage.photos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(CellDamageGmBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
