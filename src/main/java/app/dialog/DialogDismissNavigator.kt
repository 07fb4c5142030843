package app.dialog

import android.app.Dialog

import com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import com.pelvaro.vits.ui.activity.com_root.RootActivity
import com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity
import com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity
import com.pelvaro.vits.ui.activity.pip_damage.DamageActivity

/**
 * Dismisses the dialog, then closes the screen of the hosting activity
 * in the way that fits the activity's type. `host` is the dialog fragment
 * that shows the dialog.
 */
class DialogDismissNavigator(private val host: MessageDialogFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val t = host.activity
        when (t) {
            is DamageLocalActivity -> t.finishWithCleanup()
            is DamageActivity -> t.completeAndClose()
            is DamageGMActivity -> t.closeScreen()
            is YardQuaroVoActivity -> t.closeScreen()
            is YardQuaroVoBNAActivity -> t.close()
            is RootActivity -> t.discardAndGoBack()
        }
    }
}
