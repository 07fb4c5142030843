/*
 * One-argument function that acts only on a non-null View. When it gets one, it has the activity's
 * current lane fragment submit a trailer, passing the selected pager page and the activity's pro
 * card id.
 */
package app.viewmodel.lane;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.binding.ViewIds;
import app.ui.factory.LanePageFragment;

import com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity;

import u.n;
import u.u.c.h;
import u.u.c.i;

public final class LaneChangeListener extends i implements u.u.b.b {
  public final YardQuaroVoBNAActivity activity;

  public LaneChangeListener(YardQuaroVoBNAActivity yardQuaroVoBNAActivity) {
    super(1);
    this.activity = yardQuaroVoBNAActivity;
  }

  @Override
  public Object a(Object o) {
    // A null view ends in throw null, while a missing lane fragment only skips the submit.
    if ((View) o != null) {
      LanePageFragment currentLaneOf = this.activity.getCurrentLaneFragment();
      if (currentLaneOf != null) {
        ViewPager viewPager = (ViewPager) this.activity.findViewById(ViewIds.vpg_lane);
        h.a(viewPager, "vpg_lane");
        // Pager items are zero-based but the value passed is one-based, so the third page (index
        // 2) submits 3.
        currentLaneOf.submitTrailer(viewPager.getCurrentItem() + 1, this.activity.getProCardId());
      }
      return n.a;
    }
    h.a("it");
    throw null;
  }
}
