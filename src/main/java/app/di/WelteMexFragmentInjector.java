/*
 * Dagger subcomponent that injects a WelteMexFragment; Dagger creates it through Builder_, marked
 * @Subcomponent.Builder.
 */
package app.di;

import app.weltemex.factory.WelteMexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WelteMexFragmentInjector extends AndroidInjector<WelteMexFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<WelteMexFragment> {}
}
