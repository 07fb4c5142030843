package app.printer

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Makes the file a camera photo is written to: a new, empty JPEG file with a time-stamped name in the app's pictures
 * folder (the folder that signing out empties, BaseViewModel2.clearUserData).
 */
class HashHelper @Inject constructor() {

    @Throws(IOException::class)
    fun createImageFile(activity: FragmentActivity): File {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: throw IOException("No storage for pictures")
        return File.createTempFile("JPEG_${stamp}_", ".jpg", dir)
    }
}
