/*
 * Declares the Dagger subcomponent that injects an OSActivity, with abstract Builder_ following
 * AndroidInjector.Builder.
 */
package app.di;

import com.pelvaro.vits.ui.activity.com_operationSite.OSActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OSActivityInjector extends AndroidInjector<OSActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<OSActivity> {}
}
