/*
 * Validates yard gate input, calls YardGateService and reports results through events, loading and
 * transporters. lookupVin checks a VIN's length and makes one lookup call. submitLaneQuaroVo
 * validates the lane, looks up every VIN, builds one LaneDataToSend from the responses and sends
 * it, then gathers failure messages into one string. loadTransporters parses the fetched response
 * into a sorted transporter list. yardRepo is lateinit and must be assigned before any method
 * runs, and each subscription goes into disposables.
 */
package app.ui.yardgate

import android.text.TextUtils
import app.api.ApiResponse
import app.binding.BaseViewModel2
import app.event.UiEvent
import app.damage.sync.YardGateService
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.LaneDataToSend
import com.pelvaro.vits.obj.RemotePMSVehicle
import com.pelvaro.vits.obj.RemoteTransporter
import com.pelvaro.vits.obj.Transporter
import q.p.q_2
import s.a.u.c
import w.h0

class YardViewModel : BaseViewModel2() {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var yardRepo: YardGateService
    val loading = q_2(false)
    val transporters = q_2<List<Transporter>>(listOf())

    fun lookupVin(vin: String, proCardId: Long, successListener: () -> Unit) {
        val errorRes =
                if (vin.length < 7 || vin.length > 25)
                    R.string.invalid_vin_or_barcode
                else -1

        if (errorRes > 0) {
            events.b(UiEvent.ShowMessage(messageRes = errorRes))
            return
        }

        val disposable = yardRepo.yardQuaroVoTlg(vin, proCardId)
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .a(s.a.u.b<s.a.s.b> { loading.b(true) })
                .a(s.a.u.a_2 { loading.b(false) })
                .a(s.a.u.b<h0> {
                    // The response body is not read here; success only means the lookup call
                    // completed without error.
                    successListener()
                }, s.a.u.b<Throwable> { e ->
                    logHelper.logError(e)
                    events.b(errorHelper.mapError(e))
                })
        disposables.add(disposable)
    }

    /**
     * Send the vins of the lane to server
     */
    fun submitLaneQuaroVo(laneId: Int, trailerNo: String, transporterId: Long?,
                          vinLst: Map<Int, String>, proCardId: Long) {
        // TextUtils.isEmpty is true for null or "", so a trailer number of only spaces still
        // passes.
        if (TextUtils.isEmpty(trailerNo)) {
            events.b(UiEvent.ShowMessage(messageRes = R.string.msg_input_trailer_no))
            return
        }
        if (transporterId == null) {
            events.b(UiEvent.ShowMessage(messageRes = R.string.msg_input_transporter))
            return
        }
        // Only the map's values are kept, with empty entries dropped, so lane positions must be
        // found again later by matching the VIN.
        val vinsToSend = vinLst.values.filter { !TextUtils.isEmpty(it) }.toList()
        if (vinsToSend.isEmpty()) {
            events.b(UiEvent.ShowMessage(messageRes = R.string.msg_no_vin_in_lane))
            return
        }
        // Each VIN is counted: ["A","B","A"] gives A=2, so the message is shown and nothing is
        // sent. The position lookup below relies on every VIN being unique.
        if (vinsToSend.groupingBy { it }.eachCount().filter { it.value > 1 }.isNotEmpty()) {
            events.b(UiEvent.ShowMessage(messageRes = R.string.msg_duplicated_vin_in_lane))
            return
        }

        // One lookup per VIN, in vinsToSend order; the loop below pairs each response with the
        // vinsToSend entry at the same index.
        val vehicles = vinsToSend.map { yardRepo.yardQuaroVoTlg(it, proCardId) }
        val disposable = s.a.j.a(vehicles, c<Array<Any>, LaneDataToSend> { responseLst ->
            val vehicleIds = ArrayList<Long>()
            val crossDocks = ArrayList<Int>()
            for ((index, response) in responseLst.withIndex()) {
                // Each response body is parsed into RemotePMSVehicle only to take its id.
                val vehicle = a.b.a.a.a_2.a(errorHelper.bodyToJson(response as h0), RemotePMSVehicle::class.java)
                // position in the lane of the vehicle's vin
                val cd = vinLst.filter { kv: Map.Entry<Int, String> -> kv.value == vinsToSend[index] }
                // The key of the entry holding this VIN, plus one: a VIN at key 0 gives cross dock
                // 1. The key always exists because the VIN came from this map.
                crossDocks.add(cd.keys.first() + 1)
                vehicleIds.add(vehicle.id)
            }
            LaneDataToSend(laneId, trailerNo, vehicleIds, crossDocks)
        })
                .a(c<LaneDataToSend, s.a.j<h0>> {
                    // transporterId is smart-cast to non-null by the earlier null check; facility
                    // and token come from CurrentUser.
                    yardRepo.apiClient.sendLaneData(transporterId, it, proCardId, CurrentUser.facilityId(), CurrentUser.token())
                })
                .d(c<h0, String> { response ->
                    val apiResult = a.b.a.a.a_2.a(errorHelper.bodyToJson(response), ApiResponse::class.java)
                    // Only messages of entries whose isSuccess equals false are kept, joined by
                    // newlines and trimmed, so an empty string means no failure.
                    val data = apiResult.data.filter { it.isSuccess == false }.map { it.message }
                    data.joinToString("\n").trim()
                })
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .a(s.a.u.b<s.a.s.b> { loading.b(true) })
                .a(s.a.u.a_2 { loading.b(false) })
                .a(s.a.u.b<String> { errorMsg ->
                    // it can be empty if all vehicle FROM the lane sent to server. mean the yard-gate-out success
                    if (errorMsg.isEmpty()) {
                        events.b(UiEvent.ShowMessage(messageRes = R.string.msg_yard_gate_out_success, isSuccess = true))
                        // clear all vins in the lane
                        events.b(UiEvent.ClearTrailerCommand())
                    } else {
                        // only display message. keep the vins in the lane

                        events.b(UiEvent.ShowMessage(message = errorMsg))
                    }
                }, s.a.u.b<Throwable> { e ->
                    logHelper.logError(e)
                    events.b(errorHelper.mapError(e))
                })
        disposables.add(disposable)
    }

    fun loadTransporters() {
        val disposable = yardRepo.fetchYardStatus()
                .d(c<h0, RemoteTransporter> { response ->
                    a.b.a.a.a_2.a(errorHelper.bodyToJson(response), RemoteTransporter::class.java)
                })
                .b(s.a.x.b.a())
                .a(s.a.r.b.a_2.a())
                .a(s.a.u.b<s.a.s.b> { loading.b(true) })
                .a(s.a.u.a_2 { loading.b(false) })
                .a(s.a.u.b<RemoteTransporter> {
                    // Each entry's transporter is taken and ordered with ShortNameComparator.
                    transporters.b(it.data.map { it.transporter }.sortedWith(ShortNameComparator()))
                }, s.a.u.b<Throwable> { e ->
                    logHelper.logError(e)
                    events.b(errorHelper.mapError(e))
                    // On failure the list is reset to empty after the error event, so no earlier
                    // list stays shown.
                    transporters.b(listOf())
                })
        disposables.add(disposable)
    }
}
