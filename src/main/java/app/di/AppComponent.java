/*
 * Wires the app by hand. The constructor stores the module and the app and runs initialize, which
 * creates every provider after the providers passed to it. inject(BaseApp) gives the app five
 * dispatching injectors over one class-keyed map of injector builders. Each builder checks its
 * seed and returns an injector that writes the view model factory into activities, and the factory
 * plus a LogHelper into fragments, with a few extras. The factory reads a second class-keyed map
 * of view model providers, rebuilt on each read. Apart from the app itself, only the database and
 * the mission queue are held as single instances here.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import app.api.ApiClientProvider;
import app.binding.BaseActivity;
import app.binding.BaseFragment;
import app.damage.gm.viewmodel.GmDamageViewModel;
import app.damage.gm.viewmodel.GmDamageViewModelFactory;
import app.damage.sync.ApiClientConsumerFactory;
import app.damage.sync.DamageRepository;
import app.damage.sync.MissionServiceFactory;
import app.damage.sync.GateStatusRepository;
import app.damage.sync.GateStatusRepositoryFactory;
import app.damage.sync.MissionStoreFactory;
import app.damage.sync.PmsShipmentSync;
import app.damage.sync.SessionStoreFactory;
import app.damage.sync.ShipmentDeliveryRepository;
import app.damage.sync.ShipmentDeliveryRepositoryFactory;
import app.damage.sync.ShipmentRepository;
import app.damage.sync.ShipmentRepositoryFactory;
import app.damage.sync.ShipmentSync;
import app.damage.sync.VinRequestService;
import app.damage.sync.VinRequestServiceFactory;
import app.damage.sync.MissionQueue;
import app.damage.sync.MissionQueueFactory;
import app.damage.sync.PrefsHolder;
import app.damage.sync.UserSessionStore;
import app.damage.sync.UserSessionStoreFactory;
import app.loadplan.LoadPlanViewModel;
import app.loadplan.LoadPlanViewModelFactory;
import app.login.LoginViewModel;
import app.login.ReceiptViewModelFactory;
import app.maintenance2.MaintenanceViewModel;
import app.maintenance2.MaintenanceViewModelFactory;
import app.mission.vm.MissionViewModel;
import app.mission.vm.MissionViewModelFactory;
import app.minonia.MinoNiaFragment;
import app.minonia.MinoNiaViewModel;
import app.mobile.core.ui.fragment.importvessel.ImportVesselVM;
import app.mobile.core.ui.fragment.importvessel.ImportVesselVMFactory;
import app.printer.PrintHelper;
import app.quarovo.QuaroVoFragment;
import app.quarovo.QuaroVoVM;
import app.quarovo.QuaroVoVmFactory;
import app.shipment.ExportVesselFragment;
import app.shipment.ExportVesselVMFactory;
import app.shipment.ShipmentViewModel;
import app.shipment.vsimport.ImportVesselViewModelFactory;
import app.shipment.vsimport.ShipmentImportViewModel;
import app.ui.listfactory.ExportVSPMSFragment;
import app.ui.listfactory.ExportVSPMSVM;
import app.ui.listfactory.ListFragmentFactory;
import app.ui.printer.PrinterStatusFragment;
import app.ui.printer.PrinterStatusVM;
import app.ui.printer.PrinterStatusVMFactory;
import app.printer.ErrorMapper;
import app.printer.HashHelper;
import app.printer.LogHelper;
import app.settings.vm.OsUrlViewModel;
import app.settings.vm.OsUrlViewModelFactory;
import app.transporter.vm.TransporterViewModel;
import app.transporter.vm.TransporterViewModelFactory2;
import app.ui.operations.facility.FacilityViewModel;
import app.ui.operations.facility.FacilityViewModelFactory;
import app.ui.repair.gm.RepairGmDialogFragment;
import app.viewmodel.ViewModelFactoryProvider;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.db.AppDB;
import com.pelvaro.vits.ui.fragment.facility.FacilityDialogFragment;
import app.mainmenu.MainMenuFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;
import app.maintenance.MaintenanceLookupViewModel;
import app.maintenance.MaintenanceLookupViewModelFactory;
import app.maintenance.dialog.DialogListMaintenanceModuleVM;
import app.maintenance.dialog.DuplicateMaintenanceViewModelFactory;
import app.maintenance.form.MaintenanceFormViewModel;
import app.maintenance.form.MaintenanceFormViewModelFactory;
import app.ui.holdrelease.HoldReleaseFragment;
import app.ui.holdrelease.HoldReleaseViewModelFactory;
import app.ui.newentry.NewEntryFragment;
import app.ui.newentry.NewEntryViewModelFactory;
import app.ui.inputpdi.InputPdiVmFactory;
import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;
import com.pelvaro.vits.ui.fragment.pip_holdRelease.HoldReleaseVM;
import com.pelvaro.vits.ui.fragment.pip_newEntry.NEWEntryVM;
import app.damage.sync.DamageRepository2;
import app.damage.sync.MissionRepositoryFactory;
import app.repair.RepairFragment;
import app.yard.handlers.ProviderFactory;
import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivityVM;
import a.a.a.a.a.backtoplant.BackToPlantFragment;
import a.a.a.a.a.backtoplant.BackToPlantViewModel;
import a.a.a.a.a.backtoplant.BackToPlantViewModelFactory;
import a.a.a.a.a.gatein.PrintTicketVM;
import a.a.a.a.a.gatein.PrintTicketVMFactory;
import app.changelocation.ChangeLocationViewModel;
import app.changelocation.ChangeLocationViewModelFactory;
import app.damage.sync.ApiClientBoxFactory;
import app.damage.sync.ApiClientCarrierFactory;
import app.damage.sync.ApiClientHolderFactory;
import app.damage.sync.ApiClientStoreFactory;
import app.damage.sync.ApiClientWrapperFactory;
import app.damage.sync.ClientWrapperFactory;
import app.damage.sync.ClientWrapperHolderFactory;
import app.damage.sync.GateRepoFactory;
import app.damage.sync.ReportFactory;
import app.damage.sync.SessionHolderFactory;
import app.damage.sync.StatusFactory;
import app.damage.sync.TokenFactory;
import app.damage.sync.YardGateService;
import app.damage.sync.YardGateServiceFactory;
import app.fbin.FbInViewModel;
import app.fbin.FbInViewModelFactory;
import app.fenlavik.FenlaVikViewModel;
import app.fenlavik.FenlaVikViewModelFactory;
import app.fenlavik.GateInFenlaVikFragment;
import app.gatein.GateInViewModel;
import app.gatein.GateInViewModelFactory;
import app.location.LocationViewModel;
import app.location.LocationViewModelFactory;
import app.parking.pdi.PdiOutFragment;
import app.parking.pdi.PdiOutPresenter;
import app.parking.pdi.PdiOutPresenterFactory;
import app.parking.validation.ParkingValidationFragment;
import app.parking.validation.ParkingValidationPresenter;
import app.parking.validation.ParkingValidationPresenterFactory;
import app.ui.factory.VinEntryViewModel;
import app.ui.manuallocation.ManualLocationViewModel;
import app.ui.manuallocation.ManualLocationViewModel_Factory;
import app.ui.yardgate.YardGateModelFactory;
import app.ui.yardgate.YardViewModel;
import app.vehicle.fbout.FbOutFragment;
import app.vehicle.fbout.FbOutViewModel;
import app.vehicle.fbout.FbOutViewModelFactory;
import app.vehicle.gamadiaout.GamadiaOutFragment;
import app.vehicle.gamadiaout.GamadiaOutViewModel;
import app.vehicle.gamadiaout.GamadiaOutViewModelFactory;
import app.viewmodel.lane.LaneViewModel;
import app.viewmodel.lane.TransporterViewModelFactory;

/**
 * The app's component, written by hand in the shape Dagger generates (the processor does not run over this code):
 * application-wide bindings (AppModule, the api client, the session store, one MissionQueue and one AppDB for the
 * whole app), the view model map behind ViewModelFactory, and one injector per activity/fragment class, reached by
 * class through DispatchingAndroidInjector. DaggerAppComponent builds it.
 */
public class AppComponent implements AndroidInjector<BaseApp> {
  /**
   * Read only while initialize builds the Application and database providers.
   */
  private final AppModule appModule;

  /**
   * The app being injected; initialize wraps it in InstanceFactory, so every read of
   * seedInstanceProvider returns this same object.
   */
  private final BaseApp seedInstance;

