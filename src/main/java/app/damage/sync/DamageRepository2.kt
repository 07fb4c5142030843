/*
 * Keeps local damage reference data in step with the server and sends a vehicle's recorded damages
 * to it. Each download method returns a Completable that fetches, parses, maps and stores one
 * list. It returns null instead when the last successful download is under fifteen minutes old, so
 * callers must check for null. uploadDamages refuses to send while countPendingPhotos finds photos
 * without an s3Path, so uploadPhotos is expected to finish first. The get methods expose the
 * damage DAO query for each lookup category.
 */
package app.damage.sync

import android.app.Application
import app.api.ApiClient
import app.api.ApiResult
import app.printer.ErrorMapper
import app.printer.LogHelper
import com.pelvaro.vits.db.AppDB
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.obj.DamageToSend
import com.pelvaro.vits.obj.LocalDamage
import com.pelvaro.vits.obj.PhotoToSend
import com.pelvaro.vits.obj.RemoteDamageItem
import com.pelvaro.vits.obj.RemoteRepairList
import com.google.gson.Gson
import data.local.LocalDamageStore.allLocalDamages
import com.pixplicity.easyprefs.library.Prefs
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DamageRepository2 {
    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var db: AppDB

    @Inject
    lateinit var errorHelper: ErrorMapper

    @Inject
    lateinit var logHelper: LogHelper

    @Inject
    lateinit var app: Application

    /**
     * 15 * 60 * 1000 = 900,000 ms, or fifteen minutes; both timeouts hold this value but guard
     * different downloads.
     */
    private val cacheTimeOut = 15 * 60 * 1000L
    private val pdiCacheTimeOut = 15 * 60 * 1000L

    fun downloadRepairTypes(): Completable? {
        // A missing timestamp reads as 0, so the first call on a device downloads.
        val lastUpdate = Prefs.getLong("PREF_KEY_LAST_UPDATE_REPAIRTYPE", 0)
        return if (System.currentTimeMillis() - lastUpdate > pdiCacheTimeOut) {
            val token = CurrentUser.token()
            apiClient.service!!.getPdiRepairItems(token)
                .map(errorHelper::readBody)
                .map { Gson().fromJson(it, RemoteRepairList::class.java) }
                .map(RepairTypeMapper)
                .flatMapCompletable { db.repairTypeDao().insert(*it.toTypedArray()) }
                .doOnComplete {
                    // The timestamp is written only after the insert completes, so a failed
                    // download leaves the cache stale and the next call retries.
                    Prefs.putLong("PREF_KEY_LAST_UPDATE_REPAIRTYPE", System.currentTimeMillis())
                    logHelper.log("Download RepairType complete")
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    logHelper.log("Download RepairType ...")
                }
        } else {
            null
        }
    }

    /**
     * Same flow as downloadRepairTypes, but the mapped items are stored by running InsertVinsTask
     * as a Completable action on a copy of the list.
     */
    fun downloadDamageItems(): Completable? {
        val lastUpdate = Prefs.getLong("PREF_KEY_LAST_UPDATE_DAMAGEITEM", 0)
        return if (System.currentTimeMillis() - lastUpdate > cacheTimeOut) {
            val token = CurrentUser.token()
            apiClient.service!!.getDamageItems("true", token)
                .map(errorHelper::readBody)
                .map { Gson().fromJson(it, RemoteDamageItem::class.java) }
                .map(DamageItemMapper)
                .flatMapCompletable { Completable.fromAction(InsertVinsTask(this, ArrayList(it))) }
                .doOnComplete {
                    Prefs.putLong("PREF_KEY_LAST_UPDATE_DAMAGEITEM", System.currentTimeMillis())
                    logHelper.log("Download DamageItem complete")
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { logHelper.log("Download DamageItem ...") }
        } else {
            null
        }
    }

    fun uploadPhotos(vin: String): Completable {
        return Completable.create(PhotoUploader(this, vin))
    }

    /**
     * Sends one create request per stored damage of the vin and emits each parsed ApiResult. With
     * no damages it completes without emitting. With any photo still pending it fails through
     * UploadFailure before any request is made.
     */
    fun uploadDamages(vin: String, screen: String): Observable<ApiResult> {
        val damages = allLocalDamages().filter { it.vin == vin }
        if (damages.isEmpty()) {
            return Observable.empty()
        }
        if (countPendingPhotos(damages) > 0) {
            return Observable.create(UploadFailure)
        }

        // Only photos that already have an s3Path are attached, so photos with neither path are
        // left out of the body.
        val requests = damages.map { damage ->
            val photos = damage.damage_photos.filter { !it.s3Path.isNullOrEmpty() }

            val photosToSend: List<PhotoToSend> = photos.map { photo -> photo.toObjectForSend() }

            val body = DamageToSend(
                damage.vin,
                damage.damage_area_id,
                damage.damage_type_id,
                damage.damage_severity_id,
                damage.damage_position_id,
                damage.damage_remarks,
                photosToSend,
                screen
            )
            val facilityId = CurrentUser.facilityId()
            val token = CurrentUser.token()
            apiClient.service!!.createDamageV1(body, screen, facilityId, token)
        }

        // concatDelayError subscribes to the requests one after another, so the server receives
        // them in list order. It holds back any error until every request has run.
        return Observable.concatDelayError(requests)
            .map(DamageResponseParser)
    }

    /**
     * Counts photos with a non-empty localPath whose s3Path is still null or empty; damages with
     * three and zero such photos give 3.
     */
    fun countPendingPhotos(damages: List<LocalDamage>): Int {
        var count = 0
        damages.forEach { damage ->
            val photos = damage.damage_photos.filter { !it.localPath.isNullOrEmpty() && it.s3Path.isNullOrEmpty() }
            count += photos.size
        }
        return count
    }

    /**
     * Each getter passes one fixed category name to the damage DAO's observeByType query.
     */
    fun getAreas() = db.damageDao().observeByType("Area")
    fun getTypes() = db.damageDao().observeByType("Type")
    fun getSeverities() = db.damageDao().observeByType("Severity")
    fun getPositions() = db.damageDao().observeByType("Position")
}
