// Adapter: androidx.databinding.InverseBindingListener under its obfuscated name q.k.g; the bindings implement a()
// (= onChange), which the real-named onChange forwards to.
package q.k;

import androidx.databinding.InverseBindingListener;

public interface g extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
