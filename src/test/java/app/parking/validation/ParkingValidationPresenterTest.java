package app.parking.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.damage.sync.ClientWrapperHolder;
import app.gatein.GateBackend;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Parking validation: scan the VIN, then the parking code; the backend says whether the vehicle stands there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParkingValidationPresenterTest {
    private GateBackend backend;
    private ParkingValidationPresenter vm;

    @Before
    public void setUp() throws Exception {
        backend = new GateBackend();
        backend.addVehicle(21L, "MA3PARK00000001").addProperty("parking_location", "P3-14");
        ClientWrapperHolder holder = new ClientWrapperHolder();
        holder.apiClient = backend.apiClient();
        vm = new ParkingValidationPresenter(holder);
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = GateBackend.queue();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannedCodeOtherThanTheVehiclesSlotIsReportedAsWrong() throws Exception {
        vm.onScanned("MA3PARK00000001", 30L);
        GateBackend.await(() -> vm.vehicle().getValue() != null);
        vm.locationCode().setValue("P3-15");
        vm.submitLocationCode();
        GateBackend.await(() -> vm.parkingValidation().getValue() != null);

        assertFalse(vm.parkingValidation().getValue().getSuccess());
        assertEquals("Vehicle is not parked at P3-15", vm.parkingValidation().getValue().getMessage());
    }
}
