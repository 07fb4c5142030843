/*
 * Forwards a clicked LocalPhoto to whichever of three damage activities hosts the clicked view,
 * each through its own method.
 */
package app.damage.ui

import android.content.ContextWrapper
import android.os.Build
import android.view.View
import com.pelvaro.vits.obj.LocalPhoto
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity
import com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity
import com.pelvaro.vits.ui.activity.pip_damage.DamageActivity

/**
 * Sau khi click vào ảnh thi truyền ảnh cho activity
 */
class PhotoClickListener(val photo: LocalPhoto) : View.OnClickListener {
    override fun onClick(v: View) {
        // Below Lollipop the view's context is unwrapped one level to reach the activity; later
        // versions use it directly.
        val context = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            (v.context as ContextWrapper).baseContext
        } else
            v.context
        // Any other context leaves the click ignored.
        if (context is DamageActivity)
            context.sendPhotoToFragments(photo)
        else if (context is DamageLocalActivity)
            context.dispatchPhoto(photo)
        else if (context is DamageGMActivity)
            context.attachPhoto(photo)
    }
}
