/*
 * Declares the Dagger subcomponent that injects a DamageLocalActivity, with an abstract Builder_
 * that follows the AndroidInjector.Builder contract.
 */
package app.di;

import com.pelvaro.vits.ui.activity.com_damageLocal.DamageLocalActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DamageLocalActivityInjector extends AndroidInjector<DamageLocalActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DamageLocalActivity> {}
}
