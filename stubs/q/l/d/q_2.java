// Adapter: androidx.fragment.app.FragmentManager under its obfuscated name q.l.d.q_2, a wrapper of the real manager:
// field c (the fragment store; here the wrapper itself) with c(String) = findFragmentByTag;
// inner g = FragmentManager.OnBackStackChangedListener.
package q.l.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class q_2 {
    final FragmentManager manager;
    public final q_2 c = this;

    public q_2(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment c(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public interface g extends FragmentManager.OnBackStackChangedListener {
    }
}
