/*
 * A Dagger subcomponent injecting VelsaRenFragment, created through its abstract
 * @Subcomponent.Builder class Builder_.
 */
package app.di;

import app.velsaren.VelsaRenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VelsaRenFragmentInjector extends AndroidInjector<VelsaRenFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<VelsaRenFragment> {}
}
