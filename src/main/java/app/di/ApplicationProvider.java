/*
 * Dagger factory that produces the application object by passing the BaseApp from appProvider to
 * the module's provideApplication.
 */
package app.di;

import com.pelvaro.vits.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvider implements Factory {
  public final AppModule module;

  public final Provider<BaseApp> appProvider;

  public ApplicationProvider(AppModule module, Provider<BaseApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    // If the module returns null, checkNotNull throws with this message instead of injecting null.
    return Preconditions.checkNotNull(module.provideApplication(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
