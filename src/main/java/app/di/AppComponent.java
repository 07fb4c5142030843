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
import app.printer.ErrorMapper;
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

/**
 * The app's component, written by hand in the shape Dagger generates (the processor does not run over this code):
 * application-wide bindings (AppModule, the api client, the session store, one MissionQueue and one AppDB for the
 * whole app), the view model map behind ViewModelFactory, and one injector per activity/fragment class, reached by
 * class through DispatchingAndroidInjector. DaggerAppComponent builds it.
 */
public class AppComponent implements AndroidInjector<BaseApp> {
  private final AppModule appModule;

  private final BaseApp seedInstance;

  private Provider baseAppBuilderProvider;
  private Provider facilityDialogFragmentBuilderProvider;
  private Provider repairGmDialogFragmentBuilderProvider;

  private Provider<BaseApp> seedInstanceProvider;
  private t.a.a_2<Application> applicationProvider;
  private t.a.a_2<AppDB> databaseProvider;
  private t.a.a_2<LogHelper> logHelperProvider;
  private t.a.a_2<ErrorMapper> errorMapperProvider;
  private t.a.a_2<ApiClient> apiClientProvider;
  private t.a.a_2<UserSessionStore> userSessionStoreProvider;
  private t.a.a_2<MissionQueue> missionQueueProvider;
  private t.a.a_2<PrefsHolder> prefsHolderProvider;
  private t.a.a_2<DamageRepository> damageRepositoryProvider;

  private Provider<ViewModel> loginViewModelProvider;
  private Provider<ViewModel> osUrlViewModelProvider;
  private Provider<ViewModel> missionViewModelProvider;
  private Provider<ViewModel> transporterViewModelProvider;
  private Provider<ViewModel> loadPlanViewModelProvider;
  private Provider<ViewModel> maintenanceViewModelProvider;
  private Provider<ViewModel> facilityViewModelProvider;
  private Provider<ViewModel> gmDamageViewModelProvider;

  private Provider<q.p.x_2.a_2> viewModelFactoryProvider;

  protected AppComponent(AppModule appModule, BaseApp seedInstance) {
    this.appModule = appModule;
    this.seedInstance = seedInstance;
    initialize();
  }

  // A javax.inject.Provider seen as t.a.a_2, the Provider type the hand-kept factories take.
  private static <T> t.a.a_2<T> provider(final Provider<?> delegate) {
    return () -> (T) delegate.get();
  }

  private void initialize() {
    this.baseAppBuilderProvider = new BaseAppBuilderProvider(this);
    this.facilityDialogFragmentBuilderProvider = new FacilityDialogFragmentBuilderProvider(this);
    this.repairGmDialogFragmentBuilderProvider = new RepairGmDialogFragmentBuilderProvider(this);
    this.seedInstanceProvider = InstanceFactory.create(seedInstance);
    this.applicationProvider = provider(new ApplicationProvider(appModule, seedInstanceProvider));
    this.databaseProvider = provider(DoubleCheck.provider(new DatabaseProvider(appModule, seedInstanceProvider)));
    this.logHelperProvider = LogHelper::new;
    this.errorMapperProvider = ErrorMapper::new;
    this.apiClientProvider = provider(new ApiClientProvider(logHelperProvider));
    this.userSessionStoreProvider = provider(new UserSessionStoreFactory(logHelperProvider, apiClientProvider, databaseProvider));
    this.missionQueueProvider = provider(DoubleCheck.provider(new MissionQueueFactory(logHelperProvider)));
    this.prefsHolderProvider = provider(new ApiClientConsumerFactory(apiClientProvider));
    this.loginViewModelProvider = new ReceiptViewModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    this.osUrlViewModelProvider = new OsUrlViewModelFactory(logHelperProvider, errorMapperProvider);
    this.missionViewModelProvider = new MissionViewModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider, missionQueueProvider);
    this.transporterViewModelProvider = new TransporterViewModelFactory2(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    this.loadPlanViewModelProvider = new LoadPlanViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, prefsHolderProvider);
    this.maintenanceViewModelProvider = new MaintenanceViewModelFactory(logHelperProvider, errorMapperProvider, missionQueueProvider, prefsHolderProvider);
    this.facilityViewModelProvider = new FacilityViewModelFactory(userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    this.damageRepositoryProvider = provider(new MissionServiceFactory(logHelperProvider, apiClientProvider, databaseProvider, applicationProvider, errorMapperProvider));
    this.gmDamageViewModelProvider = new GmDamageViewModelFactory(damageRepositoryProvider, userSessionStoreProvider, logHelperProvider, errorMapperProvider, applicationProvider);
    final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider = this::getMapOfClassOfAndProviderOfViewModel;
    this.viewModelFactoryProvider = provider(new ViewModelFactoryProvider(viewModelMapProvider));
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(BaseApp.class, (Provider) baseAppBuilderProvider);
    map.put(FacilityDialogFragment.class, (Provider) facilityDialogFragmentBuilderProvider);
    map.put(RepairGmDialogFragment.class, (Provider) repairGmDialogFragmentBuilderProvider);
    return Collections.unmodifiableMap(map);
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
    map.put(LoginViewModel.class, loginViewModelProvider);
    map.put(OsUrlViewModel.class, osUrlViewModelProvider);
    map.put(MissionViewModel.class, missionViewModelProvider);
    map.put(TransporterViewModel.class, transporterViewModelProvider);
    map.put(LoadPlanViewModel.class, loadPlanViewModelProvider);
    map.put(MaintenanceViewModel.class, maintenanceViewModelProvider);
    map.put(FacilityViewModel.class, facilityViewModelProvider);
    map.put(GmDamageViewModel.class, gmDamageViewModelProvider);
    return Collections.unmodifiableMap(map);
  }

  private <T> DispatchingAndroidInjector<T> getDispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @Override
  public void inject(BaseApp arg0) {
    injectBaseApp(arg0);
  }

  private BaseApp injectBaseApp(BaseApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, this.<Activity>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, this.<BroadcastReceiver>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, this.<Fragment>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, this.<Service>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, this.<ContentProvider>getDispatchingAndroidInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  q.p.x_2.a_2 getViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  private void injectBaseActivity(BaseActivity instance) {
    instance.factory = getViewModelFactory();
  }

  private void injectBaseFragment(BaseFragment instance) {
    instance.factory = getViewModelFactory();
    instance.logHelper = logHelperProvider.get();
  }

  // ---- injectors, one per class (builder + the injector it builds)

  final class BaseAppBuilder extends BaseAppInjector.Builder_ {
    private BaseApp seedInstance;

    BaseAppBuilder(Object unused) {
    }

    @Override
    public void seedInstance(BaseApp arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public BaseAppInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, BaseApp.class);
      return new BaseAppInjectorImpl();
    }
  }

  private final class BaseAppInjectorImpl implements BaseAppInjector {
    @Override
    public void inject(BaseApp arg0) {
      injectBaseApp(arg0);
    }
  }

  final class FacilityDialogFragmentBuilder extends FacilityDialogFragmentInjector.Builder_ {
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
      return new FacilityDialogFragmentInjectorImpl();
    }
  }

  private final class FacilityDialogFragmentInjectorImpl implements FacilityDialogFragmentInjector {
    @Override
    public void inject(FacilityDialogFragment arg0) {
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

  private final class RepairGmDialogFragmentInjectorImpl implements RepairGmDialogFragmentInjector {
    @Override
    public void inject(RepairGmDialogFragment arg0) {
      injectBaseFragment(arg0);
    }
  }
}
