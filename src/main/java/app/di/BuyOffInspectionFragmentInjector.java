/*
 * Dagger subcomponent that injects a BuyOffInspectionFragment; its nested builder creates the
 * injector for one fragment instance.
 */
package app.di;

import a.a.a.a.a.buyoffinspection.BuyOffInspectionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BuyOffInspectionFragmentInjector extends AndroidInjector<BuyOffInspectionFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<BuyOffInspectionFragment> {}
}
