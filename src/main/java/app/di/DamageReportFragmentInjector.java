/*
 * Declares the Dagger subcomponent that injects the app.ui.damagereport DamageReportFragment, with
 * abstract Builder_ following AndroidInjector.Builder.
 */
package app.di;

import app.ui.damagereport.DamageReportFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DamageReportFragmentInjector extends AndroidInjector<DamageReportFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DamageReportFragment> {}
}
