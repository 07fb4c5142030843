/*
 * Drives a yard lane screen by checking user input, calling YardGateService through RxJava chains
 * and reporting back through LiveData fields and posted UiEvents. Each chain runs its request on
 * the io scheduler and delivers results on the Android main thread. Each chain also raises
 * loadingState while it runs and is added to disposables. submitLane looks up every VIN in a lane
 * first, then sends the lane with the vehicle ids and slot numbers it collected.
 */
package app.viewmodel.lane

import android.text.TextUtils
import q.p.q_2 as MutableLiveData
import app.ui.util.EditTextUtil.fromJson
import app.binding.BaseViewModel2
import app.api.ApiResponse
import app.event.UiEvent
import app.damage.sync.YardGateService
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.LaneDataToSend
import com.pelvaro.vits.obj.RemotePMSVehicle
import com.pelvaro.vits.obj.RemoteTransporter
import com.pelvaro.vits.obj.Transporter
import s.a.j as Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class LaneViewModel: BaseViewModel2() {
    lateinit var yardRepo: YardGateService
    /**
     * Set true when a request chain is subscribed and false in doFinally, whether that chain
     * succeeded or failed.
     */
    val loadingState = MutableLiveData(false)
    val transporters = MutableLiveData(listOf<Transporter>())

    fun submitVin(vin: String, proCardId: Long, successListener: () -> Unit) {
        // Validate vin or barcode length
        val errorResId = if (vin.length in 7..25) {
            -1
        } else {
            R.string.invalid_vin_or_barcode
        }

        // -1 marks a valid length, and Android resource ids are positive, so only the error string
        // passes this test; a 6-character code posts invalid_vin_or_barcode and makes no request.
        if (errorResId > 0) {
            events.post(UiEvent.ShowMessage(messageRes = errorResId))
            return
        }

        val vinObs = yardRepo.yardQuaroVoBna(vin, proCardId)

        val actionObs = vinObs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingState.value = true
            }
            .doFinally {
                loadingState.value = false
            }

        // The lookup's value is ignored, and the listener runs only when it completes without
        // error; errors are logged and posted as whatever UiEvent errorHelper maps them to.
        val disposable = actionObs.subscribe({
            successListener()
        }, { e: Throwable ->
            logHelper.logError(e)
            events.post(errorHelper.map(e))
        })

        disposables.add(disposable)
    }

    fun loadTransporters() {
        val disposable = yardRepo.fetchYardStatus()
            .map { errorHelper.readBody(it) }
            .map {
                fromJson(it, RemoteTransporter::class.java)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingState.value = true
            }
            .doFinally {
                loadingState.value = false
            }
            .subscribe({
                transporters.value = it.data.map { it.transporter }.sortedWith(ShortNameComparator())
            }, { e ->
                logHelper.logError(e)
                events.post(errorHelper.map(e))
                transporters.value = listOf()
            })

        disposables.add(disposable)
    }

    fun submitLane(laneId: Int, trailerNo: String, transporterId: Long?, vinLst: Map<Int, String?>, proCardId: Long) {
        if (TextUtils.isEmpty(trailerNo)) {
            events.post(UiEvent.ShowMessage(messageRes = R.string.msg_input_trailer_no))
            return
        }

        if (transporterId == null) {
            events.post(UiEvent.ShowMessage(messageRes = R.string.msg_input_transporter))
            return
        }

        // TextUtils.isEmpty is true for null and zero-length text, so filterNotNull only narrows
        // the type to String.
        val vinList = vinLst.values.filterNot { TextUtils.isEmpty(it) }.filterNotNull()

        if (vinList.isEmpty()) {
            events.post(UiEvent.ShowMessage(messageRes = R.string.msg_no_vin_in_lane))
            return
        }

        // Counts each VIN; for example [A, B, A] gives {A=2, B=1}, filtered to {A=2}, so the lane
        // is rejected before any request.
        val duplicatedVinSize = vinList.groupingBy { it }.eachCount().filter { it.value > 1 }
        if (duplicatedVinSize.isNotEmpty()) {
            events.post(UiEvent.ShowMessage(messageRes = R.string.msg_duplicated_vin_in_lane))
            return
        }

        // One lookup per VIN in vinList order; the lambda below reads vinList[index], so it relies
        // on the responses keeping that order.
        val vinObs = vinList
            .map {yardRepo.yardQuaroVoBna(it, proCardId) }

        val postObs = Single
            .a(vinObs) {
                val vinPosition = arrayListOf<Int>()
                val vehicleIds = arrayListOf<Long>()
                it.forEachIndexed { index, response ->
                    val vehicle = fromJson(errorHelper.readBody(response as ResponseBody), RemotePMSVehicle::class.java)
                    val positions = vinLst.filter {
                        it.value == vinList[index]
                    }
                    // Duplicates were rejected, so exactly one map key holds this VIN, and that
                    // key plus one is sent as its position; {0=A, 1=null, 2=B} gives vinList [A,
                    // B], so B is sent with position 3.
                    vinPosition.add(positions.keys.first() + 1)
                    vehicleIds.add(vehicle.id)
                }

                return@a LaneDataToSend(laneId, trailerNo, vehicleIds, vinPosition)
            }
            .flatMap {
                yardRepo.apiClient.sendLaneData(transporterId, it, proCardId, CurrentUser.facilityId(), CurrentUser.token())
            }
            .map {
                // Joins the messages of every result whose isSuccess is false, one per line; an
                // empty string means no entry reported failure.
                val errorMsg = errorHelper
                    .readBody(it)
                    .let { body -> fromJson(body, ApiResponse::class.java) }
                    .data
                    .filter { it.isSuccess == false }
                    .map { it.message }
                    .joinToString("\n")
                    .trim()

                return@map errorMsg
            }

        val actionObs = postObs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingState.value = true
            }
            .doFinally {
                loadingState.value = false
            }

        val disposable = actionObs.subscribe({errorMsg ->
            if (errorMsg.isEmpty()) {
                events.post(UiEvent.ShowMessage(messageRes = R.string.msg_yard_gate_out_success, isSuccess = true))
                events.post(UiEvent.ClearTrailerCommand())
            } else {
                events.post(UiEvent.ShowMessage(message = errorMsg))
            }

        }, { e ->
            logHelper.logError(e)
            events.post(errorHelper.map(e))
        })

        disposables.add(disposable)
    }
}
