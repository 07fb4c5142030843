/*
 * Wraps the injected map from ViewModel class to its provider in a new ViewModelFactory on every
 * get call. The map is fetched from its provider at that moment, so each factory holds whatever
 * map the provider returned then.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMapProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMapProvider) {
        this.viewModelFactoryMapProvider = viewModelFactoryMapProvider;
    }

    @Override
    public Object get() {
        return new ViewModelFactory(this.viewModelFactoryMapProvider.get());
    }
}
