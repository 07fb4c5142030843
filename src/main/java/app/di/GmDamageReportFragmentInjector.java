/*
 * Declares the Dagger subcomponent that injects the app.damage.gm DamageReportFragment, with
 * abstract Builder_ following AndroidInjector.Builder.
 */
package app.di;

import app.damage.gm.DamageReportFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GmDamageReportFragmentInjector extends AndroidInjector<DamageReportFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DamageReportFragment> {}
}
