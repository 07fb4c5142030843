/*
 * Backs the screen that records PDI items for one vehicle. fetchPdiList loads the facility's
 * catalogue of "pdi" items, searchVehicle queues a lookup by VIN that fills the vehicle,
 * primary-item and extra-item LiveData, and the add and remove methods edit the extra list.
 * saveDriverName then queues a submit, and on success a checksheet lookup. The three tasks are
 * Runnables run through missionQueue, and each calls processNext in doFinally, so the next task
 * starts whether the call succeeded or failed. A non-null vehicleLiveData marks a vehicle as in
 * progress and blocks a new search.
 */
package com.pelvaro.vits.ui.fragment.pip_inputPdi

import androidx.lifecycle.MutableLiveData
import app.binding.BaseViewModel
import app.api.ApiResult
import app.event.UiEvent
import app.damage.sync.VinRequestService
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import kotlin.random.Random

class InputPDIVM : BaseViewModel() {
    /**
     * Must be assigned before fetchPdiList or any task runs, or reading this lateinit property
     * throws.
     */
    lateinit var vehicleRepo: VinRequestService

    val checksheetLiveData = MutableLiveData<VinChecksheetResult>()
    val vehicleLiveData = MutableLiveData<Vehicle>()
    /**
     * Holds only items of type "pdi" from fetchPdiList, so the positions passed to addExtraPdi
     * index this filtered list and not the raw response.
     */
    var pdiList = listOf<PDI>()
    val pdiItemsLiveData = MutableLiveData<List<PDIItem>>(listOf())
    /**
     * Holds a mutable ArrayList that addExtraPdi and removeExtraPdi change in place. It is only
     * left null for the instant between the paired assignments.
     */
    val extraPdiLiveData = MutableLiveData(ArrayList<PDIItem>())

    /**
     * Appends a new "additional" row for catalogue entry number position. Its null pdiDetailId
     * marks it as unsaved. Adding the same position twice gives two rows, and a position beyond
     * pdiList throws, which includes the case where fetchPdiList has not yet returned.
     */
    fun addExtraPdi(position: Int) {
        val list = extraPdiLiveData.value!!

        list.add(
            PDIItem(
                pdiDetailId = null,
                pdiId = pdiList[position].id,
                pdiName = pdiList[position].item_name,
                detailType = "additional",
                remark = ""
            )
        )

        /* Set null first so observers are notified of the same list instance */
        extraPdiLiveData.value = null
        extraPdiLiveData.value = list
    }

    /**
     * Removes the extra row at position in the list the UI shows. An out-of-range position throws.
     */
    fun removeExtraPdi(position: Int) {
        val list = extraPdiLiveData.value!!

        list.removeAt(position)

        /* Set null first so observers are notified of the same list instance */
        extraPdiLiveData.value = null
        extraPdiLiveData.value = list
    }

    /**
     * On failure the error is only logged, and pdiList keeps its earlier value, which is empty on
     * first use.
     */
    fun fetchPdiList() {
        vehicleRepo.apiClient.service!!.getPdiRepairItemsPort(
            CurrentUser.facilityId(),
            CurrentUser.token()
        )
            .map { response -> Gson().fromJson(errorMapper.readBody(response), RemotePDI::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                /* Filter to get only PDI type */
                pdiList = ArrayList<PDI>().apply {
                    // For example, items typed pdi, repair and pdi leave two entries at positions
                    // 0 and 1.
                    it.data.forEach { item ->
                        if (item.item_type == "pdi") {
                            add(item)
                        }
                    }
                }
            }, {
                logger.log(it)
            })
            ?.apply {
                disposables.add(this)
            }
    }


    fun searchVehicle(vin: String, processId: Long) {
        /* Check if another vehicle is still being processed */
        if (vehicleLiveData.value != null) {
            events.post(UiEvent.ShowMessage(messageRes = R.string.processing_another_vin))
            return
        }

        // Accepts lengths 7 to 25 inclusive, so a 6-character code is rejected and a 25-character
        // one passes. Android resource ids are positive, so -1 means no error for the check below.
        val error = if (vin.length < 7 || vin.length > 25) {
            R.string.invalid_vin_or_barcode
        } else {
            -1
        }

        /* Vin code is not valid */
        if (error > 0) {
            events.post(UiEvent.ShowMessage(messageRes = error))
            return
        }

        /* Queue task to load vehicle information and its PDI items */
        missionQueue.enqueue(FetchVehicleTask(vin = vin, processId = processId))
    }

