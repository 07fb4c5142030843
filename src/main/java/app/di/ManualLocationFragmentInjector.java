/*
 * Declares the Dagger subcomponent that injects a ManualLocationFragment, with abstract Builder_
 * following the AndroidInjector.Builder contract.
 */
package app.di;

import app.ui.manuallocation.ManualLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ManualLocationFragmentInjector extends AndroidInjector<ManualLocationFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ManualLocationFragment> {}
}
