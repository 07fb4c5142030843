/*
 * Dagger subcomponent injecting a ReceivingFragment; the abstract Builder_ is the builder Dagger
 * uses to create it.
 */
package app.di;

import app.receiving.viewmodel.ReceivingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ReceivingFragmentInjector extends AndroidInjector<ReceivingFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ReceivingFragment> {}
}