  /**
   * Raw providers of the injector builders; getMapOfClassOfAndProviderOfFactoryOf puts each one
   * under its screen class with an unchecked cast.
   */
  private Provider baseAppBuilderProvider;
  private Provider facilityDialogFragmentBuilderProvider;
  // the screens the main menu opens
  private Provider postPDIInFragmentBuilderProvider;
  private Provider welteMexFragmentBuilderProvider;
  private Provider velbeNixParkingFragmentBuilderProvider;
  private Provider velbeNixReceivingFragmentBuilderProvider;
  private Provider inputPdiFragmentBuilderProvider;
  private Provider maintenanceFrgmBuilderProvider;
  /**
   * Like every Provider<ViewModel> field of this class, it ends up as a value of
   * getMapOfClassOfAndProviderOfViewModel under its view model class.
   */
  private Provider<ViewModel> postPDIInVMProvider;
  private Provider<ViewModel> welteMexFrgmVMProvider;
  private Provider<ViewModel> velbeNixViewModelProvider;
  private Provider<ViewModel> velbeNixWelteMexVMProvider;
  private Provider mainMenuFragmentBuilderProvider;
  // the screens that MessageDialogFragment and RootActivity join
  private Provider batteryMaintenanceFragmentBuilderProvider;
  private Provider buyOffInspectionFragmentBuilderProvider;
  private Provider changeLocationFragmentBuilderProvider;
  private Provider damageActivityBuilderProvider;
  private Provider fBInFragmentBuilderProvider;
  private Provider gamadiaInFragmentBuilderProvider;
  private Provider gateInBnaFragmentBuilderProvider;
  private Provider gateInFragmentBuilderProvider;
  private Provider generalMaintenanceFragmentBuilderProvider;
  private Provider lanePageFragmentBuilderProvider;
  private Provider loginActivityBuilderProvider;
  private Provider manualLocationFragmentBuilderProvider;
  private Provider oSActivityBuilderProvider;
  private Provider rootActivityBuilderProvider;
  private Provider scanDetailFragmentBuilderProvider;
  private Provider scanningLocationFragmentBuilderProvider;
  private Provider tyreMaintenanceFragmentBuilderProvider;
  private Provider vesselLoadingFragmentBuilderProvider;
  private Provider vesselLoadingPMSFragmentBuilderProvider;
  private Provider yardQuaroVoActivityBuilderProvider;
  private Provider yardQuaroVoBnaActivityBuilderProvider;
  private Provider backToPlantFragmentBuilderProvider;
  private Provider gamadiaOutFragmentBuilderProvider;
  private Provider gateInFenlaVikFragmentBuilderProvider;
  private Provider fbOutFragmentBuilderProvider;
  private Provider pdiOutFragmentBuilderProvider;
  private Provider parkingValidationFragmentBuilderProvider;
  private t.a.a_2<YardGateService> yardGateServiceProvider;
  private Provider<ViewModel> gateInViewModelProvider;
  private Provider<ViewModel> printTicketVMProvider;
  private Provider<ViewModel> fenlaVikViewModelProvider;
  private Provider<ViewModel> fbInViewModelProvider;
  private Provider<ViewModel> fbOutViewModelProvider;
  private Provider<ViewModel> gamadiaInViewModelProvider;
  private Provider<ViewModel> gamadiaOutViewModelProvider;
  private Provider<ViewModel> backToPlantViewModelProvider;
  private Provider<ViewModel> buyOffViewModelProvider;
  private Provider<ViewModel> changeLocationViewModelProvider;
  private Provider<ViewModel> manualLocationViewModelProvider;
  private Provider<ViewModel> locationViewModelProvider;
  private Provider<ViewModel> parkingValidationPresenterProvider;
  private Provider<ViewModel> pdiOutPresenterProvider;
  private Provider<ViewModel> yardViewModelProvider;
  private Provider<ViewModel> laneViewModelProvider;
  private Provider<ViewModel> vinEntryViewModelProvider;
  private Provider repairFragmentBuilderProvider;
  /**
   * The repository handed to the PIP damage, local damage, WelteMex, VelbeNix, VelbeNixWelteMex
   * and receiving view models.
   */
  private t.a.a_2<DamageRepository2> damageRepository2Provider;
  private Provider<ViewModel> pipDamageViewModelProvider;
  private Provider<ViewModel> localDamageViewModelProvider;
  private Provider<ViewModel> localDamagePmsViewModelProvider;
  private Provider<ViewModel> damageLocalActivityVMProvider;
  // receiving / hold release / new entry / maintenance / input PDI screens
  private Provider holdReleaseFragmentBuilderProvider;
  private Provider newEntryFragmentBuilderProvider;
  private Provider<ViewModel> holdReleaseVMProvider;
  private Provider<ViewModel> newEntryVMProvider;
  private Provider<ViewModel> maintenanceLookupViewModelProvider;
  private Provider<ViewModel> dialogListMaintenanceModuleVMProvider;
  private Provider<ViewModel> maintenanceFormViewModelProvider;
  private Provider<ViewModel> inputPdiVMProvider;
  private Provider repairGmDialogFragmentBuilderProvider;
  private Provider quaroVoFragmentBuilderProvider;
  private Provider minoNiaFragmentBuilderProvider;
  private Provider importVesselFragmentBuilderProvider;
  private Provider importVesselScreenBuilderProvider;
  private Provider exportVesselFragmentBuilderProvider;
  private Provider exportVSPMSFragmentBuilderProvider;
  private Provider printerStatusFragmentBuilderProvider;

  // the damage screens' activities and tabs, receiving, post PDI out, the maintenance duplicates dialog
  private Provider damageGMActivityBuilderProvider;
  private Provider damageLocalActivityBuilderProvider;
  private Provider damageGmFragmentBuilderProvider;
  private Provider gmDamageReportFragmentBuilderProvider;
  private Provider damageReportFragmentBuilderProvider;
  private Provider damageHistoryFragmentBuilderProvider;
  private Provider duplicateMaintenanceDialogBuilderProvider;
  private Provider scanListFragmentBuilderProvider;
  private Provider receivingFragmentBuilderProvider;
  private Provider velsaRenFragmentBuilderProvider;
  private Provider<ViewModel> receivingViewModelProvider;
  private Provider<ViewModel> velsaRenViewModelProvider;
  private Provider<ViewModel> vesselLoadingViewModelProvider;
  private Provider<ViewModel> vesselLoadingPMSVMProvider;
  /**
   * Wraps seedInstance; the Application provider is built on it.
   */
  private Provider<BaseApp> seedInstanceProvider;
  private t.a.a_2<Application> applicationProvider;
  /**
   * Wrapped in DoubleCheck, so one AppDB is made on the first get and returned from then on to
   * every factory that takes this provider.
   */
  private t.a.a_2<AppDB> databaseProvider;
  /**
   * A fresh LogHelper on every get; nothing in this class shares one.
   */
  private t.a.a_2<LogHelper> logHelperProvider;
  private t.a.a_2<ErrorMapper> errorMapperProvider;
  private t.a.a_2<ApiClient> apiClientProvider;
  private t.a.a_2<UserSessionStore> userSessionStoreProvider;
  /**
   * Also DoubleCheck: one MissionQueue for every view model factory that takes it.
   */
  private t.a.a_2<MissionQueue> missionQueueProvider;
  /**
   * Built by ApiClientConsumerFactory from the api client alone.
   */
  private t.a.a_2<PrefsHolder> prefsHolderProvider;
  private t.a.a_2<DamageRepository> damageRepositoryProvider;
  private t.a.a_2<GateStatusRepository> gateStatusRepositoryProvider;
  private t.a.a_2<VinRequestService> vinRequestServiceProvider;
  private t.a.a_2<ShipmentRepository> shipmentRepositoryProvider;
  private t.a.a_2<ShipmentDeliveryRepository> shipmentDeliveryRepositoryProvider;
  private t.a.a_2<PmsShipmentSync> pmsShipmentSyncProvider;
  private t.a.a_2<ShipmentSync> shipmentSyncProvider;
  /**
   * A fresh PrintHelper on each get, its logHelper filled from a fresh LogHelper.
   */
  private t.a.a_2<PrintHelper> printHelperProvider;

  private Provider<ViewModel> loginViewModelProvider;
  private Provider<ViewModel> osUrlViewModelProvider;
  private Provider<ViewModel> missionViewModelProvider;
  private Provider<ViewModel> transporterViewModelProvider;
  private Provider<ViewModel> loadPlanViewModelProvider;
  private Provider<ViewModel> maintenanceViewModelProvider;
  private Provider<ViewModel> facilityViewModelProvider;
  /**
   * Built from GmDamageViewModelFactory, whose get makes a new GmDamageViewModel each time.
   */
  private Provider<ViewModel> gmDamageViewModelProvider;
  private Provider<ViewModel> quaroVoVMProvider;
  private Provider<ViewModel> minoNiaViewModelProvider;
  private Provider<ViewModel> shipmentImportViewModelProvider;
  private Provider<ViewModel> importVesselVMProvider;
  private Provider<ViewModel> shipmentViewModelProvider;
  private Provider<ViewModel> exportVSPMSVMProvider;
  private Provider<ViewModel> printerStatusVMProvider;

  /**
   * Behind getViewModelFactory; a wrapper around ViewModelFactoryProvider with no caching of its
   * own.
   */
  private Provider<q.p.x_2.a_2> viewModelFactoryProvider;

  /**
   * initialize runs last, after both fields are set, because the Application and database
   * providers read appModule and seedInstance.
   */
  protected AppComponent(AppModule appModule, BaseApp seedInstance) {
    this.appModule = appModule;
    this.seedInstance = seedInstance;
    initialize();
  }

  // A javax.inject.Provider seen as t.a.a_2, the Provider type the hand-kept factories take.
  private static <T> t.a.a_2<T> provider(final Provider<?> delegate) {
    // Each get calls the delegate's get and casts unchecked, so no value is cached here and a
    // wrong type shows up only where the value is used.
    return () -> (T) delegate.get();
  }

