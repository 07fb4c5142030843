/*
 * Builds a FacilityViewModel for the injection framework. get draws one value from each of the
 * four providers and assigns them to the view model's fields. Field names do not match the types:
 * repoProvider supplies the LogHelper, and storeProvider supplies the UserSessionStore used as
 * userRepo.
 */
package app.ui.operations.facility;

import app.binding.BaseViewModel2;
import app.damage.sync.UserSessionStore;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import android.app.Application;

public final class FacilityViewModelFactory implements r.c.b {
  public final t.a.a_2<Application> applicationProvider;
  public final t.a.a_2<LogHelper> repoProvider;
  public final t.a.a_2<ErrorMapper> errorMapperProvider;
  public final t.a.a_2<UserSessionStore> storeProvider;

  /**
   * Parameter order is store, log helper, error mapper, application, which differs from the field
   * order, so callers must follow this signature.
   */
  public FacilityViewModelFactory(t.a.a_2<UserSessionStore> storeProvider, t.a.a_2<LogHelper> repoProvider, t.a.a_2<ErrorMapper> errorMapperProvider, t.a.a_2<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.repoProvider = repoProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // A new instance is built on each call; its fields are set here rather than through a
    // constructor.
    BaseViewModel2 viewModel = new FacilityViewModel();
    viewModel.userRepo = this.storeProvider.get();
    viewModel.logHelper = this.repoProvider.get();
    viewModel.errorMapper = this.errorMapperProvider.get();
    viewModel.app = this.applicationProvider.get();
    return viewModel;
  }
}
