/*
 * Turns a list of loading items into a Completable that inserts them all through one DAO call; an
 * empty list is rejected instead.
 */
package app.damage.sync

import app.shipping.data.VSLoadingItem
import com.pelvaro.vits.R
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class DamageSender(val appHolder: ShipmentRepository) : Function<List<VSLoadingItem>, CompletableSource> {

    override fun apply(lst: List<VSLoadingItem>): CompletableSource {
        if (lst.isNotEmpty()) {
            return appHolder.db.vsLoadingDao().insert(*lst.toTypedArray())
        } else {
            // Thrown rather than returned as an error Completable, so callers outside Rx operators
            // must catch it themselves.
            throw Exception(appHolder.application.getString(R.string.msg_p056_no_target_data))
        }
    }
}
