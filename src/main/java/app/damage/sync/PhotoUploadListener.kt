/*
 * Tracks one S3 transfer against a pending-upload counter shared with other listeners, completing
 * the Rx emitter when that counter reaches zero. A finished upload stores the photo's evidences
 * path and saves the damages list; errors are logged and passed to the emitter.
 */
package app.damage.sync

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.pelvaro.vits.obj.LocalDamage
import com.pelvaro.vits.obj.LocalPhoto
import data.local.LocalDamageStore.saveLocalDamages
import io.reactivex.CompletableEmitter
import kotlin.jvm.internal.Ref
import java.io.File

class PhotoUploadListener(
    private val photo: LocalPhoto,
    private val file: File,
    private val uploader: PhotoUploader,
    private val emitter: CompletableEmitter,
    transferUtility: TransferUtility,
    private val pending: Ref.IntRef,
    private val damages: List<LocalDamage>
) : TransferListener {
    override fun onStateChanged(id: Int, state: TransferState) {
        when (state) {
            // Failures and cancellations count down like successes, so pending 3 with one failure
            // and two completions still reaches 0 and completes.
            TransferState.FAILED,
            TransferState.CANCELED -> {
                pending.element--
            }
            TransferState.COMPLETED -> {
                // Setting the path before saveLocalDamages lets the saved list carry it when it
                // holds this photo.
                photo.s3Path = "evidences/" + file.name
                saveLocalDamages(damages)
                pending.element--
            }
            else -> {
            }
        }
        if (pending.element == 0) {
            emitter.onComplete()
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

    }

    /**
     * Errors go straight to the emitter without decrementing pending.
     */
    override fun onError(id: Int, ex: Exception) {
        uploader.repository.logHelper.log(ex)
        emitter.onError(ex)
    }
}