    /**
     * Does nothing when no vehicle is loaded. The driver name is edited on the Vehicle object
     * inside the LiveData, so it is trimmed in place (for example "  abc " becomes "abc") without
     * a new value being posted.
     */
    fun saveDriverName(processId: Long) {
        if (vehicleLiveData.value == null) return

        vehicleLiveData.value!!.also {
            if (it.driver == null || it.driver!!.trim().isEmpty()) {
                events.post(UiEvent.ShowMessage(messageRes = R.string.input_driver))
                return
            }

            it.driver = it.driver!!.trim()

            missionQueue.enqueue(SubmitPdiTask(processId))
        }
    }

    /* Tasks */
    inner class FetchVehicleTask(
        private val vin: String,
        private val processId: Long
    ) : Runnable {
        /**
         * Loads the vehicle and its saved items, then splits the items by detailType. Items that
         * are neither "primary" nor "additional" are dropped.
         */
        override fun run() {
            vehicleRepo.apiClient.service!!.searchPdiOut(
                vin,
                "P_PRT_02_InputPDIDetails",
                processId,
                CurrentUser.facilityId(),
                CurrentUser.token()
            )
                .map { response -> Gson().fromJson(errorMapper.readBody(response), VehicleWithPDI::class.java) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    missionQueue.processNext()
                }
                .subscribe({
                    // If the response has no data, the vehicle becomes null, so a new search is no
                    // longer blocked. pdiItemsLiveData also becomes null rather than an empty
                    // list.
                    vehicleLiveData.value = it.data?.vehicle
                    pdiItemsLiveData.value = it.data?.pdiLst?.filter { item ->
                        item.detailType == "primary"
                    }

                    // A fresh ArrayList is needed so the later in-place add and remove calls work
                    // on a list this screen owns.
                    extraPdiLiveData.value = ArrayList<PDIItem>().apply {
                        addAll(it.data?.pdiLst?.filter { item ->
                            item.detailType == "additional"
                        } ?: listOf())
                    }
                }, {
                    // On failure all three values are cleared, so a stale vehicle cannot block the
                    // next search or be submitted.
                    logger.log(it)

                    // Clear current data if has
                    vehicleLiveData.value = null
                    pdiItemsLiveData.value = listOf()
                    extraPdiLiveData.value = arrayListOf()

                    events.post(errorMapper.map(it))
                }).apply {
                    disposables.add(this)
                }
        }
    }

    inner class SubmitPdiTask(
        private val processId: Long
    ) : Runnable {
        /**
         * Builds one JSON body from the current LiveData. Primary items come first, then extra
         * items, and each carries the header's pdi_out_id and VIN.
         */
        override fun run() {
            val vehicle = vehicleLiveData.value
            val thisProcessId = processId
            val screenName = "P_PRT_02_InputPDIDetails"

            val rootObject = JSONObject().apply {
                put("vin", vehicle!!.vin)
                // Sent as a string, so a process id of 42 goes out as "42".
                put("process_id", thisProcessId.toString())
                put("screen_name", screenName)
                put("pdi_redirect_flag", false)
                put("input_pdi_out", JSONObject().apply {
                    put("vehicle_id", vehicle.id)
                    put("pdi_out_id", vehicle.pdiId)
                    put("vin", vehicle.vin)
                    put("staff_name", vehicle.driver)
                })
                put("pdi_items", JSONArray().apply {
                    pdiItemsLiveData.value?.forEach { item ->
                        put(JSONObject().apply {
                            put("pdi_out_id", vehicle.pdiId)
                            // org.json's put with a null value stores no key, so unsaved extra
                            // rows go out without pdi_out_detail_id. A null remark likewise omits
                            // detail_remark.
                            put("pdi_out_detail_id", item.pdiDetailId)
                            put("item_id", item.pdiId)
                            put("detail_remark", item.remark?.trim())
                            put("detail_type", item.detailType)
                            put("vin", vehicle.vin)
                        })
                    }

                    extraPdiLiveData.value?.forEach { item ->
                        put(JSONObject().apply {
                            put("pdi_out_id", vehicle.pdiId)
                            put("pdi_out_detail_id", item.pdiDetailId)
                            put("item_id", item.pdiId)
                            put("detail_remark", item.remark?.trim())
                            put("detail_type", item.detailType)
                            put("vin", vehicle.vin)
                        })
                    }
                })
            }

            // The body is read directly here rather than through errorMapper.readBody as in the
            // fetch calls.
            vehicleRepo.apiClient.submitJson(
                rootObject,
                CurrentUser.facilityId(),
                CurrentUser.token()
            )
                .map { response -> Gson().fromJson(response.string(), ApiResult::class.java) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    missionQueue.processNext()
                }
                .subscribe({
                    /* Reset current data */
                    pdiItemsLiveData.value = listOf()
                    extraPdiLiveData.value = arrayListOf()

                    /* Show success message */
                    events.post(UiEvent.ShowMessage(message = it.message, needExit = true))

                    /* Queue task to get checksheet no */
                    missionQueue.enqueue(FetchChecksheetTask(vin = vehicleLiveData.value!!.vin!!))

                    /* Reset current vehicle (done) */
                    vehicleLiveData.value = null

                }, {
                    // On failure the vehicle and both item lists are kept, so the user can try
                    // again without searching again.
                    logger.log(it)
                    events.post(errorMapper.map(it))
                }).apply {
                    disposables.add(this)
                }
        }
    }

