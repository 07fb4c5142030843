/*
 * Runs the shipment import for the fragment. The constructor starts the repository's shipment
 * sync, logging and toasting any error, and exposes the shipment list through a delegate over
 * ShipmentSync.shipments. importShipment queues an ImportShipmentTask, which requests the
 * shipment's data with the current user's token. The task reports success through
 * ImportShipmentCallback and failure through the error mapper on command. app and vsLoadingRepo
 * are filled in by the factory after construction.
 */
package app.mobile.core.ui.fragment.importvessel;

import app.binding.BaseViewModel;
import app.api.ApiClient;
import app.api.VitsApi;
import app.event.EventLiveData;
import app.event.UiEvent;
import app.shipping.data.Shipment;
import app.printer.ErrorMapper;
import app.damage.sync.DamageSender;
import app.damage.sync.ResponseToVinMapper;
import app.damage.sync.ShipmentRepository;
import app.damage.sync.ShipmentSync;
import app.damage.sync.VinListMapper;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.pelvaro.vits.obj.CurrentUser;

import java.util.List;

import q.y.w_2;

import u.u.c.h;
import u.u.c.i;
import u.u.c.k;
import u.u.c.o;
import u.x.f;

public final class ImportVesselVM extends BaseViewModel {
    public static final f[] $$delegatedProperties;
    public final ShipmentSync shipmentRepo;
    public final u.c shipments$delegate;
    public Application app;
    public ShipmentRepository vsLoadingRepo;

    static {
        f[] properties = new f[1];
        k property = new k(o.a(ImportVesselVM.class), "shipments", "getShipments()Landroidx/lifecycle/LiveData;");
        o.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public ImportVesselVM(ShipmentSync shipmentRepo) {
        super();
        if (shipmentRepo == null) {
            h.a("shipmentRepo");
            throw null;
        }
        this.shipmentRepo = shipmentRepo;
        // shipmentRepo is assigned above, so the initializer reads a non-null repository whenever
        // it runs.
        final class ShipmentsInitializer extends i implements u.u.b.a_2 {
            public ShipmentsInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ImportVesselVM.this.getShipmentRepo().shipments();
            }
        }
        this.shipments$delegate = w_2.a(new ShipmentsInitializer());
        s.a.b syncObservable = s.a.b.wrap(this.shipmentRepo.syncShipments());
        s.a.s.b disposable = null;
        if (syncObservable != null) {
            s.a.b observable = syncObservable.a(s.a.r.b.a_2.a());
            if (observable != null) {
                disposable = observable.a(EmptyAction.INSTANCE, new s.a.u.b() {
                    @Override
                    public void a(Object obj) {
                        Throwable e = (Throwable) obj;
                        ImportVesselVM.this.getLogger().log(e);
                        // getApp needs app, which the factory sets only after this constructor
                        // returns; an error delivered before then reaches h.b("app") and throw
                        // null. 1 is Toast.LENGTH_LONG.
                        Toast.makeText(ImportVesselVM.this.getApp(), "Download Shipment Error", 1).show();
                    }
                });
            }
        }
        // Nothing is tracked when any step of the chain gave null.
        if (disposable != null) {
            getDisposables().c(disposable);
        }
    }

    /**
     * Reading app or vsLoadingRepo before it is assigned ends in h.b with the field name and throw
     * null.
     */
    public final Application getApp() {
        Application application = this.app;
        if (application != null) {
            return application;
        }
        h.b("app");
        throw null;
    }

    public final LiveData<List<Shipment>> getShipments() {
        u.c shipments = this.shipments$delegate;
        f property = $$delegatedProperties[0];
        return (LiveData) shipments.getValue();
    }

    public final ShipmentSync getShipmentRepo() {
        return this.shipmentRepo;
    }

    public final ShipmentRepository getVsLoadingRepo() {
        ShipmentRepository loadingRepository = this.vsLoadingRepo;
        if (loadingRepository != null) {
            return loadingRepository;
        }
        h.b("vsLoadingRepo");
        throw null;
    }

    /**
     * Only enqueues; nothing is fetched until ImportShipmentTask.run is called.
     */
    public final void importShipment(long shipmentId) {
        getMissionQueue().enqueue(new ImportShipmentTask(shipmentId));
    }

    public final class ImportShipmentTask implements Runnable {
        public final long shipmentId;

        public ImportShipmentTask(long shipmentId) {
            this.shipmentId = shipmentId;
        }

        @Override
        public void run() {
            ShipmentRepository loadingRepo = ImportVesselVM.this.getVsLoadingRepo();
            long shipmentId = this.shipmentId;

            ApiClient apiClient = loadingRepo.apiClient;
            if (apiClient == null) {
                h.b("apiClient");
                throw null;
            }
            // A missing token stops the task through h.a("token") and throw null, after the
            // apiClient check but before any request is built.
            String token = CurrentUser.INSTANCE.token();
            if (token != null) {
                VitsApi api = apiClient.service;
                if (api == null) {
                    h.a();
                    throw null;
                }
                // getShipmentNumberV1 gets the shipment id and token, and its result is chained in
                // order with ResponseToVinMapper on the repository, VinListMapper on the same id
                // and DamageSender on the repository.
                s.a.b completable = api.getShipmentNumberV1(shipmentId, token).d(new ResponseToVinMapper(loadingRepo)).d(new VinListMapper(shipmentId)).b(new DamageSender(loadingRepo)).b(s.a.x.b.a());
                h.a(completable, "apiClient.getVINListBySh\u2026scribeOn(Schedulers.io())");

                // Callback 0 is the step that calls processNext on the shared mission queue, and
                // callback 1 posts the success message. The error handler logs the throwable and
                // posts errorMapper.parse(e) to command.
                s.a.s.b disposable = completable.a(s.a.r.b.a_2.a()).b(new ImportShipmentCallback(0, this)).a(new ImportShipmentCallback(1, this), new s.a.u.b() {
                    @Override
                    public void a(Object obj) {
                        Throwable e = (Throwable) obj;
                        ImportVesselVM.this.getLogger().log(e);
                        ErrorMapper errorParser = getErrorMapper();
                        EventLiveData<UiEvent> eventLiveData = getCommand();
                        h.a((Object) e, "e");
                        eventLiveData.b(errorParser.parse(e));
                    }
                });
                h.a(disposable, "vsLoadingRepo.downloadVI…per.parse(e)\n          })");
                // Kept in the outer view model's disposables, the same set as the constructor's
                // sync.
                ImportVesselVM.this.getDisposables().c(disposable);
                return;
            }
            h.a("token");
            throw null;
        }

        /**
         * Lets ImportShipmentCallback reach the view model's mission queue and command.
         */
        final ImportVesselVM getOuter() {
            return ImportVesselVM.this;
        }
    }
}
