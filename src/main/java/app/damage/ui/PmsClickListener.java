/*
 * Click handler that submits one fixed RemoteDamagePMS through submitDamage on the
 * DamageGMActivity hosting the clicked view.
 */
package app.damage.ui;

import android.content.Context;
import android.view.View;

import com.pelvaro.vits.obj.RemoteDamagePMS;
import com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity;

import u.u.c.h;

public final class PmsClickListener implements View.OnClickListener {
    public final RemoteDamagePMS pms;

    @Override
    public final void onClick(View it) {
        h.a(it, "it");
        Context context = it.getContext();
        // The context must itself be a DamageGMActivity; any other context, including a wrapper
        // around one, makes the click do nothing.
        DamageGMActivity activity = (DamageGMActivity)(!(context instanceof DamageGMActivity) ? null : context);
        if (activity != null) {
            activity.submitDamage(this.pms);
        }
    }

    public PmsClickListener(RemoteDamagePMS pms) {
        this.pms = pms;
    }
}
