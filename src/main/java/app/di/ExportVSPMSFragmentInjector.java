/*
 * Declares the Dagger subcomponent that injects an ExportVSPMSFragment, with abstract Builder_
 * following the AndroidInjector.Builder contract.
 */
package app.di;

import app.ui.listfactory.ExportVSPMSFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ExportVSPMSFragmentInjector extends AndroidInjector<ExportVSPMSFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<ExportVSPMSFragment> {}
}
