/*
 * Declares the Dagger subcomponent that injects a DamageGMActivity, with abstract Builder_
 * following the AndroidInjector.Builder contract.
 */
package app.di;

import com.pelvaro.vits.ui.activity.gm_damage.DamageGMActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DamageGMActivityInjector extends AndroidInjector<DamageGMActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DamageGMActivity> {}
}
