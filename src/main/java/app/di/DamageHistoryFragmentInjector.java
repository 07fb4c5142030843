/*
 * Declares the Dagger subcomponent that injects a DamageHistoryFragment, with abstract Builder_
 * following the AndroidInjector.Builder contract.
 */
package app.di;

import app.damage.pip.DamageHistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DamageHistoryFragmentInjector extends AndroidInjector<DamageHistoryFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DamageHistoryFragment> {}
}
