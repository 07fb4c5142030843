/*
 * Builds a BackToPlantViewModel for dependency injection. Each get() creates a new instance and
 * fills in its log helper, error mapper, mission queue and repo, calling each of the four
 * providers once per instance.
 */
package a.a.a.a.a.backtoplant;

import app.damage.sync.ApiClientHolder;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackToPlantViewModelFactory implements Factory<BackToPlantViewModel> {
  public final Provider<ErrorMapper> errorMapperProvider;
  public final Provider<MissionQueue> navigatorProvider;
  public final Provider<ApiClientHolder> repoProvider;
  /**
   * The field names do not match the types: resourcesProvider supplies the LogHelper and
   * navigatorProvider supplies the MissionQueue.
   */
  public final Provider<LogHelper> resourcesProvider;

  /**
   * The argument order is log helper, error mapper, mission queue, then repo holder, and callers
   * must pass providers in this order.
   */
  public BackToPlantViewModelFactory(Provider<LogHelper> resourcesProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<MissionQueue> navigatorProvider,
      Provider<ApiClientHolder> repoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public BackToPlantViewModel get() {
    BackToPlantViewModel viewModel = new BackToPlantViewModel();
    viewModel.logHelper = resourcesProvider.get();
    viewModel.errorMapper = errorMapperProvider.get();
    viewModel.missionQueue = navigatorProvider.get();
    viewModel.repo = repoProvider.get();
    return viewModel;
  }
}
