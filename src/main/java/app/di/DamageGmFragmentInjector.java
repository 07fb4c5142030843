/*
 * Declares the Dagger subcomponent that injects a DamageGmFragment, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.gm.damage.DamageGmFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DamageGmFragmentInjector extends AndroidInjector<DamageGmFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DamageGmFragment> {}
}
