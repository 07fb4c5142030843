package support.lifecycle;

import q.p.q_2;

/**
 * A value of a view model that its screen and its layout bindings observe (a MutableLiveData): a() / getValue() read
 * it, b(v) / setValue(v) change it.
 */
public class ObservableValue<T> extends q_2<T> {
    public ObservableValue() {
        super();
    }

    public ObservableValue(T value) {
        super(value);
    }
}
