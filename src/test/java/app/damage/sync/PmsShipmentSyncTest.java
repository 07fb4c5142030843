package app.damage.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.api.ApiClientProvider;
import app.damage.DamageBackendStandIn;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.shipping.data.PmsShipment;

import com.pelvaro.vits.db.AppDB;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** PMS shipment numbers come from the backend into Room, at most once per 15 minutes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PmsShipmentSyncTest {

    @Test
    public void downloadsShipmentsIntoRoomThenWaitsFifteenMinutes() throws Exception {
        DamageBackendStandIn backend = new DamageBackendStandIn();
        backend.pmsShipments.add("SHP-1001");
        backend.pmsShipments.add("SHP-1002");
        Application app = RuntimeEnvironment.getApplication();
        backend.signIn(app);
        AppDB db = Room.inMemoryDatabaseBuilder(app, AppDB.class).build();
        try {
            PmsShipmentSync sync = new PmsShipmentSync();
            sync.setApiClient(new ApiClientProvider(LogHelper::new).get());
            sync.setErrorHelper(new ErrorMapper());
            sync.setLogHelper(new LogHelper());
            sync.setDb(db);

            sync.syncPmsShipments().blockingAwait();
            LiveData<List<PmsShipment>> shipments = db.pmsShipmentDao().observeAll();
            shipments.observeForever(list -> { });
            for (int i = 0; i < 200 && (shipments.getValue() == null || shipments.getValue().size() < 2); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, shipments.getValue().size());
            assertNull(sync.syncPmsShipments());
        } finally {
            db.close();
            backend.stop();
        }
    }
}
