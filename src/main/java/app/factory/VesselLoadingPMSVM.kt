/*
 * Backs a vessel-loading screen where choosing a shipment drives vehicleList through switchMap,
 * and updatedCount and vehicleCount are derived from that list. Scanned VINs are length-checked,
 * then either matched in the loaded list and saved with a raised count, or looked up in the
 * database to pick an error message. Each database action is a Runnable placed on missionQueue,
 * and every task calls processNext when its Rx chain finishes, on success or error. shipmentRepo
 * and pmsVSRepo are lateinit and must be assigned before lstShipment is read or a shipment is
 * selected.
 */
package app.factory

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.binding.BaseViewModel
import com.pelvaro.vits.R
import app.event.UiEvent
import app.damage.sync.PmsShipmentSync
import app.damage.sync.ShipmentDeliveryRepository
import app.shipping.data.PmsLoadingItem
import app.shipping.data.PmsShipment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class VesselLoadingPMSVM : BaseViewModel() {
    lateinit var shipmentRepo: PmsShipmentSync

    val lstShipment: LiveData<List<PmsShipment>> by lazy { shipmentRepo.pmsShipments() }
    lateinit var pmsVSRepo: ShipmentDeliveryRepository
    val historyMessage = MutableLiveData<String?>()
    val vinInput = MutableLiveData<String?>()

    private val shipmentSelection = MutableLiveData<PmsShipment?>(null)
    val vehicleList: LiveData<List<PmsLoadingItem>> =
        Transformations.switchMap(shipmentSelection) { shipment ->
            if (shipment != null)
                // The selection starts as null, so the list starts empty and pmsVSRepo is not
                // touched until a shipment is chosen.
                pmsVSRepo.getShipmentsByFacility(shipment.id)
            else
                MutableLiveData<List<PmsLoadingItem>>(emptyList())
        }

    class ListCountMapper private constructor(private val type: Int) :
        Function<List<PmsLoadingItem>, LiveData<Int>> {

        override fun apply(lst: List<PmsLoadingItem>?): LiveData<Int> {
            // For items whose updatedNumber values are 0, 2 and 1, type 0 yields 2 and any other
            // type yields 3.
            return when (type) {
                // number of items that were already scanned
                0 -> MutableLiveData<Int>().apply { value = lst!!.count { it.updatedNumber > 0 } }
                else -> MutableLiveData<Int>().apply { value = lst?.size ?: 0 }
            }
        }

        companion object {
            val ZERO_COUNT_MAPPER = ListCountMapper(0)

            val NON_ZERO_COUNT_MAPPER = ListCountMapper(1)
        }
    }

    val updatedCount: LiveData<Int> = Transformations.switchMap(vehicleList, ListCountMapper.ZERO_COUNT_MAPPER)

    val vehicleCount: LiveData<Int> = Transformations.switchMap(vehicleList, ListCountMapper.NON_ZERO_COUNT_MAPPER)

    fun selectShipment(shipment: PmsShipment) {
        shipmentSelection.value = shipment
    }

    /**
     * No-op success callback for the reset write, where only failures are reported.
     */
    private object EmptyAction : Action {
        override fun run() {
        }
    }

    fun scanVin(vin: String) {
        // -1 means the vin has a valid length
        val msgId = if (vin.length in 7..25)
            -1
        else
            R.string.invalid_vin_or_barcode
        // Resource IDs are positive, so only a rejected VIN takes this branch; a 6-character VIN
        // lands here, while 7 to 25 characters inclusive go on.
        if (msgId > 0) {
            events.post(UiEvent.ShowMessage(messageRes = msgId))
        } else {
            vinInput.value = vin
            //load from living data first and check
            val item = vehicleList.value?.find { it.vin == vin }
            // A VIN missing from the selected shipment's list is looked up in the database only to
            // choose which error to show.
            if (item == null)
                missionQueue.enqueue(CheckVinTask(vin))
            else {
                // The item from the LiveData list is changed in place, so the new count is already
                // in memory before the write is queued.
                item.updatedNumber = item.updatedNumber + 1
                item.updatedTime = System.currentTimeMillis()
                missionQueue.enqueue(UpdateItemTask(item))
            }
        }
    }

    fun resetCounts() {
        missionQueue.enqueue(ResetCountsTask())
    }

    inner class UpdateItemTask(val item: PmsLoadingItem) : Runnable {
        override fun run() {
            val api = pmsVSRepo.db.pmsLoadingItemDao()
            val disposable = (api.insert(item))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs whether the insert succeeds or fails, so the queue moves on to its next
                    // task either way.
                    missionQueue.processNext()
                }
                .subscribe(Action {
                    events.post(
                        UiEvent.ShowMessage(
                            messageRes = R.string.msg_vin_is_updated_successfully,
                            isSuccess = true
                        )
                    )
                    vinInput.value = null
                    // Success clears the scanned VIN and records it in the history line.
                    historyMessage.value = "History: ${item.vin} updated to Vessel Loading"
                }, Consumer { error ->
                    logger.log(error)
                    events.post(errorMapper.parse(error))
                })

            disposables.add(disposable)
        }
    }

    inner class CheckVinTask(val vin: String) : Runnable {
        override fun run() {
            val api = pmsVSRepo.db.pmsLoadingItemDao()
            val disposable = (api.observeByVin(vin))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    missionQueue.processNext()
                }
                .subscribe(Consumer {
                    events.post(
                        UiEvent.ShowMessage(
                            messageRes = if (it.isEmpty())
                                R.string.msg_this_vin_is_not_exists
                            else
                                R.string.msg_this_vin_is_not_belong_to_shipment,
                            isSuccess = false
                        )
                    )
                }, Consumer { error ->
                    logger.log(error)
                    events.post(errorMapper.parse(error))
                })

            disposables.add(disposable)
        }
    }

    inner class ResetCountsTask : Runnable {
        override fun run() {
            // Counts are zeroed on the in-memory items first, then every item is written back in
            // one insert call.
            vehicleList.value?.forEach { it.updatedNumber = 0 }
            val api = pmsVSRepo.db.pmsLoadingItemDao()
            val disposable = api.insert(*vehicleList.value!!.toTypedArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Advances the queue after the bulk write, matching the other tasks.
                    missionQueue.processNext()
                }
                .subscribe(
                    EmptyAction
                ) { throwable ->
                    logger.log(throwable)
                    events.post(errorMapper.parse(throwable))
                }

            disposables.add(disposable)
        }
    }
}
