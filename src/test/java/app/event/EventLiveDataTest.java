/*
 * Checks that EventLiveData hands a posted event to the observer registered when it was posted,
 * and does not replay it to an observer that registers afterwards, as a recreated screen would.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A view model's event (a message, a navigation) reaches its screen once, not again when the screen observes anew. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventLiveDataTest {

    /**
     * A minimal LifecycleOwner that is moved to RESUMED before observing, so LiveData treats its
     * observer as active and delivers at once. Every value received is recorded in seen.
     */
    static final class Screen implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<UiEvent> seen = new ArrayList<>();

        Screen(EventLiveData<UiEvent> events) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            events.observe(this, seen::add);
        }

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void eventIsDeliveredOnce() {
        EventLiveData<UiEvent> events = new EventLiveData<>();
        Screen first = new Screen(events);
        UiEvent saved = new UiEvent.OsSaved();

        events.post(saved);
        // Registering a second screen after the post is the recreation case. Plain LiveData would
        // hand a new observer its last value, so an empty list here shows the event was consumed.
        Screen recreated = new Screen(events);

        assertEquals(1, first.seen.size());
        assertSame(saved, first.seen.get(0));
        assertEquals(0, recreated.seen.size());
    }
}
