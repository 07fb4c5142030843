/*
 * Dagger subcomponent that injects a YardQuaroVoBNAActivity; the nested AndroidInjector builder
 * creates the injector for one activity instance.
 */
package app.di;

import com.pelvaro.vits.ui.activity.bna_yardQuaroVo.YardQuaroVoBNAActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface YardQuaroVoBnaActivityInjector extends AndroidInjector<YardQuaroVoBNAActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<YardQuaroVoBNAActivity> {}
}
