/*
 * Declares the Dagger subcomponent that injects a FacilityDialogFragment, with an abstract
 * Builder_ that follows the AndroidInjector.Builder contract.
 */
package app.di;

import com.pelvaro.vits.ui.fragment.facility.FacilityDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FacilityDialogFragmentInjector extends AndroidInjector<FacilityDialogFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<FacilityDialogFragment> {}
}
