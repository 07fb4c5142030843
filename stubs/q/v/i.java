// Adapter: androidx.room.RoomDatabase under its obfuscated name q.v.i (abstract: AppDB extends it):
// g() = getInvalidationTracker (wrapped: a(String[],boolean,Callable) = createLiveData), c() = beginTransaction,
// m() = setTransactionSuccessful, e() = endTransaction.
package q.v;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public abstract class i extends RoomDatabase {
    public Tracker g() {
        return new Tracker(getInvalidationTracker());
    }

    public void c() {
        beginTransaction();
    }

    public void m() {
        setTransactionSuccessful();
    }

    public void e() {
        endTransaction();
    }

    public static final class Tracker {
        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        public <T> LiveData<T> a(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return tracker.createLiveData(tableNames, inTransaction, computeFunction);
        }
    }
}
