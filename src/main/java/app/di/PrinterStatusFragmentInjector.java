/*
 * A Dagger subcomponent that injects one PrinterStatusFragment; Builder_, marked
 * @Subcomponent.Builder, is how Dagger creates each instance.
 */
package app.di;

import app.ui.printer.PrinterStatusFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PrinterStatusFragmentInjector extends AndroidInjector<PrinterStatusFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<PrinterStatusFragment> {}
}
