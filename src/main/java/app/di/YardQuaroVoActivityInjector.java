/*
 * Dagger subcomponent that injects a YardQuaroVoActivity; its nested AndroidInjector builder
 * creates the injector for one activity instance.
 */
package app.di;

import com.pelvaro.vits.ui.activity.p_yardQuaroVo.YardQuaroVoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface YardQuaroVoActivityInjector extends AndroidInjector<YardQuaroVoActivity> {
	@Subcomponent.Builder
	abstract class Builder_ extends AndroidInjector.Builder<YardQuaroVoActivity> {}
}