  /**
   * Fields are read when each line runs: a provider passed to a factory constructor must already
   * be assigned, or that factory keeps null. Lambdas and
   * this::getMapOfClassOfAndProviderOfViewModel read fields only when called, so those need every
   * field set before their first get.
   */
  private void initialize() {
    // The injector builder providers take only the component, so they can come first.
    this.baseAppBuilderProvider = new BaseAppBuilderProvider(this);
    this.facilityDialogFragmentBuilderProvider = new FacilityDialogFragmentBuilderProvider(this);
    this.mainMenuFragmentBuilderProvider = new MainMenuFragmentBuilderProvider(this);
    this.repairGmDialogFragmentBuilderProvider = new RepairGmDialogFragmentBuilderProvider(this);
    this.quaroVoFragmentBuilderProvider = new QuaroVoFragmentBuilderProvider(this);
    this.minoNiaFragmentBuilderProvider = new MinoNiaFragmentBuilderProvider(this);
    this.importVesselFragmentBuilderProvider = new ImportVesselFragmentBuilderProvider(this);
    this.importVesselScreenBuilderProvider = new ImportVesselScreenBuilderProvider(this);
    this.exportVesselFragmentBuilderProvider = new ExportVesselFragmentBuilderProvider(this);
    this.exportVSPMSFragmentBuilderProvider = new ExportVSPMSFragmentBuilderProvider(this);
    this.printerStatusFragmentBuilderProvider = new PrinterStatusFragmentBuilderProvider(this);
    // InstanceFactory.create rejects a null app with NullPointerException.
    this.seedInstanceProvider = InstanceFactory.create(seedInstance);
    // ApplicationProvider reads the module and the app; it is not scoped here, so each get goes
    // back to it.
    this.applicationProvider = provider(new ApplicationProvider(appModule, seedInstanceProvider));
    // DoubleCheck around the database factory: the first get builds the AppDB under a lock, later
    // gets return the same one.
    this.databaseProvider = provider(DoubleCheck.provider(new DatabaseProvider(appModule, seedInstanceProvider)));
    // Method references: each get is a new object built with no dependencies.
    this.logHelperProvider = LogHelper::new;
    this.errorMapperProvider = ErrorMapper::new;
    // The api client needs only a LogHelper provider; the session store, PrefsHolder and every
    // repository factory below are handed this provider, so it must be set before them.
    this.apiClientProvider = provider(new ApiClientProvider(logHelperProvider));
    // UserSessionStoreFactory takes the database provider, so the single AppDB reaches the session
    // store as well.
    this.userSessionStoreProvider = provider(new UserSessionStoreFactory(logHelperProvider, apiClientProvider, databaseProvider));
    // The single MissionQueue that every view model factory taking one shares.
    this.missionQueueProvider = provider(DoubleCheck.provider(new MissionQueueFactory(logHelperProvider)));
    this.prefsHolderProvider = provider(new ApiClientConsumerFactory(apiClientProvider));
    this.gateStatusRepositoryProvider = provider(new GateStatusRepositoryFactory(logHelperProvider, apiClientProvider));
    this.vinRequestServiceProvider = provider(new VinRequestServiceFactory(logHelperProvider, apiClientProvider));
    // Of these four repository lines, only the shipment repository factory takes the Application;
    // the delivery repository takes just the api client and database.
    this.shipmentRepositoryProvider = provider(new ShipmentRepositoryFactory(logHelperProvider, apiClientProvider, databaseProvider, errorMapperProvider, applicationProvider));
    this.shipmentDeliveryRepositoryProvider = provider(new ShipmentDeliveryRepositoryFactory(apiClientProvider, databaseProvider));
    // The PMS shipment sync comes from MissionStoreFactory and the plain one from
    // SessionStoreFactory, both over the same four providers.
    this.pmsShipmentSyncProvider = provider(new MissionStoreFactory(logHelperProvider, apiClientProvider, databaseProvider, errorMapperProvider));
    this.shipmentSyncProvider = provider(new SessionStoreFactory(logHelperProvider, apiClientProvider, databaseProvider, errorMapperProvider));
    // Each get builds a PrintHelper and sets its logHelper from logHelperProvider as read at that
    // moment.
    this.printHelperProvider = () -> {
      PrintHelper printHelper = new PrintHelper();
      printHelper.logHelper = logHelperProvider.get();
      return printHelper;
    };
    // The LoginViewModel entry of the view model map is served by ReceiptViewModelFactory.
    this.loginViewModelProvider = new ReceiptViewModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    this.osUrlViewModelProvider = new OsUrlViewModelFactory(logHelperProvider, errorMapperProvider);
    // MissionViewModelFactory is the only factory of these first lines that takes both the session
    // store and the MissionQueue.
    this.missionViewModelProvider = new MissionViewModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider, missionQueueProvider);
    this.transporterViewModelProvider = new TransporterViewModelFactory2(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    // The load plan and maintenance factories take the same four providers, PrefsHolder among
    // them.
    this.loadPlanViewModelProvider = new LoadPlanViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, prefsHolderProvider);
    this.maintenanceViewModelProvider = new MaintenanceViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, prefsHolderProvider);
    this.facilityViewModelProvider = new FacilityViewModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    // Assigned here, after the first view models, because GmDamageViewModelFactory on the next
    // line is the first to take it.
    this.damageRepositoryProvider = provider(new MissionServiceFactory(logHelperProvider, apiClientProvider, databaseProvider, applicationProvider, errorMapperProvider));
    this.gmDamageViewModelProvider = new GmDamageViewModelFactory(damageRepositoryProvider, userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    // QuaroVoVmFactory goes through provider(), unlike the factories above, which are stored as
    // they are.
    this.quaroVoVMProvider = provider(new QuaroVoVmFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, gateStatusRepositoryProvider));
    // This lambda, like the other hand-written ones below, reads the provider fields each time it
    // runs and builds a new MinoNiaViewModel with four fields set.
    this.minoNiaViewModelProvider = () -> {
      MinoNiaViewModel viewModel = new MinoNiaViewModel();
      viewModel.logHelper = logHelperProvider.get();
      viewModel.errorMapper = errorMapperProvider.get();
      viewModel.missionQueue = missionQueueProvider.get();
      viewModel.vinRequestService = vinRequestServiceProvider.get();
      return viewModel;
    };
    // Two import vessel view models: this one takes the PMS shipment sync and the delivery
    // repository, the next the plain shipment sync and the shipment repository.
    this.shipmentImportViewModelProvider = provider(new ImportVesselViewModelFactory(pmsShipmentSyncProvider, logHelperProvider, errorMapperProvider, missionQueueProvider, applicationProvider, shipmentDeliveryRepositoryProvider));
    this.importVesselVMProvider = provider(new ImportVesselVMFactory(shipmentSyncProvider, logHelperProvider, errorMapperProvider, missionQueueProvider, applicationProvider, shipmentRepositoryProvider));
    this.shipmentViewModelProvider = provider(new ExportVesselVMFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, shipmentRepositoryProvider, applicationProvider));
    this.exportVSPMSVMProvider = provider(new ListFragmentFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, pmsShipmentSyncProvider, shipmentDeliveryRepositoryProvider, applicationProvider));
    this.printerStatusVMProvider = provider(new PrinterStatusVMFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, applicationProvider, printHelperProvider));
    // receiving / hold release / new entry / maintenance / input PDI screens
    this.holdReleaseFragmentBuilderProvider = new HoldReleaseFragmentBuilderProvider(this);
    this.newEntryFragmentBuilderProvider = new NewEntryFragmentBuilderProvider(this);
    // The hold release and new entry factories take the same four providers, VinRequestService
    // last.
    this.holdReleaseVMProvider = new HoldReleaseViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, vinRequestServiceProvider);
    this.newEntryVMProvider = new NewEntryViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, vinRequestServiceProvider);
    this.maintenanceLookupViewModelProvider = new MaintenanceLookupViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, prefsHolderProvider);
    // The duplicates dialog view model gets no PrefsHolder, unlike the lookup and form view models
    // beside it.
    this.dialogListMaintenanceModuleVMProvider = new DuplicateMaintenanceViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider);
    this.maintenanceFormViewModelProvider = new MaintenanceFormViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, prefsHolderProvider);
    // The bound method references evaluate their providers at this line, so all four must be
    // non-null here, and a later reassignment would not reach this factory.
    this.inputPdiVMProvider = new InputPdiVmFactory(logHelperProvider::get, errorMapperProvider::get, missionQueueProvider::get, vinRequestServiceProvider::get);
    // PIP damage screen (DamageActivity): its repository, view model and the repair dialog's injector
    this.damageRepository2Provider = provider(new MissionRepositoryFactory(logHelperProvider, apiClientProvider, databaseProvider, applicationProvider, errorMapperProvider));
    // ProviderFactory serves the app.yard.handlers.DamageViewModel entry with DamageRepository2,
    // the session store, LogHelper, ErrorMapper and the Application.
    this.pipDamageViewModelProvider = new ProviderFactory(damageRepository2Provider, userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    this.repairFragmentBuilderProvider = new RepairFragmentBuilderProvider(this);
    // offline damage screen (DamageLocalActivity): the PIP/port damage kept on the device, and the activity's own events
    this.localDamageViewModelProvider = (Provider) new app.vehicle.damage.DamageViewModelFactory(damageRepository2Provider, logHelperProvider, errorMapperProvider, applicationProvider);
    this.localDamagePmsViewModelProvider = (Provider) new app.damage.DamageViewModelFactory(damageRepositoryProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    // Builds a DamageLocalActivityVM with its four fields set; unlike the damage factories above
    // it takes no repository.
    this.damageLocalActivityVMProvider = () -> {
      DamageLocalActivityVM vm = new DamageLocalActivityVM();
      vm.userRepo = userSessionStoreProvider.get();
      vm.logHelper = logHelperProvider.get();
      vm.errorMapper = errorMapperProvider.get();
      vm.app = applicationProvider.get();
      return vm;
    };
    // gate / FB / location / yard screens
    this.backToPlantFragmentBuilderProvider = new BackToPlantFragmentBuilderProvider(this);
    this.gamadiaOutFragmentBuilderProvider = new GamadiaOutFragmentBuilderProvider(this);
    this.gateInFenlaVikFragmentBuilderProvider = new GateInFenlaVikFragmentBuilderProvider(this);
    this.fbOutFragmentBuilderProvider = new FbOutFragmentBuilderProvider(this);
    this.pdiOutFragmentBuilderProvider = new PdiOutFragmentBuilderProvider(this);
    this.parkingValidationFragmentBuilderProvider = new ParkingValidationFragmentBuilderProvider(this);
    this.yardGateServiceProvider = provider(new YardGateServiceFactory(logHelperProvider, apiClientProvider));
    // The gate-in and print ticket factories each get their own StatusFactory wrapper; the two
    // share only the api client provider under it.
    this.gateInViewModelProvider = new GateInViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new StatusFactory(apiClientProvider)), printHelperProvider);
    this.printTicketVMProvider = new PrintTicketVMFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new StatusFactory(apiClientProvider)), printHelperProvider);
    // A second GateStatusRepositoryFactory wrapper, separate from gateStatusRepositoryProvider,
    // built over the same LogHelper and api client providers.
    this.fenlaVikViewModelProvider = new FenlaVikViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new GateStatusRepositoryFactory(logHelperProvider, apiClientProvider)));
    // The FB-in and Gamadia-in factories both take damageRepositoryProvider next to their own api
    // client wrapper.
    this.fbInViewModelProvider = (Provider) new FbInViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new ClientWrapperFactory(apiClientProvider)), damageRepositoryProvider);
    this.fbOutViewModelProvider = new FbOutViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new GateRepoFactory(apiClientProvider)));
    this.gamadiaInViewModelProvider = new app.ui.damage.DamageViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new SessionHolderFactory(apiClientProvider)), damageRepositoryProvider);
    this.gamadiaOutViewModelProvider = new GamadiaOutViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new TokenFactory(apiClientProvider)));
    this.backToPlantViewModelProvider = (Provider) new BackToPlantViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new ApiClientHolderFactory(apiClientProvider)));
    this.buyOffViewModelProvider = new a.a.a.a.a.buyoffinspection.PresenterFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new ApiClientWrapperFactory(logHelperProvider, apiClientProvider)), damageRepositoryProvider, applicationProvider);
    this.changeLocationViewModelProvider = new ChangeLocationViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, printHelperProvider, provider(new ApiClientBoxFactory(logHelperProvider, apiClientProvider)));
    // ManualLocationViewModel_Factory takes the repository provider first, then LogHelper,
    // ErrorMapper, MissionQueue and PrintHelper; the location and parking validation factories
    // below use the same order.
    this.manualLocationViewModelProvider = (Provider) new ManualLocationViewModel_Factory(provider(new ApiClientCarrierFactory(logHelperProvider, apiClientProvider, errorMapperProvider, databaseProvider)), logHelperProvider, errorMapperProvider, missionQueueProvider, printHelperProvider);
    this.locationViewModelProvider = new LocationViewModelFactory(provider(new ReportFactory(logHelperProvider, apiClientProvider, errorMapperProvider, databaseProvider)), logHelperProvider, errorMapperProvider, missionQueueProvider, printHelperProvider);
    this.parkingValidationPresenterProvider = new ParkingValidationPresenterFactory(provider(new ClientWrapperHolderFactory(logHelperProvider, apiClientProvider, errorMapperProvider, databaseProvider)), logHelperProvider, errorMapperProvider, missionQueueProvider, printHelperProvider);
    this.pdiOutPresenterProvider = new PdiOutPresenterFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new ApiClientStoreFactory(apiClientProvider, errorMapperProvider)));
    // The yard and lane factories take the same five providers, yardGateServiceProvider last.
    this.yardViewModelProvider = new YardGateModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider, yardGateServiceProvider);
    this.laneViewModelProvider = new TransporterViewModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider, yardGateServiceProvider);
    // VinEntryViewModel is built with its no-argument constructor; no dependency is given to it
    // here.
    this.vinEntryViewModelProvider = VinEntryViewModel::new;
    // These builder providers take only the component, so their place after the view model
    // providers does not matter.
    this.batteryMaintenanceFragmentBuilderProvider = new BatteryMaintenanceFragmentBuilderProvider(this);
    this.buyOffInspectionFragmentBuilderProvider = new BuyOffInspectionFragmentBuilderProvider(this);
    this.changeLocationFragmentBuilderProvider = new ChangeLocationFragmentBuilderProvider(this);
    this.damageActivityBuilderProvider = new DamageActivityBuilderProvider(this);
    this.fBInFragmentBuilderProvider = new FBInFragmentBuilderProvider(this);
    this.gamadiaInFragmentBuilderProvider = new GamadiaInFragmentBuilderProvider(this);
    this.gateInBnaFragmentBuilderProvider = new GateInBnaFragmentBuilderProvider(this);
    this.gateInFragmentBuilderProvider = new GateInFragmentBuilderProvider(this);
    this.generalMaintenanceFragmentBuilderProvider = new GeneralMaintenanceFragmentBuilderProvider(this);
    this.lanePageFragmentBuilderProvider = new LanePageFragmentBuilderProvider(this);
    this.loginActivityBuilderProvider = new LoginActivityBuilderProvider(this);
    this.manualLocationFragmentBuilderProvider = new ManualLocationFragmentBuilderProvider(this);
    this.oSActivityBuilderProvider = new OSActivityBuilderProvider(this);
    this.rootActivityBuilderProvider = new RootActivityBuilderProvider(this);
    this.scanDetailFragmentBuilderProvider = new ScanDetailFragmentBuilderProvider(this);
    this.scanningLocationFragmentBuilderProvider = new ScanningLocationFragmentBuilderProvider(this);
    this.tyreMaintenanceFragmentBuilderProvider = new TyreMaintenanceFragmentBuilderProvider(this);
    this.vesselLoadingFragmentBuilderProvider = new VesselLoadingFragmentBuilderProvider(this);
    this.vesselLoadingPMSFragmentBuilderProvider = new VesselLoadingPMSFragmentBuilderProvider(this);
    this.yardQuaroVoActivityBuilderProvider = new YardQuaroVoActivityBuilderProvider(this);
    this.yardQuaroVoBnaActivityBuilderProvider = new YardQuaroVoBnaActivityBuilderProvider(this);
    this.postPDIInFragmentBuilderProvider = new PostPDIInFragmentBuilderProvider(this);
    this.welteMexFragmentBuilderProvider = new WelteMexFragmentBuilderProvider(this);
    this.velbeNixParkingFragmentBuilderProvider = new VelbeNixParkingFragmentBuilderProvider(this);
    this.velbeNixReceivingFragmentBuilderProvider = new VelbeNixReceivingFragmentBuilderProvider(this);
    this.inputPdiFragmentBuilderProvider = new InputPdiFragmentBuilderProvider(this);
    this.maintenanceFrgmBuilderProvider = new MaintenanceFrgmBuilderProvider(this);
    // The post PDI-in factory gets its repository through ScreenRepoFactory over LogHelper, the
    // api client and the database.
    this.postPDIInVMProvider = new app.ui.postpdiin.PostPDIInViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, provider(new app.damage.sync.ScreenRepoFactory(logHelperProvider, apiClientProvider, databaseProvider)));
    // The WelteMex and VelbeNixWelteMex factories take PrintHelper as well; the VelbeNix factory
    // on the next line takes the same set without it.
    this.welteMexFrgmVMProvider = new app.weltemex.factory.WelteMexVmFactory(damageRepository2Provider, logHelperProvider, errorMapperProvider, missionQueueProvider, vinRequestServiceProvider, printHelperProvider, applicationProvider);
    this.velbeNixViewModelProvider = new app.velbenix.VelbeNixViewModelFactory(damageRepository2Provider, logHelperProvider, errorMapperProvider, missionQueueProvider, vinRequestServiceProvider, applicationProvider);
    this.velbeNixWelteMexVMProvider = (Provider) new app.welmerio.VelbeNixWelteMexVMFactory(damageRepository2Provider, logHelperProvider, errorMapperProvider, missionQueueProvider, vinRequestServiceProvider, printHelperProvider, applicationProvider);
    this.damageGMActivityBuilderProvider = new DamageGMActivityBuilderProvider(this);
    this.damageLocalActivityBuilderProvider = new DamageLocalActivityBuilderProvider(this);
    this.damageGmFragmentBuilderProvider = new DamageGmFragmentBuilderProvider(this);
    this.gmDamageReportFragmentBuilderProvider = new GmDamageReportFragmentBuilderProvider(this);
    this.damageReportFragmentBuilderProvider = new DamageReportFragmentBuilderProvider(this);
    this.damageHistoryFragmentBuilderProvider = new DamageHistoryFragmentBuilderProvider(this);
    this.duplicateMaintenanceDialogBuilderProvider = new DuplicateMaintenanceDialogBuilderProvider(this);
    this.scanListFragmentBuilderProvider = new ScanListFragmentBuilderProvider(this);
    this.receivingFragmentBuilderProvider = new ReceivingFragmentBuilderProvider(this);
    this.velsaRenFragmentBuilderProvider = new VelsaRenFragmentBuilderProvider(this);
    // Builds a ReceivingViewModel around DamageRepository2 and sets its four fields, vehicleRepo
    // taking the VinRequestService.
    this.receivingViewModelProvider = () -> {
      app.receiving.viewmodel.ReceivingViewModel viewModel = new app.receiving.viewmodel.ReceivingViewModel(damageRepository2Provider.get());
      viewModel.logHelper = logHelperProvider.get();
      viewModel.errorMapper = errorMapperProvider.get();
      viewModel.missionQueue = missionQueueProvider.get();
      viewModel.vehicleRepo = vinRequestServiceProvider.get();
      return viewModel;
    };
    // A new VelsaRenViewModel on each get, given the plain shipment sync rather than the PMS one.
    this.velsaRenViewModelProvider = () -> {
      app.velsaren.VelsaRenViewModel viewModel = new app.velsaren.VelsaRenViewModel();
      viewModel.logHelper = logHelperProvider.get();
      viewModel.errorMapper = errorMapperProvider.get();
      viewModel.missionQueue = missionQueueProvider.get();
      viewModel.shipmentSync = shipmentSyncProvider.get();
      return viewModel;
    };
    // The vessel loading provider takes the shipment repository; the PMS one on the next line
    // takes the PMS shipment sync and the delivery repository instead.
    this.vesselLoadingViewModelProvider = (Provider) new app.shipment2.ShipmentProvider(logHelperProvider, errorMapperProvider, missionQueueProvider, shipmentRepositoryProvider);
    this.vesselLoadingPMSVMProvider = (Provider) new app.factory.DamageVmFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, pmsShipmentSyncProvider, shipmentDeliveryRepositoryProvider);
    // Builds a new map on every get and reads the view model provider fields only then, so each of
    // them must be assigned before the factory first asks for the map.
    final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider = this::getMapOfClassOfAndProviderOfViewModel;
    // getViewModelFactory, and through it both inject helpers, go through this provider.
    this.viewModelFactoryProvider = provider(new ViewModelFactoryProvider(viewModelMapProvider));
  }

  /**
   * Each call builds a new LinkedHashMap keyed by the exact screen class and wraps it read-only.
   * Classes with the same simple name, such as the two GateInFragment or ImportVesselFragment
   * classes, are distinct keys with their own builders; a subclass gets no injector unless it has
   * its own entry.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(BaseApp.class, (Provider) baseAppBuilderProvider);
    map.put(FacilityDialogFragment.class, (Provider) facilityDialogFragmentBuilderProvider);
    map.put(app.ui.postpdiin.PostPDIInFragment.class, (Provider) postPDIInFragmentBuilderProvider);
    map.put(app.weltemex.factory.WelteMexFragment.class, (Provider) welteMexFragmentBuilderProvider);
    map.put(app.welmerio.VelbeNixParkingFragment.class, (Provider) velbeNixParkingFragmentBuilderProvider);
    map.put(app.velbenix.VelbeNixReceivingFragment.class, (Provider) velbeNixReceivingFragmentBuilderProvider);
    map.put(app.ui.inputpdi.InputPdiFragment.class, (Provider) inputPdiFragmentBuilderProvider);
    map.put(app.maintenance.MaintenanceFrgm.class, (Provider) maintenanceFrgmBuilderProvider);
    map.put(MainMenuFragment.class, (Provider) mainMenuFragmentBuilderProvider);
    map.put(app.maintenance.form.BatteryMaintenanceFragment.class, (Provider) batteryMaintenanceFragmentBuilderProvider);
    map.put(a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment.class, (Provider) buyOffInspectionFragmentBuilderProvider);
    map.put(app.changelocation.ChangeLocationFragment.class, (Provider) changeLocationFragmentBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.pip_damage.DamageActivity.class, (Provider) damageActivityBuilderProvider);
    map.put(app.fbin.FBInFragment.class, (Provider) fBInFragmentBuilderProvider);
    map.put(app.ui.damage.GamadiaInFragment.class, (Provider) gamadiaInFragmentBuilderProvider);
    map.put(a.a.a.a.a.gatein.GateInFragment.class, (Provider) gateInBnaFragmentBuilderProvider);
    map.put(app.gatein.GateInFragment.class, (Provider) gateInFragmentBuilderProvider);
    map.put(app.maintenance2.GeneralMaintenanceFragment.class, (Provider) generalMaintenanceFragmentBuilderProvider);
    map.put(app.ui.factory.LanePageFragment.class, (Provider) lanePageFragmentBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.com_login.LoginActivity.class, (Provider) loginActivityBuilderProvider);
    map.put(app.ui.manuallocation.ManualLocationFragment.class, (Provider) manualLocationFragmentBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.com_operationSite.OSActivity.class, (Provider) oSActivityBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.com_root.RootActivity.class, (Provider) rootActivityBuilderProvider);
    map.put(app.damage.ScanDetailFragment.class, (Provider) scanDetailFragmentBuilderProvider);
    map.put(app.location.ScanningLocationFragment.class, (Provider) scanningLocationFragmentBuilderProvider);
    map.put(app.loadplan.TyreMaintenanceFragment.class, (Provider) tyreMaintenanceFragmentBuilderProvider);
    map.put(app.shipment2.VesselLoadingFragment.class, (Provider) vesselLoadingFragmentBuilderProvider);
    map.put(app.factory.VesselLoadingPMSFragment.class, (Provider) vesselLoadingPMSFragmentBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity.class, (Provider) yardQuaroVoActivityBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity.class, (Provider) yardQuaroVoBnaActivityBuilderProvider);
    map.put(BackToPlantFragment.class, (Provider) backToPlantFragmentBuilderProvider);
    map.put(GamadiaOutFragment.class, (Provider) gamadiaOutFragmentBuilderProvider);
    map.put(GateInFenlaVikFragment.class, (Provider) gateInFenlaVikFragmentBuilderProvider);
    map.put(FbOutFragment.class, (Provider) fbOutFragmentBuilderProvider);
    map.put(PdiOutFragment.class, (Provider) pdiOutFragmentBuilderProvider);
    map.put(ParkingValidationFragment.class, (Provider) parkingValidationFragmentBuilderProvider);
    map.put(RepairFragment.class, (Provider) repairFragmentBuilderProvider);
    map.put(HoldReleaseFragment.class, (Provider) holdReleaseFragmentBuilderProvider);
    map.put(NewEntryFragment.class, (Provider) newEntryFragmentBuilderProvider);
    map.put(RepairGmDialogFragment.class, (Provider) repairGmDialogFragmentBuilderProvider);
    map.put(QuaroVoFragment.class, (Provider) quaroVoFragmentBuilderProvider);
    map.put(MinoNiaFragment.class, (Provider) minoNiaFragmentBuilderProvider);
    map.put(app.mobile.core.ui.fragment.importvessel.ImportVesselFragment.class, (Provider) importVesselFragmentBuilderProvider);
    map.put(app.shipment.vsimport.ImportVesselFragment.class, (Provider) importVesselScreenBuilderProvider);
    map.put(ExportVesselFragment.class, (Provider) exportVesselFragmentBuilderProvider);
    map.put(ExportVSPMSFragment.class, (Provider) exportVSPMSFragmentBuilderProvider);
    map.put(PrinterStatusFragment.class, (Provider) printerStatusFragmentBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity.class, (Provider) damageGMActivityBuilderProvider);
    map.put(com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity.class, (Provider) damageLocalActivityBuilderProvider);
    map.put(app.gm.damage.DamageGmFragment.class, (Provider) damageGmFragmentBuilderProvider);
    map.put(app.damage.gm.DamageReportFragment.class, (Provider) gmDamageReportFragmentBuilderProvider);
    map.put(app.ui.damagereport.DamageReportFragment.class, (Provider) damageReportFragmentBuilderProvider);
    map.put(app.damage.pip.DamageHistoryFragment.class, (Provider) damageHistoryFragmentBuilderProvider);
    map.put(app.maintenance.dialog.DuplicateMaintenanceDialog.class, (Provider) duplicateMaintenanceDialogBuilderProvider);
    map.put(app.vehicle.damage.ScanListFragment.class, (Provider) scanListFragmentBuilderProvider);
    map.put(app.receiving.viewmodel.ReceivingFragment.class, (Provider) receivingFragmentBuilderProvider);
    map.put(app.velsaren.VelsaRenFragment.class, (Provider) velsaRenFragmentBuilderProvider);
    return Collections.unmodifiableMap(map);
  }

  /**
   * Keyed by view model class: five different DamageViewModel classes each have their own
   * provider, so the key's package decides which factory and repository a screen gets.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(LoginViewModel.class, loginViewModelProvider);
    map.put(OsUrlViewModel.class, osUrlViewModelProvider);
    map.put(MissionViewModel.class, missionViewModelProvider);
    map.put(TransporterViewModel.class, transporterViewModelProvider);
    map.put(LoadPlanViewModel.class, loadPlanViewModelProvider);
    map.put(MaintenanceViewModel.class, maintenanceViewModelProvider);
    map.put(FacilityViewModel.class, facilityViewModelProvider);
    map.put(app.ui.postpdiin.PostPDIInVM.class, postPDIInVMProvider);
    map.put(com.pelvaro.vits.ui.fragment.pip_receiving_parking.WelteMexFrgmVM.class, welteMexFrgmVMProvider);
    map.put(app.velbenix.VelbeNixViewModel.class, velbeNixViewModelProvider);
    map.put(app.welmerio.VelbeNixWelteMexVM.class, velbeNixWelteMexVMProvider);
    map.put(GateInViewModel.class, gateInViewModelProvider);
    map.put(PrintTicketVM.class, printTicketVMProvider);
    map.put(FenlaVikViewModel.class, fenlaVikViewModelProvider);
    map.put(FbInViewModel.class, fbInViewModelProvider);
    map.put(FbOutViewModel.class, fbOutViewModelProvider);
    // Keyed by app.ui.damage.DamageViewModel, built from the provider named for the Gamadia-in
    // screen.
    map.put(app.ui.damage.DamageViewModel.class, gamadiaInViewModelProvider);
    map.put(GamadiaOutViewModel.class, gamadiaOutViewModelProvider);
    map.put(BackToPlantViewModel.class, backToPlantViewModelProvider);
    // The buy-off inspection entry: its key is the DamageViewModel of the buyoffinspection
    // package, served by PresenterFactory.
    map.put(a.a.a.a.a.buyoffinspection.DamageViewModel.class, buyOffViewModelProvider);
    map.put(ChangeLocationViewModel.class, changeLocationViewModelProvider);
    map.put(ManualLocationViewModel.class, manualLocationViewModelProvider);
    map.put(LocationViewModel.class, locationViewModelProvider);
    // ParkingValidationPresenter and PdiOutPresenter are ViewModel subclasses, as the key type
    // requires, and are made through the same factory as the view models.
    map.put(ParkingValidationPresenter.class, parkingValidationPresenterProvider);
    map.put(PdiOutPresenter.class, pdiOutPresenterProvider);
    map.put(YardViewModel.class, yardViewModelProvider);
    map.put(LaneViewModel.class, laneViewModelProvider);
    map.put(VinEntryViewModel.class, vinEntryViewModelProvider);
    map.put(app.yard.handlers.DamageViewModel.class, pipDamageViewModelProvider);
    map.put(app.vehicle.damage.DamageViewModel.class, localDamageViewModelProvider);
    map.put(app.damage.DamageViewModel.class, localDamagePmsViewModelProvider);
    map.put(DamageLocalActivityVM.class, damageLocalActivityVMProvider);
    map.put(HoldReleaseVM.class, holdReleaseVMProvider);
    map.put(NEWEntryVM.class, newEntryVMProvider);
    map.put(MaintenanceLookupViewModel.class, maintenanceLookupViewModelProvider);
    map.put(DialogListMaintenanceModuleVM.class, dialogListMaintenanceModuleVMProvider);
    map.put(MaintenanceFormViewModel.class, maintenanceFormViewModelProvider);
    map.put(InputPDIVM.class, inputPdiVMProvider);
    map.put(GmDamageViewModel.class, gmDamageViewModelProvider);
    map.put(QuaroVoVM.class, quaroVoVMProvider);
    map.put(MinoNiaViewModel.class, minoNiaViewModelProvider);
    map.put(ShipmentImportViewModel.class, shipmentImportViewModelProvider);
    map.put(ImportVesselVM.class, importVesselVMProvider);
    map.put(ShipmentViewModel.class, shipmentViewModelProvider);
    map.put(ExportVSPMSVM.class, exportVSPMSVMProvider);
    map.put(PrinterStatusVM.class, printerStatusVMProvider);
    map.put(app.receiving.viewmodel.ReceivingViewModel.class, receivingViewModelProvider);
    map.put(app.velsaren.VelsaRenViewModel.class, velsaRenViewModelProvider);
    map.put(app.shipment2.VesselLoadingViewModel.class, vesselLoadingViewModelProvider);
    map.put(app.factory.VesselLoadingPMSVM.class, vesselLoadingPMSVMProvider);
    return Collections.unmodifiableMap(map);
  }

  /**
   * A new DispatchingAndroidInjector over a freshly built class map and an empty name-keyed map on
   * each call; the type argument only labels it, since every kind of instance is looked up in the
   * same map.
   */
  private <T> DispatchingAndroidInjector<T> getDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Entry point for the app: the same work the BaseApp injector does.
   */
  @Override
  public void inject(BaseApp arg0) {
    injectBaseApp(arg0);
  }

  /**
   * Sets the five injectors of the app's DaggerApplication base, each a separate object over the
   * same class map, then marks the app as injected; the Fragment one is typed for platform
   * android.app fragments, while activities that host androidx fragments get their own injector
   * below.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, this.<Activity>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, this.<BroadcastReceiver>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, this.<Fragment>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, this.<Service>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, this.<ContentProvider>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Asks the provider on every call; whether callers share one factory depends on what
   * ViewModelFactoryProvider returns.
   */
  q.p.x_2.a_2 getViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  /**
   * Activities get only the view model factory; no LogHelper is injected into them.
   */
  private void injectBaseActivity(BaseActivity instance) {
    instance.factory = getViewModelFactory();
  }

  /**
   * Fragments get the factory and a LogHelper made for this injection alone.
   */
  private void injectBaseFragment(BaseFragment instance) {
    instance.factory = getViewModelFactory();
    instance.logHelper = logHelperProvider.get();
  }

  // ---- injectors, one per class (builder + the injector it builds)

  final class BaseAppBuilder extends BaseAppInjector.Builder_ {
    private BaseApp seedInstance;

    /**
     * The argument is ignored; like every builder in this class, it starts empty and waits for
     * seedInstance.
     */
    BaseAppBuilder(Object unused) {
    }

    /**
     * checkNotNull throws NullPointerException on a null app, so the seed is never null once set.
     */
    @Override
    public void seedInstance(BaseApp arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if seedInstance was not called first;
     * the injector built does not keep the seed and works on whatever inject is given.
     */
    @Override
    public BaseAppInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, BaseApp.class);
      return new BaseAppInjectorImpl();
    }
  }

  /**
   * Runs the same member injection as the component's own inject(BaseApp), so the app receives
   * fresh dispatching injectors again.
   */
  private final class BaseAppInjectorImpl implements BaseAppInjector {
    @Override
    public void inject(BaseApp arg0) {
      injectBaseApp(arg0);
    }
  }

  final class FacilityDialogFragmentBuilder extends FacilityDialogFragmentInjector.Builder_ {
    /**
     * Held only so that build can check it was set.
     */
    private FacilityDialogFragment seedInstance;

    FacilityDialogFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(FacilityDialogFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FacilityDialogFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, FacilityDialogFragment.class);
      // A new injector object on every build; it holds no state, so each injection is independent.
      return new FacilityDialogFragmentInjectorImpl();
    }
  }

  /**
   * A FacilityDialogFragment receives the view model factory and a LogHelper, nothing else.
   */
  private final class FacilityDialogFragmentInjectorImpl implements FacilityDialogFragmentInjector {
    @Override
    public void inject(FacilityDialogFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class MainMenuFragmentBuilder extends MainMenuFragmentInjector.Builder_ {
    private MainMenuFragment seedInstance;

    MainMenuFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(MainMenuFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MainMenuFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, MainMenuFragment.class);
      return new MainMenuFragmentInjectorImpl();
    }
  }

  /**
   * MainMenuFragment is injected like the other plain fragments: the shared factory and a new
   * LogHelper.
   */
  private final class MainMenuFragmentInjectorImpl implements MainMenuFragmentInjector {
    @Override
    public void inject(MainMenuFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class QuaroVoFragmentBuilder extends QuaroVoFragmentInjector.Builder_ {
    private QuaroVoFragment seedInstance;

    QuaroVoFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(QuaroVoFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public QuaroVoFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, QuaroVoFragment.class);
      return new QuaroVoFragmentInjectorImpl();
    }
  }

  /**
   * The fragment's view model is not created here; the injected factory builds it later, on
   * request.
   */
  private final class QuaroVoFragmentInjectorImpl implements QuaroVoFragmentInjector {
    @Override
    public void inject(QuaroVoFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class MinoNiaFragmentBuilder extends MinoNiaFragmentInjector.Builder_ {
    private MinoNiaFragment seedInstance;

    MinoNiaFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(MinoNiaFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MinoNiaFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, MinoNiaFragment.class);
      return new MinoNiaFragmentInjectorImpl();
    }
  }

  /**
   * The LogHelper given here is never the one any view model holds, because logHelperProvider
   * makes a new one on each get.
   */
  private final class MinoNiaFragmentInjectorImpl implements MinoNiaFragmentInjector {
    @Override
    public void inject(MinoNiaFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class ImportVesselFragmentBuilder extends ImportVesselFragmentInjector.Builder_ {
    private app.mobile.core.ui.fragment.importvessel.ImportVesselFragment seedInstance;

    ImportVesselFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.mobile.core.ui.fragment.importvessel.ImportVesselFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ImportVesselFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.mobile.core.ui.fragment.importvessel.ImportVesselFragment.class);
      return new ImportVesselFragmentInjectorImpl();
    }
  }

  /**
   * For the ImportVesselFragment of app.mobile.core.ui.fragment.importvessel; the same-named class
   * in app.shipment.vsimport has the separate builder that follows.
   */
  private final class ImportVesselFragmentInjectorImpl implements ImportVesselFragmentInjector {
    @Override
    public void inject(app.mobile.core.ui.fragment.importvessel.ImportVesselFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class ImportVesselScreenBuilder extends ImportVesselScreenInjector.Builder_ {
    private app.shipment.vsimport.ImportVesselFragment seedInstance;

    ImportVesselScreenBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.shipment.vsimport.ImportVesselFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ImportVesselScreenInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.shipment.vsimport.ImportVesselFragment.class);
      return new ImportVesselScreenInjectorImpl();
    }
  }

  /**
   * Named ImportVesselScreen, but keyed by app.shipment.vsimport.ImportVesselFragment.
   */
  private final class ImportVesselScreenInjectorImpl implements ImportVesselScreenInjector {
    @Override
    public void inject(app.shipment.vsimport.ImportVesselFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class ExportVesselFragmentBuilder extends ExportVesselFragmentInjector.Builder_ {
    private ExportVesselFragment seedInstance;

    ExportVesselFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(ExportVesselFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ExportVesselFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, ExportVesselFragment.class);
      return new ExportVesselFragmentInjectorImpl();
    }
  }

  /**
   * ExportVesselFragment from app.shipment, injected with the factory and a LogHelper.
   */
  private final class ExportVesselFragmentInjectorImpl implements ExportVesselFragmentInjector {
    @Override
    public void inject(ExportVesselFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class ExportVSPMSFragmentBuilder extends ExportVSPMSFragmentInjector.Builder_ {
    private ExportVSPMSFragment seedInstance;

    ExportVSPMSFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(ExportVSPMSFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ExportVSPMSFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, ExportVSPMSFragment.class);
      return new ExportVSPMSFragmentInjectorImpl();
    }
  }

  private final class ExportVSPMSFragmentInjectorImpl implements ExportVSPMSFragmentInjector {
    @Override
    public void inject(ExportVSPMSFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class PrinterStatusFragmentBuilder extends PrinterStatusFragmentInjector.Builder_ {
    private PrinterStatusFragment seedInstance;

    PrinterStatusFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(PrinterStatusFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PrinterStatusFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrinterStatusFragment.class);
      return new PrinterStatusFragmentInjectorImpl();
    }
  }

  /**
   * PrinterStatusFragment takes no PrintHelper here; printHelperProvider only reaches view model
   * factories.
   */
  private final class PrinterStatusFragmentInjectorImpl implements PrinterStatusFragmentInjector {
    @Override
    public void inject(PrinterStatusFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class RepairGmDialogFragmentBuilder extends RepairGmDialogFragmentInjector.Builder_ {
    private RepairGmDialogFragment seedInstance;

    RepairGmDialogFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(RepairGmDialogFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RepairGmDialogFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, RepairGmDialogFragment.class);
      return new RepairGmDialogFragmentInjectorImpl();
    }
  }

  /**
   * The GM repair dialog is injected as a BaseFragment, so it must be one for this call to
   * compile.
   */
  private final class RepairGmDialogFragmentInjectorImpl implements RepairGmDialogFragmentInjector {
    @Override
    public void inject(RepairGmDialogFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  // ---- receiving / hold release / new entry screens

  final class HoldReleaseFragmentBuilder extends HoldReleaseFragmentInjector.Builder_ {
    private HoldReleaseFragment seedInstance;

    HoldReleaseFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(HoldReleaseFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public HoldReleaseFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, HoldReleaseFragment.class);
      return new HoldReleaseFragmentInjectorImpl();
    }
  }

  /**
   * HoldReleaseFragment from app.ui.holdrelease; only the two BaseFragment fields are written.
   */
  private final class HoldReleaseFragmentInjectorImpl implements HoldReleaseFragmentInjector {
    @Override
    public void inject(HoldReleaseFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class NewEntryFragmentBuilder extends NewEntryFragmentInjector.Builder_ {
    private NewEntryFragment seedInstance;

    NewEntryFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(NewEntryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public NewEntryFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, NewEntryFragment.class);
      return new NewEntryFragmentInjectorImpl();
    }
  }

  private final class NewEntryFragmentInjectorImpl implements NewEntryFragmentInjector {
    @Override
    public void inject(NewEntryFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class RepairFragmentBuilder extends RepairFragmentInjector.Builder_ {
    private RepairFragment seedInstance;

    RepairFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(RepairFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RepairFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, RepairFragment.class);
      return new RepairFragmentInjectorImpl();
    }
  }

  /**
   * RepairFragment from app.repair, injected the same way as the GM repair dialog.
   */
  private final class RepairFragmentInjectorImpl implements RepairFragmentInjector {
    @Override
    public void inject(RepairFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  // ---- gate / FB / location / yard screens

  final class BackToPlantFragmentBuilder extends BackToPlantFragmentInjector.Builder_ {
    private BackToPlantFragment seedInstance;

    BackToPlantFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(BackToPlantFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public BackToPlantFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, BackToPlantFragment.class);
      return new BackToPlantFragmentInjectorImpl();
    }
  }

  private final class BackToPlantFragmentInjectorImpl implements BackToPlantFragmentInjector {
    @Override
    public void inject(BackToPlantFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class GamadiaOutFragmentBuilder extends GamadiaOutFragmentInjector.Builder_ {
    private GamadiaOutFragment seedInstance;

    GamadiaOutFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(GamadiaOutFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GamadiaOutFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, GamadiaOutFragment.class);
      return new GamadiaOutFragmentInjectorImpl();
    }
  }

  private final class GamadiaOutFragmentInjectorImpl implements GamadiaOutFragmentInjector {
    @Override
    public void inject(GamadiaOutFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class GateInFenlaVikFragmentBuilder extends GateInFenlaVikFragmentInjector.Builder_ {
    private GateInFenlaVikFragment seedInstance;

    GateInFenlaVikFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(GateInFenlaVikFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GateInFenlaVikFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, GateInFenlaVikFragment.class);
      return new GateInFenlaVikFragmentInjectorImpl();
    }
  }

  private final class GateInFenlaVikFragmentInjectorImpl implements GateInFenlaVikFragmentInjector {
    @Override
    public void inject(GateInFenlaVikFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class FbOutFragmentBuilder extends FbOutFragmentInjector.Builder_ {
    private FbOutFragment seedInstance;

    FbOutFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(FbOutFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FbOutFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, FbOutFragment.class);
      return new FbOutFragmentInjectorImpl();
    }
  }

  private final class FbOutFragmentInjectorImpl implements FbOutFragmentInjector {
    @Override
    public void inject(FbOutFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class PdiOutFragmentBuilder extends PdiOutFragmentInjector.Builder_ {
    private PdiOutFragment seedInstance;

    PdiOutFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(PdiOutFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PdiOutFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, PdiOutFragment.class);
      return new PdiOutFragmentInjectorImpl();
    }
  }

  private final class PdiOutFragmentInjectorImpl implements PdiOutFragmentInjector {
    @Override
    public void inject(PdiOutFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class ParkingValidationFragmentBuilder extends ParkingValidationFragmentInjector.Builder_ {
    private ParkingValidationFragment seedInstance;

    ParkingValidationFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(ParkingValidationFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ParkingValidationFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, ParkingValidationFragment.class);
      return new ParkingValidationFragmentInjectorImpl();
    }
  }

  private final class ParkingValidationFragmentInjectorImpl implements ParkingValidationFragmentInjector {
    @Override
    public void inject(ParkingValidationFragment arg0) {
      // The parking validation screen's injector, like every fragment injector here, writes no
      // presenter; a presenter comes from the view model map through the factory.
      injectBaseFragment(arg0);
    }
  }

  // ---- the screens that MessageDialogFragment and RootActivity join

  final class BatteryMaintenanceFragmentBuilder extends BatteryMaintenanceFragmentInjector.Builder_ {
    private app.maintenance.form.BatteryMaintenanceFragment seedInstance;

    BatteryMaintenanceFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.maintenance.form.BatteryMaintenanceFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public BatteryMaintenanceFragmentInjector build() {
      // Fully qualified here and in the map, as app.maintenance.form.BatteryMaintenanceFragment.
      Preconditions.checkBuilderRequirement(seedInstance, app.maintenance.form.BatteryMaintenanceFragment.class);
      return new BatteryMaintenanceFragmentInjectorImpl();
    }
  }

  private final class BatteryMaintenanceFragmentInjectorImpl implements BatteryMaintenanceFragmentInjector {
    @Override
    public void inject(app.maintenance.form.BatteryMaintenanceFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class BuyOffInspectionFragmentBuilder extends BuyOffInspectionFragmentInjector.Builder_ {
    private a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment seedInstance;

    BuyOffInspectionFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public BuyOffInspectionFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment.class);
      return new BuyOffInspectionFragmentInjectorImpl();
    }
  }

  private final class BuyOffInspectionFragmentInjectorImpl implements BuyOffInspectionFragmentInjector {
    @Override
    public void inject(a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class ChangeLocationFragmentBuilder extends ChangeLocationFragmentInjector.Builder_ {
    private app.changelocation.ChangeLocationFragment seedInstance;

    ChangeLocationFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.changelocation.ChangeLocationFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ChangeLocationFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.changelocation.ChangeLocationFragment.class);
      return new ChangeLocationFragmentInjectorImpl();
    }
  }

  private final class ChangeLocationFragmentInjectorImpl implements ChangeLocationFragmentInjector {
    @Override
    public void inject(app.changelocation.ChangeLocationFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class DamageActivityBuilder extends DamageActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.pip_damage.DamageActivity seedInstance;

    DamageActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.pip_damage.DamageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DamageActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.pip_damage.DamageActivity.class);
      return new DamageActivityInjectorImpl();
    }
  }

  private final class DamageActivityInjectorImpl implements DamageActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.pip_damage.DamageActivity arg0) {
      injectBaseActivity(arg0);
      // Activities that host androidx fragments also get a dispatching injector of their own,
      // built over the same class map.
      arg0.androidInjector = AppComponent.this.<androidx.fragment.app.Fragment>getDispatchingAndroidInjector();
    }
  }

  final class FBInFragmentBuilder extends FBInFragmentInjector.Builder_ {
    private app.fbin.FBInFragment seedInstance;

    FBInFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.fbin.FBInFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public FBInFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.fbin.FBInFragment.class);
      return new FBInFragmentInjectorImpl();
    }
  }

  private final class FBInFragmentInjectorImpl implements FBInFragmentInjector {
    @Override
    public void inject(app.fbin.FBInFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class GamadiaInFragmentBuilder extends GamadiaInFragmentInjector.Builder_ {
    private app.ui.damage.GamadiaInFragment seedInstance;

    GamadiaInFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.ui.damage.GamadiaInFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GamadiaInFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.ui.damage.GamadiaInFragment.class);
      return new GamadiaInFragmentInjectorImpl();
    }
  }

  private final class GamadiaInFragmentInjectorImpl implements GamadiaInFragmentInjector {
    @Override
    public void inject(app.ui.damage.GamadiaInFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class GateInBnaFragmentBuilder extends GateInBnaFragmentInjector.Builder_ {
    /**
     * Fully qualified because app.gatein.GateInFragment, handled by the next builder, has the same
     * simple name; this class is the one keyed to gateInBnaFragmentBuilderProvider.
     */
    private a.a.a.a.a.gatein.GateInFragment seedInstance;

    GateInBnaFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(a.a.a.a.a.gatein.GateInFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GateInBnaFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, a.a.a.a.a.gatein.GateInFragment.class);
      return new GateInBnaFragmentInjectorImpl();
    }
  }

  private final class GateInBnaFragmentInjectorImpl implements GateInBnaFragmentInjector {
    @Override
    public void inject(a.a.a.a.a.gatein.GateInFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class GateInFragmentBuilder extends GateInFragmentInjector.Builder_ {
    /**
     * The app.gatein GateInFragment, a distinct key from the a.a.a.a.a.gatein one above.
     */
    private app.gatein.GateInFragment seedInstance;

    GateInFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.gatein.GateInFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GateInFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.gatein.GateInFragment.class);
      return new GateInFragmentInjectorImpl();
    }
  }

  private final class GateInFragmentInjectorImpl implements GateInFragmentInjector {
    @Override
    public void inject(app.gatein.GateInFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class GeneralMaintenanceFragmentBuilder extends GeneralMaintenanceFragmentInjector.Builder_ {
    private app.maintenance2.GeneralMaintenanceFragment seedInstance;

    GeneralMaintenanceFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.maintenance2.GeneralMaintenanceFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GeneralMaintenanceFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.maintenance2.GeneralMaintenanceFragment.class);
      return new GeneralMaintenanceFragmentInjectorImpl();
    }
  }

  private final class GeneralMaintenanceFragmentInjectorImpl implements GeneralMaintenanceFragmentInjector {
    @Override
    public void inject(app.maintenance2.GeneralMaintenanceFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class LanePageFragmentBuilder extends LanePageFragmentInjector.Builder_ {
    private app.ui.factory.LanePageFragment seedInstance;

    LanePageFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.ui.factory.LanePageFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LanePageFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.ui.factory.LanePageFragment.class);
      return new LanePageFragmentInjectorImpl();
    }
  }

  private final class LanePageFragmentInjectorImpl implements LanePageFragmentInjector {
    @Override
    public void inject(app.ui.factory.LanePageFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class LoginActivityBuilder extends LoginActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.com_login.LoginActivity seedInstance;

    LoginActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.com_login.LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public LoginActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.com_login.LoginActivity.class);
      return new LoginActivityInjectorImpl();
    }
  }

  private final class LoginActivityInjectorImpl implements LoginActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.com_login.LoginActivity arg0) {
      // LoginActivity receives only the view model factory, with no androidInjector set, unlike
      // RootActivity and the damage activities.
      injectBaseActivity(arg0);
    }
  }

  final class ManualLocationFragmentBuilder extends ManualLocationFragmentInjector.Builder_ {
    private app.ui.manuallocation.ManualLocationFragment seedInstance;

    ManualLocationFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.ui.manuallocation.ManualLocationFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ManualLocationFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.ui.manuallocation.ManualLocationFragment.class);
      return new ManualLocationFragmentInjectorImpl();
    }
  }

  private final class ManualLocationFragmentInjectorImpl implements ManualLocationFragmentInjector {
    @Override
    public void inject(app.ui.manuallocation.ManualLocationFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class OSActivityBuilder extends OSActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.com_operationSite.OSActivity seedInstance;

    OSActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.com_operationSite.OSActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public OSActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.com_operationSite.OSActivity.class);
      return new OSActivityInjectorImpl();
    }
  }

  private final class OSActivityInjectorImpl implements OSActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.com_operationSite.OSActivity arg0) {
      // OSActivity, like LoginActivity, gets the factory alone.
      injectBaseActivity(arg0);
    }
  }

  final class RootActivityBuilder extends RootActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.com_root.RootActivity seedInstance;

    RootActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.com_root.RootActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public RootActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.com_root.RootActivity.class);
      return new RootActivityInjectorImpl();
    }
  }

  private final class RootActivityInjectorImpl implements RootActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.com_root.RootActivity arg0) {
      injectBaseActivity(arg0);
      // RootActivity's androidInjector is a new DispatchingAndroidInjector built for this
      // injection.
      arg0.androidInjector = AppComponent.this.<androidx.fragment.app.Fragment>getDispatchingAndroidInjector();
    }
  }

  final class ScanDetailFragmentBuilder extends ScanDetailFragmentInjector.Builder_ {
    private app.damage.ScanDetailFragment seedInstance;

    ScanDetailFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.damage.ScanDetailFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ScanDetailFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.damage.ScanDetailFragment.class);
      return new ScanDetailFragmentInjectorImpl();
    }
  }

  private final class ScanDetailFragmentInjectorImpl implements ScanDetailFragmentInjector {
    @Override
    public void inject(app.damage.ScanDetailFragment arg0) {
      injectBaseFragment(arg0);
      // ScanDetailFragment also gets a new HashHelper on each injection, as do the GM damage
      // report, damage report and scan list fragments.
      arg0.hashHelper = new HashHelper();
    }
  }

  final class ScanningLocationFragmentBuilder extends ScanningLocationFragmentInjector.Builder_ {
    private app.location.ScanningLocationFragment seedInstance;

    ScanningLocationFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.location.ScanningLocationFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ScanningLocationFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.location.ScanningLocationFragment.class);
      return new ScanningLocationFragmentInjectorImpl();
    }
  }

  private final class ScanningLocationFragmentInjectorImpl implements ScanningLocationFragmentInjector {
    @Override
    public void inject(app.location.ScanningLocationFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class TyreMaintenanceFragmentBuilder extends TyreMaintenanceFragmentInjector.Builder_ {
    /**
     * TyreMaintenanceFragment is keyed under the app.loadplan package.
     */
    private app.loadplan.TyreMaintenanceFragment seedInstance;

    TyreMaintenanceFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.loadplan.TyreMaintenanceFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public TyreMaintenanceFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.loadplan.TyreMaintenanceFragment.class);
      return new TyreMaintenanceFragmentInjectorImpl();
    }
  }

  private final class TyreMaintenanceFragmentInjectorImpl implements TyreMaintenanceFragmentInjector {
    @Override
    public void inject(app.loadplan.TyreMaintenanceFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class VesselLoadingFragmentBuilder extends VesselLoadingFragmentInjector.Builder_ {
    private app.shipment2.VesselLoadingFragment seedInstance;

    VesselLoadingFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.shipment2.VesselLoadingFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public VesselLoadingFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.shipment2.VesselLoadingFragment.class);
      return new VesselLoadingFragmentInjectorImpl();
    }
  }

  private final class VesselLoadingFragmentInjectorImpl implements VesselLoadingFragmentInjector {
    @Override
    public void inject(app.shipment2.VesselLoadingFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class VesselLoadingPMSFragmentBuilder extends VesselLoadingPMSFragmentInjector.Builder_ {
    private app.factory.VesselLoadingPMSFragment seedInstance;

    VesselLoadingPMSFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.factory.VesselLoadingPMSFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public VesselLoadingPMSFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.factory.VesselLoadingPMSFragment.class);
      return new VesselLoadingPMSFragmentInjectorImpl();
    }
  }

  private final class VesselLoadingPMSFragmentInjectorImpl implements VesselLoadingPMSFragmentInjector {
    @Override
    public void inject(app.factory.VesselLoadingPMSFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class YardQuaroVoActivityBuilder extends YardQuaroVoActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity seedInstance;

    YardQuaroVoActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public YardQuaroVoActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity.class);
      return new YardQuaroVoActivityInjectorImpl();
    }
  }

  private final class YardQuaroVoActivityInjectorImpl implements YardQuaroVoActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity arg0) {
      injectBaseActivity(arg0);
      // YardQuaroVoActivity and the BNA activity below are the yard activities given an androidx
      // fragment injector.
      arg0.androidInjector = AppComponent.this.<androidx.fragment.app.Fragment>getDispatchingAndroidInjector();
    }
  }

  final class YardQuaroVoBnaActivityBuilder extends YardQuaroVoBnaActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity seedInstance;

    YardQuaroVoBnaActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public YardQuaroVoBnaActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity.class);
      return new YardQuaroVoBnaActivityInjectorImpl();
    }
  }

  private final class YardQuaroVoBnaActivityInjectorImpl implements YardQuaroVoBnaActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity arg0) {
      injectBaseActivity(arg0);
      arg0.androidInjector = AppComponent.this.<androidx.fragment.app.Fragment>getDispatchingAndroidInjector();
    }
  }

  // ---- the screens the main menu opens

  final class PostPDIInFragmentBuilder extends PostPDIInFragmentInjector.Builder_ {
    private app.ui.postpdiin.PostPDIInFragment seedInstance;

    PostPDIInFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.ui.postpdiin.PostPDIInFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public PostPDIInFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.ui.postpdiin.PostPDIInFragment.class);
      return new PostPDIInFragmentInjectorImpl();
    }
  }

  private final class PostPDIInFragmentInjectorImpl implements PostPDIInFragmentInjector {
    @Override
    public void inject(app.ui.postpdiin.PostPDIInFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class WelteMexFragmentBuilder extends WelteMexFragmentInjector.Builder_ {
    private app.weltemex.factory.WelteMexFragment seedInstance;

    WelteMexFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.weltemex.factory.WelteMexFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public WelteMexFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.weltemex.factory.WelteMexFragment.class);
      return new WelteMexFragmentInjectorImpl();
    }
  }

  private final class WelteMexFragmentInjectorImpl implements WelteMexFragmentInjector {
    @Override
    public void inject(app.weltemex.factory.WelteMexFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class VelbeNixParkingFragmentBuilder extends VelbeNixParkingFragmentInjector.Builder_ {
    /**
     * VelbeNixParkingFragment lives in app.welmerio, not app.velbenix; the next builder handles
     * the receiving fragment of app.velbenix.
     */
    private app.welmerio.VelbeNixParkingFragment seedInstance;

    VelbeNixParkingFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.welmerio.VelbeNixParkingFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public VelbeNixParkingFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.welmerio.VelbeNixParkingFragment.class);
      return new VelbeNixParkingFragmentInjectorImpl();
    }
  }

  private final class VelbeNixParkingFragmentInjectorImpl implements VelbeNixParkingFragmentInjector {
    @Override
    public void inject(app.welmerio.VelbeNixParkingFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class VelbeNixReceivingFragmentBuilder extends VelbeNixReceivingFragmentInjector.Builder_ {
    private app.velbenix.VelbeNixReceivingFragment seedInstance;

    VelbeNixReceivingFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.velbenix.VelbeNixReceivingFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public VelbeNixReceivingFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.velbenix.VelbeNixReceivingFragment.class);
      return new VelbeNixReceivingFragmentInjectorImpl();
    }
  }

  private final class VelbeNixReceivingFragmentInjectorImpl implements VelbeNixReceivingFragmentInjector {
    @Override
    public void inject(app.velbenix.VelbeNixReceivingFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class InputPdiFragmentBuilder extends InputPdiFragmentInjector.Builder_ {
    private app.ui.inputpdi.InputPdiFragment seedInstance;

    InputPdiFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.ui.inputpdi.InputPdiFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public InputPdiFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.ui.inputpdi.InputPdiFragment.class);
      return new InputPdiFragmentInjectorImpl();
    }
  }

  private final class InputPdiFragmentInjectorImpl implements InputPdiFragmentInjector {
    @Override
    public void inject(app.ui.inputpdi.InputPdiFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class MaintenanceFrgmBuilder extends MaintenanceFrgmInjector.Builder_ {
    private app.maintenance.MaintenanceFrgm seedInstance;

    MaintenanceFrgmBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.maintenance.MaintenanceFrgm arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public MaintenanceFrgmInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.maintenance.MaintenanceFrgm.class);
      return new MaintenanceFrgmInjectorImpl();
    }
  }

  private final class MaintenanceFrgmInjectorImpl implements MaintenanceFrgmInjector {
    @Override
    public void inject(app.maintenance.MaintenanceFrgm arg0) {
      injectBaseFragment(arg0);
    }
  }

  // ---- the damage screens' activities and tabs, receiving, post PDI out, the maintenance duplicates dialog

  final class DamageGMActivityBuilder extends DamageGMActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity seedInstance;

    DamageGMActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DamageGMActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity.class);
      return new DamageGMActivityInjectorImpl();
    }
  }

  private final class DamageGMActivityInjectorImpl implements DamageGMActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity arg0) {
      injectBaseActivity(arg0);
      // The only activity whose injector is wrapped: the dispatching injector is passed to r.b.c
      // and that object is stored.
      arg0.androidInjector = new r.b.c<>(AppComponent.this.<androidx.fragment.app.Fragment>getDispatchingAndroidInjector());
    }
  }

  final class DamageLocalActivityBuilder extends DamageLocalActivityInjector.Builder_ {
    private com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity seedInstance;

    DamageLocalActivityBuilder(Object unused) {
    }

    @Override
    public void seedInstance(com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DamageLocalActivityInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity.class);
      return new DamageLocalActivityInjectorImpl();
    }
  }

  private final class DamageLocalActivityInjectorImpl implements DamageLocalActivityInjector {
    @Override
    public void inject(com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity arg0) {
      injectBaseActivity(arg0);
      // DamageLocalActivity stores the plain dispatching injector, not the wrapped form
      // DamageGMActivity gets.
      arg0.androidInjector = AppComponent.this.<androidx.fragment.app.Fragment>getDispatchingAndroidInjector();
    }
  }

  final class DamageGmFragmentBuilder extends DamageGmFragmentInjector.Builder_ {
    private app.gm.damage.DamageGmFragment seedInstance;

    DamageGmFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.gm.damage.DamageGmFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DamageGmFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.gm.damage.DamageGmFragment.class);
      return new DamageGmFragmentInjectorImpl();
    }
  }

  private final class DamageGmFragmentInjectorImpl implements DamageGmFragmentInjector {
    @Override
    public void inject(app.gm.damage.DamageGmFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class GmDamageReportFragmentBuilder extends GmDamageReportFragmentInjector.Builder_ {
    private app.damage.gm.DamageReportFragment seedInstance;

    GmDamageReportFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.damage.gm.DamageReportFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public GmDamageReportFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.damage.gm.DamageReportFragment.class);
      return new GmDamageReportFragmentInjectorImpl();
    }
  }

  private final class GmDamageReportFragmentInjectorImpl implements GmDamageReportFragmentInjector {
    @Override
    public void inject(app.damage.gm.DamageReportFragment arg0) {
      injectBaseFragment(arg0);
      // The app.damage.gm DamageReportFragment; a new HashHelper is written after the base fields.
      arg0.hashHelper = new HashHelper();
    }
  }

  final class DamageReportFragmentBuilder extends DamageReportFragmentInjector.Builder_ {
    private app.ui.damagereport.DamageReportFragment seedInstance;

    DamageReportFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.ui.damagereport.DamageReportFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DamageReportFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.ui.damagereport.DamageReportFragment.class);
      return new DamageReportFragmentInjectorImpl();
    }
  }

  private final class DamageReportFragmentInjectorImpl implements DamageReportFragmentInjector {
    @Override
    public void inject(app.ui.damagereport.DamageReportFragment arg0) {
      injectBaseFragment(arg0);
      // The app.ui.damagereport DamageReportFragment, a different class from the GM one above,
      // gets the same HashHelper injection.
      arg0.hashHelper = new HashHelper();
    }
  }

  final class DamageHistoryFragmentBuilder extends DamageHistoryFragmentInjector.Builder_ {
    private app.damage.pip.DamageHistoryFragment seedInstance;

    DamageHistoryFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.damage.pip.DamageHistoryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DamageHistoryFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.damage.pip.DamageHistoryFragment.class);
      return new DamageHistoryFragmentInjectorImpl();
    }
  }

  private final class DamageHistoryFragmentInjectorImpl implements DamageHistoryFragmentInjector {
    @Override
    public void inject(app.damage.pip.DamageHistoryFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class DuplicateMaintenanceDialogBuilder extends DuplicateMaintenanceDialogInjector.Builder_ {
    private app.maintenance.dialog.DuplicateMaintenanceDialog seedInstance;

    DuplicateMaintenanceDialogBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.maintenance.dialog.DuplicateMaintenanceDialog arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public DuplicateMaintenanceDialogInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.maintenance.dialog.DuplicateMaintenanceDialog.class);
      return new DuplicateMaintenanceDialogInjectorImpl();
    }
  }

  private final class DuplicateMaintenanceDialogInjectorImpl implements DuplicateMaintenanceDialogInjector {
    @Override
    public void inject(app.maintenance.dialog.DuplicateMaintenanceDialog arg0) {
      // The duplicates dialog, like the repair dialogs, is typed as a BaseFragment by this call.
      injectBaseFragment(arg0);
    }
  }

  final class ScanListFragmentBuilder extends ScanListFragmentInjector.Builder_ {
    private app.vehicle.damage.ScanListFragment seedInstance;

    ScanListFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.vehicle.damage.ScanListFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ScanListFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.vehicle.damage.ScanListFragment.class);
      return new ScanListFragmentInjectorImpl();
    }
  }

  private final class ScanListFragmentInjectorImpl implements ScanListFragmentInjector {
    @Override
    public void inject(app.vehicle.damage.ScanListFragment arg0) {
      injectBaseFragment(arg0);
      // ScanListFragment from app.vehicle.damage is the last fragment given a HashHelper.
      arg0.hashHelper = new HashHelper();
    }
  }

  final class ReceivingFragmentBuilder extends ReceivingFragmentInjector.Builder_ {
    private app.receiving.viewmodel.ReceivingFragment seedInstance;

    ReceivingFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.receiving.viewmodel.ReceivingFragment arg0) {
      // ReceivingFragment is keyed under app.receiving.viewmodel, the package of
      // ReceivingViewModel too.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ReceivingFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.receiving.viewmodel.ReceivingFragment.class);
      return new ReceivingFragmentInjectorImpl();
    }
  }

  private final class ReceivingFragmentInjectorImpl implements ReceivingFragmentInjector {
    @Override
    public void inject(app.receiving.viewmodel.ReceivingFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  final class VelsaRenFragmentBuilder extends VelsaRenFragmentInjector.Builder_ {
    private app.velsaren.VelsaRenFragment seedInstance;

    VelsaRenFragmentBuilder(Object unused) {
    }

    @Override
    public void seedInstance(app.velsaren.VelsaRenFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public VelsaRenFragmentInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, app.velsaren.VelsaRenFragment.class);
      return new VelsaRenFragmentInjectorImpl();
    }
  }

  private final class VelsaRenFragmentInjectorImpl implements VelsaRenFragmentInjector {
    @Override
    public void inject(app.velsaren.VelsaRenFragment arg0) {
      // VelsaRenFragment, the last entry of the class map, is injected as a plain fragment.
      injectBaseFragment(arg0);
    }
  }
}
