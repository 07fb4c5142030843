/*
 * Assembles a ShipmentImportViewModel from six injected providers. The sync provider's value goes
 * to the constructor, and the other five values are assigned to the view model's fields
 * afterwards.
 */
package app.shipment.vsimport;

import app.damage.sync.MissionQueue;
import app.damage.sync.PmsShipmentSync;
import app.damage.sync.ShipmentDeliveryRepository;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

import r.c.b;
import t.a.a_2;

public final class ImportVesselViewModelFactory implements b {

    /**
     * Each field holds the provider for its generic type, whatever its name suggests. For example,
     * vesselRepoProvider supplies the LogHelper.
     */
    public final a_2<LogHelper> vesselRepoProvider;
    public final a_2<ErrorMapper> cacheProvider;
    public final a_2<PmsShipmentSync> shipmentRepoProvider;
    public final a_2<MissionQueue> pricingProvider;
    public final a_2<Application> applicationProvider;
    public final a_2<ShipmentDeliveryRepository> portProvider;

    public ImportVesselViewModelFactory(a_2<PmsShipmentSync> shipmentSyncProvider, a_2<LogHelper> logHelperProvider, a_2<ErrorMapper> errorMapperProvider, a_2<MissionQueue> missionQueueProvider, a_2<Application> appProvider,
                                        a_2<ShipmentDeliveryRepository> deliveryRepoProvider)
    {
        this.shipmentRepoProvider = shipmentSyncProvider;
        this.vesselRepoProvider = logHelperProvider;
        this.cacheProvider = errorMapperProvider;
        this.pricingProvider = missionQueueProvider;
        this.applicationProvider = appProvider;
        this.portProvider = deliveryRepoProvider;
    }



    @Override
    public Object get() {

        ShipmentImportViewModel shipmentRIM = new ShipmentImportViewModel((PmsShipmentSync) this.shipmentRepoProvider.get());
        shipmentRIM.logHelper = (LogHelper) this.vesselRepoProvider.get();
        shipmentRIM.errorMapper = (ErrorMapper) this.cacheProvider.get();
        shipmentRIM.missionQueue = (MissionQueue) this.pricingProvider.get();
        shipmentRIM.app = (Application) this.applicationProvider.get();
        shipmentRIM.vsLoadingRepo = (ShipmentDeliveryRepository) this.portProvider.get();
        return shipmentRIM;
    }


}
