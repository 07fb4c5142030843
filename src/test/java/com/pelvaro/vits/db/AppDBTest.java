/*
 * Builds the Room database VITS.db, with destructive migration fallback on a bare Application, and
 * checks that rows written through each DAO come back through its queries. Writes run as
 * Completables and single-row reads as Maybes; each is subscribed on the io scheduler and blocked
 * on. LiveData queries go through read, which observes the LiveData and pumps the main looper
 * until a value arrives. The database is built in setup and closed in teardown for each test.
 */
package com.pelvaro.vits.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import app.shipping.data.DamageDaoImpl;
import app.shipping.data.DamageItem;
import app.shipping.data.PmsLoadingItem;
import app.shipping.data.PmsShipment;
import app.shipping.data.RepairType;
import app.shipping.data.RepairTypeDaoImpl;
import app.shipping.data.Shipment;
import app.shipping.data.VSLoadingItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** VITS.db, built as AppModule builds it, keeps each table's rows as its DAO impl writes and reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDBTest {
    private AppDB db;

    @Before
    public void open() {
        // With fallbackToDestructiveMigration, a schema version with no migration drops and
        // recreates the tables instead of failing to open.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDB.class, "VITS.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @After
    public void close() {
        // Closing releases the database so the next test's build opens its own instance.
        db.close();
    }

    @Test
    public void damageItemsAndRepairTypes() throws InterruptedException {
        // Wrapping the write in Completable.fromAction makes it run on the io thread like the
        // others, and blockingAwait rethrows any exception it raises.
        write(Completable.fromAction(() -> q.y.w_2.a((DamageDaoImpl) db.damageDao(), Arrays.asList(
                new DamageItem(2, "A2", "Area", "Roof"), new DamageItem(1, "A1", "Area", "Door"),
                new DamageItem(3, "T1", "Type", "Dent")))));
        write(db.repairTypeDao().insert(new RepairType(7, "Paint")));

        // Only the two Area rows come back, A1 before A2 although they were inserted the other way
        // round; the Type row is left out.
        assertEquals("[A1 Door, A2 Roof]", read(db.damageDao().observeByType("Area")).toString());
        assertEquals("[Paint]", read(((RepairTypeDaoImpl) db.repairTypeDao()).observeAll()).toString());
    }

    @Test
    public void shipmentsAndTheirLoadingItems() throws InterruptedException {
        // Shipment 2 is the only one a loading item points to, so getShipments yields just
        // Borealis/V2.
        write(db.shipmentDao().insert(new Shipment(1, "S-1", "Aurora", "V1"), new Shipment(2, "S-2", "Borealis", "V2")));
        write(db.vsLoadingDao().insert(new VSLoadingItem(10, "VIN0000010", 2, null, null, 0, 0)));
        VSLoadingItem loaded = new VSLoadingItem(10, "VIN0000010", 2, "D3", "H4", 1, 99);
        // The update carries the same id 10 and VIN, with deck, hold, number and time filled in;
        // the read back shows D3/H4/1/99.
        write(db.vsLoadingDao().update(loaded));

        assertEquals("[Aurora/V1, Borealis/V2]", read(db.shipmentDao().observeAll()).toString());
        assertEquals("[Borealis/V2]", read(db.vsLoadingDao().getShipments()).toString());
        VSLoadingItem item = get(db.vsLoadingDao().getItemsByVin("VIN0000010")).get(0);
        assertEquals("D3/H4/1/99", item.deck + "/" + item.hold + "/" + item.updatedNumber + "/" + item.updatedTime);
        assertEquals(1, read(db.vsLoadingDao().getItemsByShipment(2)).size());
    }

    @Test
    public void pmsShipmentsAndNewPmsItems() throws InterruptedException {
        write(db.pmsShipmentDao().insert(new PmsShipment(5, "P-5"), new PmsShipment(6, "P-6")));
        write(db.pmsLoadingItemDao().insert(new PmsLoadingItem(50, "VIN0000050", 6, 0, 0)));
        // Inserting id 50 a second time with new values; the first row read back carries the later
        // values, 1 and 42.
        write(db.pmsLoadingItemDao().insert(new PmsLoadingItem(50, "VIN0000050", 6, 1, 42)));

        // observeAll returns P-6 before P-5, the reverse of both insertion and id order. Only P-6,
        // the shipment the loading item points to, counts as loaded.
        assertEquals("[P-6, P-5]", read(db.pmsShipmentDao().observeAll()).toString());
        assertEquals("[P-6]", read(db.pmsShipmentDao().observeLoadedShipments()).toString());
        PmsLoadingItem item = get(db.pmsLoadingItemDao().observeByVin("VIN0000050")).get(0);
        assertEquals("6/1/42", item.shipmentId + "/" + item.updatedNumber + "/" + item.updatedTime);
    }

    /**
     * Subscribing on io keeps the query off the main thread, where Room refuses to run queries,
     * and blockingAwait rethrows any error.
     */
    private static void write(Completable work) {
        work.subscribeOn(Schedulers.io()).blockingAwait();
    }

    private static <T> T get(Maybe<T> query) {
        // blockingGet returns the single value, or null if the Maybe completes empty.
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    // Room computes a LiveData off the main thread and posts the value to it.
    private static <T> T read(LiveData<T> live) throws InterruptedException {
        // A no-op observer makes the LiveData active, which Room needs before it runs the query.
        Observer<T> observer = value -> { };
        live.observeForever(observer);
        try {
            // Polls at most 300 times, 10 ms apart, about 3 seconds in all, idling the main looper
            // each time so the posted value is delivered. If nothing arrives, null is returned.
            for (int i = 0; i < 300 && live.getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return live.getValue();
        } finally {
            // The observer is removed even when the read fails, so the LiveData does not stay
            // active past this call.
            live.removeObserver(observer);
        }
    }
}
