/*
 * Takes a View and, when YardQuaroVoActivity has a current lane fragment, submits a trailer to it
 * for the lane shown in the vpg_lane pager, together with the activity's pro card id. It returns
 * n.a whether or not anything was submitted.
 */
package app.ui.yardgate;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;
import app.ui.factory.LanePageFragment;
import com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity;

import u.n;
import u.u.b.b;
import u.u.c.h;
import u.u.c.i;

public final class LaneSwitchHandler extends i implements b {
    public final YardQuaroVoActivity activity;

    @Override
    public Object a(Object o) {
        // A non-View argument throws ClassCastException; a null one ends in a
        // NullPointerException.
        if ((View)o == null) {
            h.a("it");
            throw null;
        }
        else {
            LanePageFragment cur = this.activity.getCurrentLaneFragment();
            // With no current lane fragment nothing is submitted.
            if (cur != null) {
                // The pager is looked up on each call; for example, pager index 2 submits lane 3.
                ViewPager vpg_lane = (ViewPager) this.activity.findViewById(ViewIds.vpg_lane);
                h.a(vpg_lane, "vpg_lane");
                // pager pages start at 0, lane numbers at 1
                cur.submitTrailer(vpg_lane.getCurrentItem() + 1, this.activity.getProCardId());
            }
            return n.a;
        }
    }

    public LaneSwitchHandler(YardQuaroVoActivity $outer) {
        super(1);
        this.activity = $outer;
    }
}
