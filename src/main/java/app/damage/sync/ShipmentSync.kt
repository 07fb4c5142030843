/*
 * Downloads all shipments with vessel name and voyage, maps them to Shipment rows and inserts them
 * into the local database, throttled to one download per 15 minutes. The timestamp read by a_2.a
 * is compared with the clock, and the chain is only built when enough time has passed; otherwise
 * syncShipments returns null. The chain parses the checked response with Gson, maps it and inserts
 * every row in one call. The stored timestamp is refreshed only after the insert completes.
 * shipments streams every stored row.
 */
package app.damage.sync

import a.g.a.a_2
import androidx.lifecycle.LiveData
import app.api.ApiClient
import app.printer.ErrorMapper
import app.printer.LogHelper
import app.shipping.data.Shipment
import com.google.gson.Gson
import com.pelvaro.vits.db.AppDB
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.RemoteShipment
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Downloads shipments when the last download is older than 15 minutes
 */
class ShipmentSync @Inject constructor(){

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var errorHelper: ErrorMapper

    @Inject
    lateinit var logHelper: LogHelper

    @Inject
    lateinit var db: AppDB

    object ShipmentMapper : Function<RemoteShipment, ArrayList<Shipment>> {

        override fun apply(remoteItem: RemoteShipment): ArrayList<Shipment> {
            return arrayListOf<Shipment>().apply {
                // A null vesselName or voyage becomes "", so Shipment always gets non-null
                // strings; id and shipmentNo are passed through unchanged.
                remoteItem.data.forEach {
                    add(
                        Shipment(
                            it.id,
                            it.shipmentNo,
                            it.vesselName ?: "",
                            it.voyage ?: "")
                    )
                }
            }
        }
    }

    fun syncShipments(): Completable? {

        val lastUpdateTime = a_2.a("PREF_KEY_LAST_UPDATE_SHIPMENT", 0L)
        val now = System.currentTimeMillis()
        // 15 * 60 * 1000 = 900000 ms, the same window as the PMS sync, but measured against a
        // separate key, so the two syncs are throttled independently.
        return if (now - lastUpdateTime > (15 * 60 * 1000)) {
            apiClient.service!!
                .getShipmentNumbersV1(
                    true,
                    CurrentUser.token())
                .map { response ->
                    val json = errorHelper.mapResponse(response)
                    // Gson fills RemoteShipment from the JSON string returned by mapResponse,
                    // after any error handling that mapResponse applies.
                    Gson().fromJson(json, RemoteShipment::class.java)
                }
                .map(ShipmentMapper)
                .flatMapCompletable{ lst ->
                    db.shipmentDao().insert(*lst.toTypedArray())
                }
                .doOnComplete{
                    // Because this runs in doOnComplete, any error earlier in the chain leaves the
                    // previous time stored, so the next call downloads again.
                    a_2.b("PREF_KEY_LAST_UPDATE_SHIPMENT", System.currentTimeMillis())
                    logHelper.log("Download Shipment complete")
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { logHelper.log("Download Shipment ...") }
        } else {
            null
        }
    }

    fun shipments(): LiveData<List<Shipment>> {
        // Returns all stored shipments and is unaffected by the 15-minute throttle.
        return db.shipmentDao().observeAll()
    }
}
