/*
 * Dagger subcomponent that injects a DamageActivity; its nested builder creates the injector for
 * one activity instance.
 */
package app.di;

import com.pelvaro.vits.ui.activity.pip_damage.DamageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DamageActivityInjector extends AndroidInjector<DamageActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DamageActivity> {}
}
