package unnamed

import android.app.Dialog
import app.dialog.MessageDialogFragment
import com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity
import com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity

/**
 * Buttons of the "remove VIN from the lane" dialog (mode 114) opened by a long press on a filled slot of a lane page:
 * [position] 0 = no (forget the pressed slot), 1 = yes (select the pressed slot again and clear its VIN).
 */
class RemoveVinAction(
        val position: Int,
        val owner: MessageDialogFragment
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        when (val activity = owner.activity) {
            is YardQuaroVoActivity -> activity.clearLaneState(position == 1)
            is YardQuaroVoBNAActivity -> activity.clearPendingTrailer(position == 1)
        }
    }
}
