/*
 * Declares the Dagger subcomponent that injects an ExportVesselFragment, with abstract Builder_
 * following AndroidInjector.Builder.
 */
package app.di;

import app.shipment.ExportVesselFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ExportVesselFragmentInjector extends AndroidInjector<ExportVesselFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ExportVesselFragment> {}
}
