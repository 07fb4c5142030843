/*
 * Uploads a vehicle's pending damage photos to S3 as the body of a Completable. It completes at
 * once when the vin has no damages or no photo is still pending. Otherwise it starts one
 * TransferUtility upload per pending photo. PhotoUploadListener then receives the emitter, the
 * shared pending counter and the full local damage list.
 */
package app.damage.sync

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.pelvaro.vits.obj.S3
import data.local.LocalDamageStore.allLocalDamages
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlin.jvm.internal.Ref
import java.io.File

class PhotoUploader(val repository: DamageRepository2, private val vin: String): CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val localDamages = allLocalDamages()
        val damages = localDamages.filter { it.vin == vin }
        if (damages.isEmpty()) {
            emitter.onComplete()
            return
        }

        // shared by all listeners; the upload completes once every photo has settled
        val pending = Ref.IntRef()
        // The counter starts from countPendingPhotos, the same test uploadDamages applies.
        pending.element = repository.countPendingPhotos(damages)
        if (pending.element == 0) {
            emitter.onComplete()
            return
        }

        val transferUtility = TransferUtility.builder()
            .context(repository.app.applicationContext)
            .defaultBucket(S3.s3Bucket)
            .s3Client(S3.s3Client)
            .build()

        damages.forEach { damage ->
            val photos = damage.damage_photos.filter { !it.localPath.isNullOrEmpty() && it.s3Path.isNullOrEmpty() }
            photos.forEach { photo ->
                if (emitter.isDisposed) {
                    // Because forEach is inline, this return leaves subscribe itself, so no
                    // further uploads start after disposal.
                    return
                }
                val file = File(photo.localPath)
                repository.logHelper.log("DamageRepo::uploadPhoto:" + file.name)
                // Each file goes to the default bucket under the key evidences/ followed by its
                // file name.
                val observer = transferUtility.upload(
                    "evidences/" + file.name,
                    file)
                observer.setTransferListener(PhotoUploadListener(photo, file, this, emitter, transferUtility, pending, localDamages))
            }
        }
    }
}
