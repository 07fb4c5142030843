/*
 * Declares the Dagger subcomponent that injects a DuplicateMaintenanceDialog, with an abstract
 * Builder_ that follows the AndroidInjector.Builder contract.
 */
package app.di;

import app.maintenance.dialog.DuplicateMaintenanceDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DuplicateMaintenanceDialogInjector extends AndroidInjector<DuplicateMaintenanceDialog> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<DuplicateMaintenanceDialog> {}
}
