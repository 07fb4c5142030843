// Adapter: dagger.android.support.HasSupportFragmentInjector under its obfuscated name r.b.i.b: implementers override
// e() (= supportFragmentInjector()), and supportFragmentInjector() hands on to it.
package r.b.i;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public interface b extends HasSupportFragmentInjector {
    AndroidInjector<Fragment> e();

    @Override
    default AndroidInjector<Fragment> supportFragmentInjector() {
        return e();
    }
}
