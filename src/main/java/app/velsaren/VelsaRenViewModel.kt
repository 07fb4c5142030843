package app.velsaren

import androidx.lifecycle.LiveData
import app.api.ApiResult
import app.binding.BaseViewModel
import app.damage.sync.ShipmentSync
import app.event.UiEvent
import app.shipping.data.Shipment
import com.google.gson.Gson
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import q.p.q_2

/**
 * Post PDI out ("VelsaRen"): a scanned VIN is released from the post PDI area for the shipment chosen in the spinner
 * (POST v1/post_pdi/post_pdi_out/release); the history line, the VIN in progress and the release counter follow the
 * bindings' names (shipmentInfo, shipmentNo, scanCount).
 */
class VelsaRenViewModel : BaseViewModel() {

    lateinit var shipmentSync: ShipmentSync

    val shipmentInfo = q_2<String>()

    val shipmentNo = q_2<String>()

    val scanCount = q_2<Int>(a.g.a.a_2.a(PREF_KEY_COUNT, 0))

    fun getShipments(): LiveData<List<Shipment>> = shipmentSync.shipments()

    /** Downloads the shipments when the last download is older than the sync's limit. */
    fun syncShipments() {
        shipmentSync.syncShipments()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ }, {
                    logger.log(it)
                    events.value = errorMapper.parse(it)
                })
                ?.let { disposables.add(it) }
    }

    fun onScanned(vin: String, shipmentId: Long, processId: Long) {
        if (vin.length !in 7..25) {
            events.value = UiEvent.ShowMessage(messageRes = R.string.invalid_vin_or_barcode)
            shipmentNo.value = null
            return
        }
        shipmentNo.value = vin
        missionQueue.enqueue(ReleaseTask(vin, shipmentId, processId))
    }

    fun resetCounter() {
        scanCount.value = 0
        a.g.a.a_2.b(PREF_KEY_COUNT, 0)
    }

    private inner class ReleaseTask(val vin: String, val shipmentId: Long, val processId: Long) : Runnable {
        override fun run() {
            shipmentSync.apiClient.service!!
                    .releaseVelsaRen(vin, shipmentId, SCREEN_NAME, processId, CurrentUser.token())
                    .map { Gson().fromJson(errorMapper.mapResponse(it), ApiResult::class.java) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { missionQueue.processNext() }
                    .subscribe({
                        shipmentInfo.value = "History: $vin released"
                        shipmentNo.value = null
                        scanCount.value = (scanCount.value ?: 0) + 1
                        a.g.a.a_2.b(PREF_KEY_COUNT, scanCount.value!!)
                        events.value = UiEvent.ShowMessage(message = it.message, isSuccess = true)
                    }, {
                        logger.log(it)
                        shipmentNo.value = null
                        events.value = errorMapper.parse(it)
                    })
                    .let { disposables.add(it) }
        }
    }

    companion object {
        // guess: the post PDI out screen's code is not in the recovered sources
        const val SCREEN_NAME = "P_PRT_05_PostPDIOut"
        const val PREF_KEY_COUNT = "PREF_KEY_COUNT_POST_PDI_OUT"
    }
}
