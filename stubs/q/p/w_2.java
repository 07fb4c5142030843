// Adapter: androidx.lifecycle.ViewModel under its obfuscated name q.p.w_2: b() is onCleared.
package q.p;

import androidx.lifecycle.ViewModel;

public abstract class w_2 extends ViewModel {
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
