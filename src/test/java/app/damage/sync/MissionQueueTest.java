package app.damage.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.printer.LogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens' missions run one at a time: the next starts only when the running one calls processNext(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MissionQueueTest {

    @Test
    public void runsQueuedMissionsOneAfterAnother() throws InterruptedException {
        MissionQueue queue = new MissionQueue();
        // Set by hand, since the queue is built here without the app's injection.
        queue.logHelper = new LogHelper();
        List<String> ran = new ArrayList<>();
        queue.enqueue(() -> ran.add("first"));
        queue.enqueue(() -> ran.add("second"));
        queue.enqueue(() -> ran.add("third"));

        // Only the first runs; the others wait for processNext.
        awaitRuns(ran, 1);
        assertEquals(Arrays.asList("first"), ran);
        // isRunning stays true while a started mission hasn't called processNext.
        assertEquals(Boolean.TRUE, queue.isRunning.getValue());

        queue.processNext();
        awaitRuns(ran, 2);
        assertEquals(Arrays.asList("first", "second"), ran);

        queue.processNext();
        awaitRuns(ran, 3);
        // The third mission's processNext leaves the queue empty, so isRunning turns false.
        queue.processNext();
        assertEquals(Arrays.asList("first", "second", "third"), ran);
        assertEquals(Boolean.FALSE, queue.isRunning.getValue());
    }

    // Missions run on the main thread (the first one after a hop through the io scheduler): let the looper run them.
    private static void awaitRuns(List<String> ran, int count) throws InterruptedException {
        // At most 200 rounds of 10 ms (about 2 s), then it returns and the assertions report the
        // shortfall.
        for (int i = 0; i < 200 && ran.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra wait lets a mission that started too early show up in the assertions.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
