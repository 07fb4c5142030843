/*
 * Click handler that passes one fixed RemoteDamage to the DamageActivity hosting the clicked view,
 * through setRemoteDamage.
 */
package app.damage.ui;

import android.content.Context;
import android.view.View;

import com.pelvaro.vits.obj.RemoteDamage;
import com.pelvaro.vits.ui.activity.pip_damage.DamageActivity;

import u.u.c.h;

public final class DamageClickListener implements View.OnClickListener {
    public final RemoteDamage damage;

    @Override
    public final void onClick(View it) {
        h.a(it, "it");
        Context context = it.getContext();
        // The view's context must itself be a DamageActivity; for any other context, including a
        // wrapper around one, the click does nothing.
        DamageActivity activity = (DamageActivity)(!(context instanceof DamageActivity) ? null : context);
        if (activity != null) {
            activity.setRemoteDamage(this.damage);
        }
    }

    public DamageClickListener(RemoteDamage damage) {
        this.damage = damage;
    }
}
