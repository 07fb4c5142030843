/*
 * Turns a downloaded damage-item response into DamageItem rows, one per entry in its data list,
 * for use as an RxJava map step before storage.
 */
package app.damage.sync

import app.shipping.data.DamageItem
import com.pelvaro.vits.obj.RemoteDamageItem
import io.reactivex.functions.Function

object DamageItemMapper: Function<RemoteDamageItem, List<DamageItem>> {
    override fun apply(remoteItem: RemoteDamageItem): List<DamageItem> {
        val localItems = ArrayList<DamageItem>()
        remoteItem.data.forEach {
            // A missing attribute gives empty strings for code, type and detail rather than null.
            localItems.add(DamageItem(
                it.id,
                it.attribute?.code ?: "",
                it.attribute?.type ?: "",
                it.attribute?.detail ?: ""
            ))
        }
        return localItems
    }
}
