/*
 * Starts a scan through the host activity on click; the cast throws unless that activity is a
 * ScannableActivity.
 */
package app.maintenance

import android.view.View
import app.binding.ScannableActivity

class ScanClickHandler(
    val fragment: MaintenanceFrgm
) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.activity as ScannableActivity).startScan()
    }
}
