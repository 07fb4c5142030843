// Adapter: androidx.lifecycle.MutableLiveData under its obfuscated name q.p.q_2: a() = getValue, b(T) = setValue,
// a(owner, observer) = observe. Plain open subclass (EventLiveData extends it).
package q.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class q_2<T> extends MutableLiveData<T> {
    public q_2() {
        super();
    }

    // livedata 2.0.0 has no MutableLiveData(T): the initial value is set (main thread, like the callers).
    public q_2(T value) {
        super();
        // This throws off the main thread, unlike MutableLiveData(T).
        setValue(value);
    }

    public T a() {
        return getValue();
    }

    public void b(T value) {
        setValue(value);
    }

    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
