/*
 * Fails at subscription: RxJava delivers the thrown exception to the observer as onError.
 */
package app.damage.sync

import app.api.ApiResult
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object UploadFailure : ObservableOnSubscribe<ApiResult> {
    override fun subscribe(emitter: ObservableEmitter<ApiResult>) {
        throw Exception("Some photos can not be uploaded")
    }
}
