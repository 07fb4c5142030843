/*
 * Supplies the fixed choice lists for a vehicle damage form and sends the locally saved damage
 * records for one VIN to the server in two steps. uploadDamages sends each photo that has a local
 * file but no S3 key to the S3 bucket through TransferUtility. As each transfer completes, it
 * writes the key back into the pending records. submitDamages returns an error while any such
 * photo remains. Otherwise it makes one API call per record, combines the responses and clears the
 * VIN's local records once every call has answered, so it succeeds only after uploadDamages has
 * given every photo an S3 key.
 */
package app.damage.sync

import android.app.Application
import androidx.lifecycle.LiveData
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.DamagePMSToSend
import com.pelvaro.vits.obj.LocalDamagePMS
import com.pelvaro.vits.obj.S3
import data.local.LocalDamageStore.clearDamagePMS
import data.local.LocalDamageStore.markUploaded
import data.local.LocalDamageStore.pendingDamagePMS
import app.api.ApiClient
import app.api.ApiResult
import app.printer.LogHelper
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import q.p.q_2
import java.io.File
import javax.inject.Inject

class DamageRepository {

    /**
     * These fields are lateinit, so they must be injected before uploadDamages or submitDamages
     * runs, or the first access throws.
     */
    @Inject
    lateinit var apiClient: ApiClient
    @Inject
    lateinit var app: Application
    @Inject
    lateinit var logHelper: LogHelper

    /**
     * Each getter wraps a fixed list in a new holder on every call, so two calls never return the
     * same instance.
     */
    fun getLocationTypes() = q_2<List<String>>().apply { b(listOf("In-Transit", "Port", "Manufacturing")) }

    fun getDamageTypes() = q_2<List<String>>().apply {
         // The numeric prefix is part of each string itself, not a separate value.
         b(listOf("1 Broken", "2 Cut", "3 Dented", "4 Cracked", "5 Missing", "6 Contamination or Soiled", "7 Punctured", "8 Scratched"))
    }

    fun getPoints() = q_2<List<String>>().apply {
        b(listOf("A-PAD", "C-PAD", "E-PAD", "Other"))
    }

    fun getCauses() = q_2<List<String>>().apply {
        b(listOf("Ferre Basin", "Gamadia", "5ID", "On The Road", "Other"))
    }

    fun getZones() = q_2<List<String>>().apply {
        b(listOf("A", "B", "D"))
    }

    fun getSeverities() = q_2<List<String>>().apply {
        b(listOf("Major", "Minor"))
    }

    fun getParts() = q_2<List<String>>().apply {
        b(
                listOf(
                "Fender",
                "Door",
                "Quarter Panel",
                "Hood",
                "Roof",
                "Rocker Panel/Running Board",
                "Pillar",
                "Head Lamp",
                "Tail Lamp",
                "Fog Lamp",
                "Key Tag",
                "Front Bumper",
                "Rear Bumper",
                "Interior",
                "Fuel Flap",
                "Tyre Puncture",
                "Wiper",
                "Windshield",
                "Side Mirror",
                "Roof Rail",
                "Tailgate",
                "Fuel Level Low",
                "Other Defects"
                )
        )
    }

    /**
     * Maps the chosen part to the positions that can be picked for it. A null or unknown part,
     * like "Hood", yields a single empty string rather than an empty list, so the result always
     * has at least one entry. For example, "Door" yields four positions and "Pillar" yields three.
     */
    fun getPartLocations(part: String?): LiveData<List<String>> {
        return q_2<List<String>>().apply {
            b(
                    when (part) {
                        "Hood", "Other Defects", "Fuel Flap", "Tailgate" -> listOf("")
                        "Fender", "Side Mirror", "Rocker Panel/Running Board", "Fog Lamp",
                        "Quarter Panel", "Roof Rail", "Head Lamp", "Tail Lamp" -> listOf("RHS", "LHS")
                        "Door", "Tyre Puncture" -> listOf("RHS Front", "LHS Front", "RHS Rear", "LHS Rear")
                        "Pillar" -> listOf("A Pillar", "B Pillar", "C Pillar")
                        "Roof" -> listOf("RHS", "LHS", "Center")
                        "Windshield" -> listOf("Front", "Rear")
                        "Interior" -> listOf("Seat Belt", "Trim", "Dashboard", "Steering", "Stereo", "Cluster", "AC Switch", "Center Mirror")
                        "Front Bumper", "Rear Bumper" -> listOf("RHS", "LHS", "Center", "D Zone")
                        "Key Tag" -> listOf("Missing", "Wrong")
                        "Fuel Level Low" -> listOf("Drain", "1 Bar", "2 bar")
                        else -> listOf("")
                    }
            )
        }
    }

    // photos stored locally but not yet uploaded to S3
    fun countPendingPhotos(records: List<LocalDamagePMS>) : Int {
        // Counts photos, across all given records, that have a local file but no S3 key. For
        // example, two records holding 2 and 1 such photos give 3. The upload loop below uses the
        // same filter, so this equals the number of transfers started.
        return records.fold(0) { acc, item ->
            acc + item.damage_photos
                .filter { !it.localPath.isNullOrEmpty() && it.s3Path.isNullOrEmpty() }
                .size
        }
    }

