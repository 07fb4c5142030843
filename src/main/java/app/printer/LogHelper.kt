package app.printer

import android.util.Log
import javax.inject.Inject

/**
 * The app's log: progress lines and caught errors of the screens, view models and the printer. Everything goes to the
 * device log under the tag "VITS" (the remote log of the first build, Bugfender, is not rebuilt).
 * Callers use a few names for the same two calls: d = log(String); e, logException = logError.
 */
class LogHelper @Inject constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(e: Throwable) {
        Log.d(TAG, e.toString(), e)
    }

    fun logError(e: Throwable) {
        Log.e(TAG, e.toString(), e)
    }

    fun d(message: String) = log(message)

    fun e(e: Throwable) = logError(e)

    fun logException(e: Throwable) = logError(e)

    private companion object {
        const val TAG = "VITS"
    }
}
