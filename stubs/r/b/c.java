// Adapter: dagger.android.DispatchingAndroidInjector under its obfuscated name r.b.c. The real class is final (and its
// constructor package-private), so r.b.c wraps the real injector that Dagger builds and hands inject() on to it.
package r.b;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class c<T> implements AndroidInjector<T> {
    private final DispatchingAndroidInjector<T> injector;

    @Inject
    public c(DispatchingAndroidInjector<T> injector) {
        this.injector = injector;
    }

    @Override
    public void inject(T instance) {
        injector.inject(instance);
    }
}
