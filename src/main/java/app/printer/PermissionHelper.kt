package app.printer

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelvaro.vits.R
import java.lang.ref.WeakReference

/**
 * Asks for runtime permissions on behalf of a fragment that implements [PermissionCallback], and tells it the outcome
 * with the fragment's own request code: the camera for a damage photo (BaseFragment3), storage for an export file.
 * The platform request itself always uses [RC_PERMISSIONS]; the fragment hands its permission results (and activity
 * results) on to [onRequestPermissionsResult] / [dispatchResult].
 */
class PermissionHelper(fragment: Fragment) {

    interface PermissionCallback {
        fun onPermissionGranted(requestCode: Int)

        fun onPermissionDenied(requestCode: Int)
    }

    private val callback = fragment as PermissionCallback

    @JvmField
    val reference: WeakReference<q.l.d.d> = WeakReference(fragment.activity as? q.l.d.d)

    @JvmField
    val fragRef: WeakReference<Fragment> = WeakReference(fragment)

    @JvmField
    val fromFragment = true

    /** The fragment's code for the request under way, handed back in the callback. */
    @JvmField
    var requestCode = 0

    /** The permissions of the request under way (those asked by [requestPermissions]). */
    @JvmField
    var permissions: Array<String> = emptyArray()

    fun hasPermissions(vararg perms: String): Boolean {
        val context = reference.get() ?: fragRef.get()?.context ?: return false
        return perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** Asks for storage (to write an export file); the answer comes with [requestCode]. */
    fun requestPermissions(requestCode: Int) {
        val activity = reference.get() ?: return
        this.requestCode = requestCode
        permissions = STORAGE_PERMISSIONS
        if (hasPermissions(*permissions)) {
            dispatchResult(RC_PERMISSIONS)
        } else {
            val fragment = fragRef.get() ?: throw NullPointerException()
            w.l0.f.f.a(fragment, activity.getString(R.string.rationale_storage), RC_PERMISSIONS, *permissions)
        }
    }

    fun requestPermission(requestCode: Int) = requestPermissions(requestCode)

    /** After a permission request: tells the fragment whether the permissions are now held. */
    fun dispatchResult(code: Int) {
        if (code != RC_PERMISSIONS) {
            return
        }
        if (hasPermissions(*permissions)) {
            callback.onPermissionGranted(requestCode)
        } else {
            callback.onPermissionDenied(requestCode)
        }
    }

    fun onActivityResult(code: Int) = dispatchResult(code)

    fun onRequestPermissionsResult(code: Int, permissions: Array<String>, grantResults: IntArray) {
        if (code != RC_PERMISSIONS) {
            return
        }
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted(requestCode)
        } else {
            callback.onPermissionDenied(requestCode)
        }
    }

    companion object {
        /** The platform request code of every request made here. */
        const val RC_PERMISSIONS = 1212

        @JvmField
        val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        @JvmField
        val STORAGE_PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
