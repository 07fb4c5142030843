/*
 * ViewModel for vessel loading, where the user selects a shipment, watches that shipment's vehicle
 * items and scans a VIN with a deck and hold. Vehicle items are loaded again whenever the
 * selection changes, and the updated count and total count follow from them. Each scan or reset is
 * put on missionQueue as a Runnable task. Each task calls missionQueue.processNext() in doFinally,
 * so the queue moves on after every database call, whether it succeeds or fails.
 */
package app.shipment2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.binding.BaseViewModel
import app.damage.sync.ShipmentRepository
import app.event.UiEvent
import app.shipping.data.Shipment
import app.shipping.data.VSLoadingItem
import com.pelvaro.vits.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class VesselLoadingViewModel : BaseViewModel() {

	lateinit var vsLoadingRepo: ShipmentRepository

	val historyLog: MutableLiveData<String> = MutableLiveData()

	/**
	 * Lazy, so vsLoadingRepo must be assigned before the first getShipments() call.
	 */
	private val shipmentsLazy: LiveData<List<Shipment>> by lazy {
		vsLoadingRepo.getAllItems()
	}

	private val selectedShipment = MutableLiveData<Shipment?>(null)

	val vehicles: LiveData<List<VSLoadingItem>>

	val hasUpdated: LiveData<Int>

	val vehicleCount: LiveData<Int>

	val scannedVin: MutableLiveData<String> = MutableLiveData()

	init {
		// When no shipment is selected, an empty list is emitted, so both counts become 0.
		vehicles = Transformations.switchMap(selectedShipment) {
			if (it != null)
				vsLoadingRepo.getItemsByFacility(it.id)
			else
				MutableLiveData(emptyList<VSLoadingItem>())
		}

		hasUpdated = Transformations.switchMap(vehicles, CountMapper.UPDATED_COUNT)

		vehicleCount = Transformations.switchMap(vehicles, CountMapper.SIZE)
	}



	fun getShipments() = shipmentsLazy


	fun scanVehicle(vin: String, deck: String, hold: String) {
		// A value of -1 means no error; the check below treats only positive resource ids as
		// errors.
		var message = -1

		// A VIN of 6 characters is rejected; lengths from 7 to 25 pass.
		if (vin.length !in 7..25)
			message = R.string.invalid_vin_or_barcode
		else if (deck.isEmpty())
			message = R.string.msg_deck_is_empty
		else if (hold.isEmpty())
			message = R.string.msg_hold_is_empty

		if (message > 0) {
			events.value = UiEvent.ShowMessage(messageRes = message)
			return
		}

		scannedVin.value = vin

		// Only the currently loaded list of the selected shipment is searched; if vehicles has no
		// value yet, this also falls through to the database check.
		val vehicle = vehicles.value?.find { it.vin == vin }

		if (vehicle == null) { // make sure the vin exists
			missionQueue.enqueue(VinCheckTask(vin))
		} else {
			logger.log("Scan:$vin/$deck/$hold")
			vehicle.deck = deck
			vehicle.hold = hold
			// Once the value is above 0, this item is counted in hasUpdated.
			vehicle.updatedNumber++
			vehicle.updatedTime = System.currentTimeMillis()
			missionQueue.enqueue(UpdateVehicleTask(vehicle))
		}
	}


	fun resetCount() {
		missionQueue.enqueue(ResetCountTask())
	}



	fun selectShipment(shipment: Shipment) {
		selectedShipment.value = shipment
	}



	/**
	 * Kind 0 counts items with updatedNumber > 0, and kind 1 counts all items; any other kind
	 * throws. Kind 0 throws on a null list.
	 */
	class CountMapper(private val kind: Int): Function<List<VSLoadingItem>, LiveData<Int>> {

		override fun apply(input: List<VSLoadingItem>?): LiveData<Int> {
			return when(kind) {
				0 -> {
					val count = input!!.count { it.updatedNumber > 0 }
					MutableLiveData<Int>().apply { value = count }
				}
				1 -> {
					val size = input?.size ?: 0
					return MutableLiveData<Int>().apply { value = size }
				}
				else -> throw NullPointerException()
			}
		}


		companion object {
			val UPDATED_COUNT = CountMapper(0)
			val SIZE = CountMapper(1)
		}
	}


	private inner class VinCheckTask(val vin: String): Runnable {
		override fun run() {
			val d = vsLoadingRepo.db.vsLoadingDao().getItemsByVin(vin)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally { missionQueue.processNext() }
				.subscribe({
					// This runs only when the VIN is missing from the selected shipment. No rows
					// means the VIN is unknown; any rows mean it belongs to another shipment.
					events.value = UiEvent.ShowMessage(messageRes = if (it.isEmpty()) {
							R.string.msg_this_vin_is_not_exists
						} else {
							R.string.msg_this_vin_is_not_belong_to_shipment
					}, isSuccess = false)
				}, {
					logger.log(it)
					events.value = errorMapper.parse(it)
				})

			disposables.add(d)
		}
	}




	private inner class UpdateVehicleTask(val vehicle: VSLoadingItem): Runnable {

		/**
		 * Step 0 is the doFinally hook that advances the queue. Step 1 runs on success: it shows a
		 * message, clears scannedVin and writes the history line.
		 */
		inner class UpdateVehicleStep(private val step: Int) : Action {
			override fun run() {
				when (step) {
					0 -> missionQueue.processNext()
					1 -> {
						events.value = UiEvent.ShowMessage(
								messageRes = R.string.msg_vin_is_updated_successfully,
								isSuccess = true
						)
						scannedVin.value = null

						historyLog.value = "History: ${vehicle.vin} updated to Vessel Loading"
					}
					else -> throw NullPointerException()
				}
			}
		}

		override fun run() {
			val d = vsLoadingRepo.db.vsLoadingDao().update(vehicle)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(UpdateVehicleStep(0))
				.subscribe(UpdateVehicleStep(1), {
					logger.log(it)
					events.value = errorMapper.parse(it)
				})

			disposables.add(d)
		}
	}



	private inner class ResetCountTask: Runnable {
		override fun run() {
			// Counters are zeroed in memory first, then every item is written back. The !! throws
			// if vehicles has no value.
			vehicles.value?.forEach {
				it.updatedNumber = 0
			}

			vsLoadingRepo.db.vsLoadingDao().update(*vehicles.value!!.toTypedArray())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally { missionQueue.processNext() }
				.subscribe(NoOpAction.NO_OP, {
					logger.log(it)
					events.value = errorMapper.parse(it)
				}).let { disposables.add(it) }
		}
	}

		/**
		 * Used as the success callback when nothing needs to happen after the reset.
		 */
		private class NoOpAction: Action {
			override fun run() { /* EMPTY */ }

			companion object {
				val NO_OP = NoOpAction()
			}
		}

}
