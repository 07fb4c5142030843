/*
 * Dagger subcomponent that injects a CheckoutFragment; the nested builder creates the injector for
 * one instance.
 */
package app.di;

import app.ui.checkout.CheckoutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CheckoutFragmentInjector extends AndroidInjector<CheckoutFragment> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<CheckoutFragment> {}
}
