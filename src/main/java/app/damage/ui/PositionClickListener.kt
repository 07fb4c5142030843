/*
 * Clicking a view calls removeExtraPdi with the listener's fixed position on the frgmVM of the
 * InputPdiFragment.
 */
package app.damage.ui

import android.view.View
import app.ui.inputpdi.InputPdiFragment
import com.pelvaro.vits.ui.activity.com_root.RootActivity

/**
 * Sau khi click thì truyền vị trí cho ViewModel của InputPdiFragment
 */
class PositionClickListener(val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = v.context
        // Nothing happens unless the view's context is a RootActivity holding an InputPdiFragment
        // added under its class-name tag.
        if (activity is RootActivity) {
            val frm = activity.supportFragmentManager.findFragmentByTag(InputPdiFragment::class.java.name)
            if (frm is InputPdiFragment)
                frm.frgmVM.removeExtraPdi(position)
        }
    }
}
