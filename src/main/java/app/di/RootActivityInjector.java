/*
 * Dagger subcomponent that injects a RootActivity; its nested builder creates the injector for one
 * instance.
 */
package app.di;

import com.pelvaro.vits.ui.activity.com_root.RootActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RootActivityInjector extends AndroidInjector<RootActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<RootActivity> {}
}
