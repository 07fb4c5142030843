/*
 * Dagger subcomponent that injects the ImportVesselFragment from the core fragment package, a
 * different class from the shipment package's ImportVesselFragment.
 */
package app.di;

import app.mobile.core.ui.fragment.importvessel.ImportVesselFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ImportVesselFragmentInjector extends AndroidInjector<ImportVesselFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ImportVesselFragment> {}
}
