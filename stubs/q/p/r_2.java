// Adapter: androidx.lifecycle.Observer under its obfuscated name q.p.r_2: a(T) is the abstract onChanged.
package q.p;

import androidx.lifecycle.Observer;

public interface r_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