    /**
     * The upload work runs when the Completable is subscribed, not when this method is called.
     */
    fun uploadDamages(vin: String) : Completable {
        return Completable.create(UploadEmitter(vin))
    }
    
    inner class UploadEmitter(val vin: String): CompletableOnSubscribe {
        override fun subscribe(emitter: CompletableEmitter) {
            // allRecords is kept whole because filter keeps the same record and photo instances.
            // Setting s3Path below therefore also changes the objects inside allRecords, which is
            // the list handed to markUploaded.
            val allRecords = pendingDamagePMS()
            val records = allRecords.filter { it.vin == vin }

            // There is nothing to send for this VIN, so the Completable completes without building
            // a transfer client.
            if (records.isEmpty()) {
                emitter.onComplete()
                return
            }

            var uploadedCounter = countPendingPhotos(records)

            // Every photo for this VIN already has an S3 key, so the Completable completes
            // immediately.
            if (uploadedCounter == 0) {
                emitter.onComplete()
                return
            }

            val transferUtility = TransferUtility.builder()
                .context(app.applicationContext)
                .defaultBucket(S3.s3Bucket)
                .s3Client(S3.s3Client)
                .build()

            // If the subscriber has disposed, the return inside the inline forEach leaves
            // subscribe entirely, so no further uploads start; transfers already started keep
            // calling the listener.
            records.forEach { record  ->
                    record.damage_photos.filter { !it.localPath.isNullOrEmpty() && it.s3Path.isNullOrEmpty() }.forEach { photo ->
                        if (emitter.isDisposed) return
                        val file = File(photo.localPath)
                        // Each photo goes under the evidences/ prefix keyed only by its file name,
                        // and that same key is stored in s3Path on success.
                        transferUtility.upload("evidences/${file.name}", file).setTransferListener(object : TransferListener {
                            override fun onStateChanged(id: Int, state: TransferState) {
                                when (state) {
                                    // A failed or cancelled transfer still counts down, so the
                                    // Completable can complete with some photos unsent. Those
                                    // photos keep an empty s3Path, which makes submitDamages
                                    // return an error later.
                                    TransferState.FAILED, TransferState.CANCELED -> {
                                        uploadedCounter--
                                    }
                                    TransferState.COMPLETED -> {
                                        photo.s3Path = "evidences/${file.name}"
                                        markUploaded(allRecords)
                                        uploadedCounter--
                                    }
                                    else -> {}
                                }
                                // Completion fires only when the last counted transfer reaches a
                                // final state. For example, with 3 transfers it fires after the
                                // third COMPLETED, FAILED or CANCELED.
                                if (uploadedCounter == 0) {
                                    emitter.onComplete()
                                }
                            }

                            // Any transfer error is logged and then fails the whole Completable.
                            override fun onError(id: Int, ex: Exception) {
                                logHelper.logException(ex)
                                emitter.onError(ex)
                            }

                            override fun onProgressChanged(id: Int, current: Long, total: Long) {}
                        })
                    }
                }
        }
    }

    object FailureOnSubscribe : ObservableOnSubscribe<ApiResult>{
        override fun subscribe(it: ObservableEmitter<ApiResult>) {
            // Observable.create catches this throw and passes it to the subscriber as onError, so
            // callers of submitDamages receive an error instead of a crash.
            throw Exception("Some photos can not be uploaded")
        }
    }

    /**
     * call api to upload damage
     * return parsed api result
     */
    fun submitDamages(vin: String, screen: String): Observable<ApiResult> {
        //get updatable damage records
        val records = pendingDamagePMS().filter { it.vin == vin }
        // An empty Observable completes without emitting, so subscribers get no ApiResult when
        // this VIN has no pending records.
        if (records.isEmpty()) {
            return Observable.empty()
        }

        // No record is sent while any of its photos lacks an S3 key; below, only photos that have
        // a key go into the payload.
        if (countPendingPhotos(records) > 0) {
            return Observable.create(FailureOnSubscribe)
        }

        val calls = records.map { record  ->

            //build api params
            val photos = record.damage_photos.filter { !it.s3Path.isNullOrEmpty()
                }.map { it.toObjectForSend() }

            // The arguments are positional, so their order must match the DamagePMSToSend
            // constructor.
            val dmgItem = DamagePMSToSend(record.vin,
                record.location,
                record.locationRemark,
                record.zone,
                record.part,
                record.point,
                record.severity,
                record.code,
                record.remark,
                record.cause,
                photos)

            //send api call
            apiClient.service!!.createHoldDamage(dmgItem, screen, CurrentUser.facilityId(), CurrentUser.token())
        }

        // zip subscribes to every call and invokes the combiner once each call has emitted. If any
        // call errors, the combiner never runs and the local records are kept.
        return Observable.zip(calls, ResponseCombiner(vin))
    }

    //used with Observable.zip method
    class ResponseCombiner(private val vin: String) : Function<Array<Any>, ApiResult> {
        /**
         * This runs once, with one response per record, in the same order as records.
         */
        override fun apply(responses: Array<Any>): ApiResult {
            val firstRes = responses.fold("") { _, acc -> (acc as ResponseBody).string() }
            // The VIN's local records are cleared here, after every call has answered and before
            // the result is built, so they are gone even if building the result throws.
            clearDamagePMS(vin)
            return a.e.b.j().a(firstRes, ApiResult::class.java)
        }
    }
}
