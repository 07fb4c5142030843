/*
 * Supplies two tabs, a damage report and a damage history: a(int) gives each tab's title text and
 * b(int) builds its fragment, both keyed by the same position.
 */
package app.damage.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.damage.pip.DamageHistoryFragment;
import app.ui.damagereport.DamageReportFragment;
import com.pelvaro.vits.R;

import q.l.d.u_2;
import u.u.c.h;

public final class DamageReportTabsAdapter extends u_2 {
    public final Context context;

    @Override
    public CharSequence a(int position) {
        // Titles come from string resources; any position other than 0 or 1 gets an empty title.
        switch(position) {
            case 0:
                return this.context.getString(R.string.damage_report);
            case 1:
                return this.context.getString(R.string.damage_history);
            default:
                return "";
        }
    }

    @Override
    public Fragment b(int position) {
        // Each call builds a new fragment instance; any other position falls back to a plain
        // Fragment.
        switch(position) {
            case 0:
                return DamageReportFragment.Factory.newInstance();
            case 1:
                return DamageHistoryFragment.Companion.newInstance();
            default:
                return new Fragment();
        }
    }

    @Override
    public int a() {
        // Two, matching the cases 0 and 1 handled in both switches above.
        return 2;
    }

    /**
     * ctx is cast to q.b.k.l and its h() result goes to the superclass together with 1; ctx is
     * also kept for resolving titles.
     */
    public DamageReportTabsAdapter(Context ctx) {
        super(((q.b.k.l)ctx).h(), 1);
        if (ctx == null) {
            h.a("ctx");
            throw null;
        }
        else {
            this.context = ctx;
        }
    }
}
