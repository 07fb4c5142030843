/*
 * Dagger subcomponent that injects the BaseApp object, created through its nested AndroidInjector
 * builder.
 */
package app.di;

import com.pelvaro.vits.BaseApp;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BaseAppInjector extends AndroidInjector<BaseApp> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<BaseApp> {}
}
