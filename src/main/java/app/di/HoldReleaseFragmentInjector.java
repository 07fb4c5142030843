/*
 * Dagger subcomponent that injects a HoldReleaseFragment; the nested builder creates the injector
 * for one fragment instance.
 */
package app.di;

import app.ui.holdrelease.HoldReleaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface HoldReleaseFragmentInjector extends AndroidInjector<HoldReleaseFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<HoldReleaseFragment> {}
}
