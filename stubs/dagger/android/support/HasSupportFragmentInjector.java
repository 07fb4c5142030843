// Stand-in: dagger.android.support.HasSupportFragmentInjector (dagger-android-support 2.22.1 is not in the build: its
// Maven Central build targets android.support). Same contract, over androidx.fragment.app.Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
