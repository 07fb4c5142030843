package app.shipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.api.ApiClient;
import app.api.ApiClientProvider;
import app.damage.sync.MissionQueue;
import app.databinding.ShipmentCountBinding2;
import app.damage.sync.PmsShipmentSync;
import app.damage.sync.ShipmentDeliveryRepository;
import app.damage.sync.ShipmentRepository;
import app.damage.sync.ShipmentSync;
import app.damage.sync.UserSessionStore;
import app.event.UiEvent;
import app.factory.VesselLoadingPMSVM;
import app.mobile.core.ui.fragment.importvessel.ImportVesselVM;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.shipment.vsimport.ShipmentImportViewModel;
import app.shipment2.VesselLoadingViewModel;
import app.shipping.data.PmsLoadingItem;
import app.shipping.data.PmsShipment;
import app.shipping.data.Shipment;
import app.shipping.data.VSLoadingItem;
import app.ui.listfactory.ExportVSPMSVM;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaro.vits.R;
import com.pelvaro.vits.db.AppDB;
import com.pelvaro.vits.obj.RemoteUser;
import com.pixplicity.easyprefs.library.Prefs;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vessel jobs: import a shipment's VINs, scan them aboard, export them, against a stand-in backend and VITS.db. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShipmentJobsTest {
    private HttpServer server;
    private AppDB db;
    private Application app;
    private ApiClient apiClient;
    private final MissionQueue queue = new MissionQueue();
    private final List<String> exports = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::serve);
        server.start();
        app = RuntimeEnvironment.getApplication();
        a.g.a.a_2.b(app, "com.pelvaro.vits");
        a.g.a.a_2.b("PREF_KEY_OS", "http://127.0.0.1:" + server.getAddress().getPort());
        new UserSessionStore().saveCredentials(new RemoteUser(42L, "operator1", "tok-42"));
        Prefs.putLong("PREF_KEY_FACILITY_ID", 3L);
        apiClient = new ApiClientProvider(LogHelper::new).get();
        db = Room.databaseBuilder(app, AppDB.class, "VITS.db").build();
        queue.logHelper = new LogHelper();
    }

    @After
    public void tearDown() {
        db.close();
        server.stop(0);
    }

    // Backend state: normal shipment 1 holds two VINs; PMS shipment 5 holds one, PMS shipment 6 none.
    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(path);
        boolean v2 = path.startsWith("v2/");
        if (!"tok-42".equals(exchange.getRequestHeaders().getFirst("ACCESS-TOKEN"))
                || v2 && !"3".equals(exchange.getRequestHeaders().getFirst("ACCESS-FACILITY"))) {
            respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
        } else if (path.equals("v1/shipment_numbers")) {
            respond(exchange, 200, "{\"data\":[{\"id\":1,\"shipment_no\":\"S-1\",\"vessel_name\":\"Aurora\",\"voyage\":\"V1\"}]}");
        } else if (path.equals("v2/vessel_loading/shipment_numbers")) {
            respond(exchange, 200, "{\"data\":[{\"id\":5,\"shipment_no\":\"P-5\"},{\"id\":6,\"shipment_no\":\"P-6\"}]}");
        } else if (path.equals("v1/vessel_loading/shipment_numbers/1")) {
            respond(exchange, 200, "{\"data\":[{\"id\":10,\"vin\":\"VIN0000010\"},{\"id\":11,\"vin\":\"VIN0000011\"}]}");
        } else if (path.equals("v2/vessel_loading/shipment_numbers/5")) {
            respond(exchange, 200, "{\"data\":[{\"id\":50,\"vin\":\"PMSVIN0050\",\"shipment_id\":5}]}");
        } else if (path.equals("v2/vessel_loading/shipment_numbers/6")) {
            respond(exchange, 200, "{\"data\":[]}");
        } else if (path.endsWith("/export") && exchange.getRequestMethod().equals("PUT")) {
            exports.add(path + "?" + exchange.getRequestURI().getQuery() + " " + body);
            int count = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("vehicles").size();
            respond(exchange, 200, "{\"message\":\"" + count + " vehicles exported\"}");
        } else {
            respond(exchange, 404, "{\"message\":\"Not found\"}");
        }
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private <T extends app.binding.BaseViewModel> T base(T vm) {
        vm.logHelper = new LogHelper();
        vm.errorMapper = new ErrorMapper();
        vm.missionQueue = queue;
        return vm;
    }

    private ShipmentRepository vsRepo() {
        ShipmentRepository repo = new ShipmentRepository();
        repo.apiClient = apiClient;
        repo.appDb = db;
        repo.errorHelper = new ErrorMapper();
        repo.application = app;
        return repo;
    }

    private ShipmentDeliveryRepository pmsRepo() {
        ShipmentDeliveryRepository repo = new ShipmentDeliveryRepository();
        repo.apiClient = apiClient;
        repo.db = db;
        return repo;
    }

    private PmsShipmentSync pmsSync() {
        PmsShipmentSync sync = new PmsShipmentSync();
        sync.apiClient = apiClient;
        sync.errorHelper = new ErrorMapper();
        sync.logHelper = new LogHelper();
        sync.db = db;
        return sync;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T> T observed(LiveData<T> live) throws InterruptedException {
        live.observeForever(value -> { });
        await(() -> live.getValue() != null);
        return live.getValue();
    }

    private static void awaitText(LiveData<?> live, String text) throws InterruptedException {
        live.observeForever(value -> { });
        await(() -> text.equals(String.valueOf(live.getValue())));
    }

    private static UiEvent.ShowMessage message(app.binding.BaseViewModel vm) throws InterruptedException {
        await(() -> vm.getCommands().getValue() != null);
        return (UiEvent.ShowMessage) vm.getCommands().getValue();
    }

    private static <T> T get(Maybe<T> query) {
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }

    private void seedNormal() {
        db.shipmentDao().insert(new Shipment(1, "S-1", "Aurora", "V1"), new Shipment(2, "S-2", "Borealis", "V2"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        db.vsLoadingDao().insert(new VSLoadingItem(10, "VIN0000010", 1, null, null, 0, 0),
                new VSLoadingItem(20, "VIN0000020", 2, null, null, 0, 0)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void importVesselDownloadsShipmentsThenTheShipmentVins() throws InterruptedException {
        ShipmentSync sync = new ShipmentSync();
        sync.apiClient = apiClient;
        sync.errorHelper = new ErrorMapper();
        sync.logHelper = new LogHelper();
        sync.db = db;
        ImportVesselVM vm = new ImportVesselVM(sync);
        base(vm).app = app;
        vm.vsLoadingRepo = vsRepo();
        awaitText(vm.getShipments(), "[Aurora/V1]");

        vm.importShipment(1);
        assertEquals(R.string.msg_p057_import_successful, (int) message(vm).messageRes);
        assertEquals("[VIN0000010, VIN0000011]", observed(db.vsLoadingDao().getItemsByShipment(1)).toString());
    }

    @Test
    public void importPmsVesselWritesTheShipmentVins() throws InterruptedException {
        ShipmentImportViewModel vm = base(new ShipmentImportViewModel(pmsSync()));
        vm.app = app;
        vm.vsLoadingRepo = pmsRepo();
        awaitText(vm.getShipments(), "[P-6, P-5]");

        vm.importShipment(5);
        UiEvent.ShowMessage shown = message(vm);
        assertEquals(R.string.msg_p057_import_successful, (int) shown.messageRes);
        assertTrue(shown.isSuccess);
        assertEquals(5, get(db.pmsLoadingItemDao().observeByVin("PMSVIN0050")).get(0).shipmentId);
    }

    @Test
    public void pmsShipmentListIsDownloadedAtMostOnceIn15Minutes() throws InterruptedException {
        ShipmentImportViewModel first = base(new ShipmentImportViewModel(pmsSync()));
        first.app = app;
        awaitText(first.getShipments(), "[P-6, P-5]");
        await(() -> Prefs.getLong("PREF_KEY_LAST_UPDATE_PMS_SHIPMENT", 0L) > 0);
        ShipmentImportViewModel second = base(new ShipmentImportViewModel(pmsSync()));
        second.app = app;
        awaitText(second.getShipments(), "[P-6, P-5]");

        assertEquals("[v2/vessel_loading/shipment_numbers]", requests.toString());
    }

    @Test
    public void importPmsShipmentWithoutVinsSaysNoTargetData() throws InterruptedException {
        ShipmentImportViewModel vm = base(new ShipmentImportViewModel(pmsSync()));
        vm.app = app;
        vm.vsLoadingRepo = pmsRepo();

        vm.importShipment(6);
        UiEvent.ShowMessage shown = message(vm);
        assertEquals(app.getString(R.string.msg_p056_no_target_data), shown.message);
        assertEquals(false, shown.isSuccess);
    }

    @Test
    public void vesselLoadingScanStoresDeckHoldAndCount() throws InterruptedException {
        seedNormal();
        VesselLoadingViewModel vm = base(new VesselLoadingViewModel());
        vm.vsLoadingRepo = vsRepo();
        vm.selectShipment(new Shipment(1, "S-1", "Aurora", "V1"));
        observed(vm.getHasUpdated());

        vm.scanVehicle("VIN0000010", "D3", "H4");
        assertEquals(R.string.msg_vin_is_updated_successfully, (int) message(vm).messageRes);
        await(() -> vm.getHasUpdated().getValue() == 1);
        VSLoadingItem item = get(db.vsLoadingDao().getItemsByVin("VIN0000010")).get(0);
        assertEquals("D3/H4/1", item.deck + "/" + item.hold + "/" + item.updatedNumber);
        assertEquals("History: VIN0000010 updated to Vessel Loading", vm.getHistoryLog().getValue());
    }

    @Test
    public void vesselLoadingScreenShowsLoadedOfTotal() throws InterruptedException {
        seedNormal();
        db.vsLoadingDao().insert(new VSLoadingItem(11, "VIN0000011", 1, "D1", "H1", 2, 5)).subscribeOn(Schedulers.io()).blockingAwait();
        VesselLoadingViewModel vm = base(new VesselLoadingViewModel());
        vm.vsLoadingRepo = vsRepo();
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        View root = LayoutInflater.from(app).inflate(R.layout.frgm_vessel_loading, null);
        ShipmentCountBinding2 binding = new ShipmentCountBinding2(null, root);
        binding.setLifecycleOwner(owner);
        binding.setViewModel(vm);

        vm.selectShipment(new Shipment(1, "S-1", "Aurora", "V1"));
        await(() -> "2".equals(binding.mNameText.getText().toString()));
        assertEquals("1", binding.mStatusText.getText().toString());
        assertTrue(binding.mConfirmButton.isEnabled());
    }

    @Test
    public void vesselLoadingRejectsAVinOfAnotherShipment() throws InterruptedException {
        seedNormal();
        VesselLoadingViewModel vm = base(new VesselLoadingViewModel());
        vm.vsLoadingRepo = vsRepo();
        vm.selectShipment(new Shipment(1, "S-1", "Aurora", "V1"));
        observed(vm.getVehicles());

        vm.scanVehicle("VIN0000020", "D3", "H4");
        assertEquals(R.string.msg_this_vin_is_not_belong_to_shipment, (int) message(vm).messageRes);
        assertEquals(0, get(db.vsLoadingDao().getItemsByVin("VIN0000020")).get(0).updatedNumber);
    }

    @Test
    public void pmsVesselLoadingScanCountsTheVin() throws InterruptedException {
        db.pmsShipmentDao().insert(new PmsShipment(5, "P-5")).subscribeOn(Schedulers.io()).blockingAwait();
        db.pmsLoadingItemDao().insert(new PmsLoadingItem(50, "PMSVIN0050", 5, 0, 0)).subscribeOn(Schedulers.io()).blockingAwait();
        VesselLoadingPMSVM vm = base(new VesselLoadingPMSVM());
        vm.shipmentRepo = pmsSync();
        vm.pmsVSRepo = pmsRepo();
        awaitText(vm.getLstShipment(), "[P-5]");
        vm.selectShipment(new PmsShipment(5, "P-5"));
        observed(vm.getUpdatedCount());

        vm.scanVin("PMSVIN0050");
        assertEquals(R.string.msg_vin_is_updated_successfully, (int) message(vm).messageRes);
        await(() -> vm.getUpdatedCount().getValue() == 1);
    }

    @Test
    public void exportVesselWritesBackupSendsVinsAndDropsTheShipment() throws Exception {
        seedNormal();
        ShipmentViewModel vm = base(new ShipmentViewModel());
        vm.vsLoadingRepo = vsRepo();
        vm.app = app;
        vm.selectShipment(new Shipment(1, "S-1", "Aurora", "V1"));
        observed(vm.getVehicles());
        File backups = android.os.Environment.getExternalStoragePublicDirectory("Download/vits_backup/shipments");

        vm.saveBackup(77L);
        assertEquals("1 vehicles exported", message(vm).message);
        assertTrue(new String(Files.readAllBytes(backups.listFiles()[0].toPath()), StandardCharsets.UTF_8).contains("\"user_id\":42"));
        assertTrue(exports.get(0).startsWith("v1/vessel_loading/shipment_numbers/1/export?"
                + "screen_name=P_PRT_07_ExportVesselLoading&process_id=77 {\"vehicles\":[{\"id\":10,\"vin\":\"VIN0000010\""));
        await(() -> get(db.vsLoadingDao().getItemsByVin("VIN0000010")).isEmpty());
    }

    @Test
    public void exportPmsVesselSendsVinsAndDropsTheShipment() throws Exception {
        db.pmsShipmentDao().insert(new PmsShipment(5, "P-5")).subscribeOn(Schedulers.io()).blockingAwait();
        db.pmsLoadingItemDao().insert(new PmsLoadingItem(50, "PMSVIN0050", 5, 1, 1234L)).subscribeOn(Schedulers.io()).blockingAwait();
        ExportVSPMSVM vm = base(new ExportVSPMSVM());
        vm.shipmentRepo = pmsSync();
        vm.pmsVSRepo = pmsRepo();
        vm.app = app;
        vm.selectShipment(new PmsShipment(5, "P-5"));
        observed(vm.getShipments());

        vm.exportShipments(null, 88L);
        assertEquals("1 vehicles exported", message(vm).message);
        JsonObject sent = JsonParser.parseString(exports.get(0).substring(exports.get(0).indexOf(' ') + 1)).getAsJsonObject();
        assertEquals(1234L, sent.getAsJsonArray("vehicles").get(0).getAsJsonObject().get("in_update_time").getAsLong());
        assertTrue(exports.get(0).startsWith("v2/vessel_loading/shipment_numbers/5/export?screen_name=P_MMB_07_Export_VS&process_id=88"));
        await(() -> get(db.pmsLoadingItemDao().observeByVin("PMSVIN0050")).isEmpty());
    }
}
