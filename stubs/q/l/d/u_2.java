// Adapter: androidx.fragment.app.FragmentStatePagerAdapter under its obfuscated name q.l.d.u_2:
// ctor (manager, behavior); a(int) = getPageTitle, b(int) = getItem, a() = getCount.
package q.l.d;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class u_2 extends FragmentStatePagerAdapter {
    public u_2(q_2 manager, int behavior) {
        super(manager.manager, behavior);
    }

    public abstract Fragment b(int position);

    public abstract int a();

    public CharSequence a(int position) {
        return super.getPageTitle(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return b(position);
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }
}
