package app.event

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import q.p.q_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-shot events (a message, a navigation): each value set is delivered once, so an event is not
 * shown again when the screen is re-created or observes anew.
 */
class EventLiveData<T> : q_2<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sets the event now on the main thread, else hands it to the main thread. */
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    fun send(value: T) = post(value)
}
