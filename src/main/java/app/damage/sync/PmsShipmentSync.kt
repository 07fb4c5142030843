/*
 * Downloads shipment records for the current facility, turns them into PmsShipment rows and
 * inserts them into the local database, at most once every 15 minutes. syncPmsShipments builds a
 * lazy chain: API response, errorHelper.mapResponse, Gson parsing, PmsShipmentMapper, then DAO
 * insert. It returns null when no download is due, and nothing runs until a caller subscribes.
 * pmsShipments exposes the stored rows as LiveData.
 */
package app.damage.sync

import a.g.a.a_2
import androidx.lifecycle.LiveData
import app.api.ApiClient
import app.printer.ErrorMapper
import app.printer.LogHelper
import app.shipping.data.PmsShipment
import com.google.gson.Gson
import com.pelvaro.vits.db.AppDB
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.RemotePMSShipment
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Downloads PMS shipments when the last download is older than 15 minutes
 */
class PmsShipmentSync @Inject constructor() {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var errorHelper: ErrorMapper

    @Inject
    lateinit var logHelper: LogHelper

    @Inject
    lateinit var db: AppDB

    /**
     * Produces one PmsShipment per entry in data, keeping only id and shipmentNo; an empty data
     * list gives an empty list and an empty insert.
     */
    object PmsShipmentMapper : Function<RemotePMSShipment, ArrayList<PmsShipment>>{
        override fun apply(remoteItem: RemotePMSShipment): ArrayList<PmsShipment> {
            return arrayListOf<PmsShipment>().apply {
                remoteItem.data.forEach {
                    add(
                        PmsShipment(
                            it.id,
                            it.shipmentNo)
                    )
                }
            }
        }
    }

    fun syncPmsShipments(): Completable? {

        val lastUpdateTime = a_2.a("PREF_KEY_LAST_UPDATE_PMS_SHIPMENT", 0L)
        val now = System.currentTimeMillis()
        // 15 * 60000 = 900000 ms; with the 0L default the first call always downloads, and exactly
        // 900000 ms elapsed still skips because the test is strict.
        return if (now - lastUpdateTime > (15 * 60000)) {
            apiClient.service!!.getShipmentNumbers(
                CurrentUser.facilityId(),
                CurrentUser.token(),
                true)
                .map { response ->
                    val json = errorHelper.mapResponse(response)
                    Gson().fromJson(json, RemotePMSShipment::class.java)
                }
                .map(PmsShipmentMapper)
                .flatMapCompletable{ lst ->
                    db.pmsShipmentDao().insert(*lst.toTypedArray())
                }
                .doOnComplete{
                    // The time is written only on successful completion, so a failed parse or
                    // insert leaves the old value and the next call tries again.
                    a_2.b("PREF_KEY_LAST_UPDATE_PMS_SHIPMENT", System.currentTimeMillis())
                    logHelper.log("Download Shipments For PMS complete")
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { logHelper.log("Download Shipments For PMS ...") }
        } else {
            // Callers must handle null as "skip", since no Completable is built.
            null
        }
    }

    fun pmsShipments(): LiveData<List<PmsShipment>> {
        // Observers are updated from observeLoadedShipments, so new rows inserted by the sync
        // reach the UI through this LiveData rather than through the Completable.
        return db.pmsShipmentDao().observeLoadedShipments()
    }
}