    inner class FetchChecksheetTask(
        private val vin: String
    ) : Runnable {
        /**
         * Queued only after a successful submit. The checksheet result is published as-is, and its
         * fields may be null if the response lacks them.
         */
        override fun run() {
            vehicleRepo.apiClient.service!!.getPdiOutBasicSearch(
                vin,
                CurrentUser.facilityId(),
                CurrentUser.token()
            )
                .map { response -> Gson().fromJson(response.string(), VinChecksheetResult::class.java) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    missionQueue.processNext()
                }
                .subscribe({
                    checksheetLiveData.value = it
                }, {
                    logger.log(it)
                    events.post(errorMapper.map(it))
                }).apply {
                    disposables.add(this)
                }
        }
    }

    /* Models */
    data class VehicleWithPDI(@Expose @SerializedName("data") val data: Data? = null) {
        inner class Data(
            @Expose
            @SerializedName("vehicle")
            var vehicle: Vehicle? = null,
            @Expose
            @SerializedName("pdi_items")
            var pdiLst: List<PDIItem> = listOf()
        )
    }

    /**
     * The id stays -1 when the response omits it.
     */
    data class PDI(
        @Expose @SerializedName("id")
        var id: Long = -1L,

        @Expose @SerializedName("item_name")
        var item_name: String? = null,

        @Expose @SerializedName("item_type")
        var item_type: String? = null
    )

    /**
     * Field names differ from the JSON keys: id comes from vehicle_detail_id, pdiId from
     * pdi_out_id and customer from short_name. Only driver is changed locally, before submit.
     */
    data class Vehicle(
        @Expose @SerializedName("pdi_out_id")
        var pdiId: Long? = null,
        @Expose @SerializedName("vehicle_detail_id")
        var id: Long = -1L,
        @Expose @SerializedName("vin")
        var vin: String? = null,
        @Expose @SerializedName("short_name")
        var customer: String? = null,
        @Expose @SerializedName("model_code")
        var modelCode: String? = null,
        @Expose @SerializedName("model_description")
        var modelDescription: String? = null,
        @Expose @SerializedName("pdi_check_sheet_no")
        var checksheet: String? = null,
        @Expose @SerializedName("staff_name")
        var driver: String? = null
    )

    /**
     * The detail id is null for rows added on this screen and set for rows loaded from the server.
     */
    data class PDIItem(
        @Expose @SerializedName("pdi_out_detail_id")
        var pdiDetailId: Long? = null,
        @Expose @SerializedName("item_id")
        var pdiId: Long = -1,
        @Expose @SerializedName("item_name")
        var pdiName: String? = null,
        @Expose @SerializedName("detail_type")
        var detailType: String? = null,
        @Expose @SerializedName("detail_remark")
        var remark: String? = null
    ) {
        /* Items not saved yet get a random negative local id */
        val pdiDetailIdLocal by lazy {
            // A saved row returns its server id, so an id of 15 stays 15.
            if (pdiDetailId != null) {
                pdiDetailId!!
            } else {
                // The value is computed once per instance and falls between -1000000 and -2, since
                // until is exclusive. Being outside the constructor, it is left out of equals, and
                // each copy() draws a new value.
                Random.nextLong(from = -1000000L, until = -1L)
            }
        }
    }

    /**
     * Wraps the catalogue response. Its list holds every item type until fetchPdiList filters it.
     */
    data class RemotePDI(
        @Expose @SerializedName("data")
        var data: List<PDI> = listOf()
    )

    /**
     * Holds the checksheet number returned for a VIN after a successful submit.
     */
    data class VinChecksheetResult(
        @Expose
        @SerializedName("vin")
        var vin: String? = null,
        @Expose
        @SerializedName("pdi_check_sheet_no")
        var checksheet: String? = null
    )
}
