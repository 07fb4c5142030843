/*
 * Turns a downloaded repair list into RepairType rows, keeping only entries whose repairItem type
 * is exactly "repair"; a missing name becomes an empty string.
 */
package app.damage.sync

import app.shipping.data.RepairType
import com.pelvaro.vits.obj.RemoteRepairList
import io.reactivex.functions.Function

object RepairTypeMapper: Function<RemoteRepairList, List<RepairType>> {
    override fun apply(remoteItem: RemoteRepairList): List<RepairType> {
        val localItems = ArrayList<RepairType>()
        remoteItem.repairLst.map { it.repairItem }
            .filter { x -> x.type == "repair" }
            .forEach {
                localItems.add(RepairType(
                    it.id,
                    it.name ?: ""
                ))
        }
        return localItems
    }
}
