/*
 * A Dagger subcomponent injecting RepairFragment, created through its @Subcomponent.Builder class
 * Builder_.
 */
package app.di;

import app.repair.RepairFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RepairFragmentInjector extends AndroidInjector<RepairFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<RepairFragment> {}
}
