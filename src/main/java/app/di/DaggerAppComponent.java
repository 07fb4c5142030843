/*
 * Builds the app's root injector: builder() returns a Builder that stores the BaseApp seed, and
 * build() wraps that seed and a new AppModule in a DaggerAppComponent.
 */
package app.di;

import com.pelvaro.vits.BaseApp;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/** Entry of the hand-written component (BaseApp: builder().create(app)). */
public final class DaggerAppComponent extends AppComponent {
  private DaggerAppComponent(AppModule appModule, BaseApp seedInstance) {
    super(appModule, seedInstance);
  }

  public static AndroidInjector.Builder<BaseApp> builder() {
    return new Builder();
  }

  private static final class Builder extends AndroidInjector.Builder<BaseApp> {
    private BaseApp seedInstance;

    @Override
    public void seedInstance(BaseApp arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<BaseApp> build() {
      // seedInstance must be called before build(); checkBuilderRequirement throws
      // IllegalStateException if no seed was stored.
      Preconditions.checkBuilderRequirement(seedInstance, BaseApp.class);
      return new DaggerAppComponent(new AppModule(), seedInstance);
    }
  }
}
