// Adapter: androidx.lifecycle.ViewModelProvider under its obfuscated name q.p.x_2: a(Class) = get;
// inner a_2 = ViewModelProvider.Factory.
package q.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class x_2 extends ViewModelProvider {
    public x_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    public interface a_2 extends ViewModelProvider.Factory {
    }
}
