/*
 * Downloads PMS shipments when created and imports the VIN list of a chosen shipment into local
 * loading-item rows. Imports are queued on missionQueue as ImportTask runs, each of which fetches,
 * parses and stores the VINs, then calls missionQueue.processNext. vsLoadingRepo and app are
 * lateinit and must be set before an import runs or a sync error arrives.
 */
package app.shipment.vsimport

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import app.ui.util.EditTextUtil.fromJson as parseJson
import app.binding.BaseViewModel
import com.pelvaro.vits.R
import app.event.UiEvent
import app.shipping.data.PmsLoadingItem
import app.shipping.data.PmsShipment
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.RemotePMSVINForVSLoading
import app.damage.sync.PmsShipmentSync
import app.damage.sync.ShipmentDeliveryRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import w.h0

class ShipmentImportViewModel(val shipmentRepo: PmsShipmentSync) : BaseViewModel() {
    lateinit var vsLoadingRepo: ShipmentDeliveryRepository
    lateinit var app: Application
    /**
     * Built on first access and reused afterwards.
     */
    val shipments: LiveData<List<PmsShipment>> by lazy { shipmentRepo.db.pmsShipmentDao().observeAll() }

    init {
        // The safe calls skip subscribing when syncPmsShipments returns null; success needs no
        // handling, so only errors are logged and shown.
        shipmentRepo.syncPmsShipments()?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(EmptyAction) { t: Throwable ->
                logHelper.log(t)
                Toast.makeText(app,"Download Shipment Error",Toast.LENGTH_LONG).show()

            }
            ?.let { disposables.c(it) }

    }
    fun importShipment( shipmentId: Long) {
        // The task only runs once missionQueue dispatches it.
        ImportTask(shipmentId).also { missionQueue.enqueue(it) }


    }

    inner class ImportTask( val shipmentId: Long) : Runnable {
        override fun run() {

            disposables
                .c(vsLoadingRepo.apiClient.service!!.getShipmentNumber(
                    shipmentId,
                    "P_MMB_06_Import_VS",
                    CurrentUser.facilityId(),
                    CurrentUser.token()
                )
                    .d { response: h0 ->
                        parseJson(errorMapper.readBody(response), RemotePMSVINForVSLoading::class.java)
                    }
                    .d { remotePMSVIN: RemotePMSVINForVSLoading ->
                        remotePMSVIN.apply {
                            // Each remote entry becomes one row under this shipmentId, so three
                            // entries give three rows.
                            val inspections = data.map { PmsLoadingItem(it.id, it.vin, shipmentId, 0, 0L) }  // map remote data to local table records


                            // An empty list ends the chain in the error consumer with the
                            // no-target-data message instead of a success.
                            if (inspections.isEmpty()) {
                                val s = app.getString(R.string.msg_p056_no_target_data)
                                throw Exception(s)
                            }
                            // Blocking keeps insert failures inside this step, so they also reach
                            // the error consumer.
                            vsLoadingRepo.db.pmsLoadingItemDao().insert(*inspections.toTypedArray()).blockingAwait()  // run the insert, not only build it
                        }
                    }
                     .b(s.a.x.b.a())
                    .a(AndroidSchedulers.mainThread())
                    .b(Action { missionQueue.processNext() })
                    .subscribe(
                        Consumer {
                            commands.b(UiEvent.ShowMessage(messageRes = R.string.msg_p057_import_successful, isSuccess = true))
                        },
                            Consumer { e: Throwable ->
                            logHelper.log(e)
                            // Errors from the request, parsing, the empty check or the insert are
                            // turned into a UI event here.
                            commands.b(errorMapper.parse(e)) }
                    ))
        }
    }
    /**
     * No-op success handler for the sync started in init.
     */
    object EmptyAction : Action {
        override fun run() {}
    }

}
