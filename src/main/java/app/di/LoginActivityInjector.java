/*
 * Declares the Dagger subcomponent that injects a LoginActivity, with abstract Builder_ following
 * AndroidInjector.Builder.
 */
package app.di;

import com.pelvaro.vits.ui.activity.com_login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<LoginActivity> {}
}
