package app.di;

import android.app.Application;

import androidx.room.Room;

import com.pelvaro.vits.BaseApp;
import com.pelvaro.vits.db.AppDB;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides dependencies that are built from the application instance.
 */
@Module
public class AppModule {

	@Provides
	public final Application provideApplication(BaseApp app) {
		return app;
	}

	// One database per app: the app component keeps the instance it builds first.
	@Singleton
	@Provides
	public final AppDB provideDatabase(BaseApp app) {
		return Room.databaseBuilder(app, AppDB.class, "VITS.db")
				.fallbackToDestructiveMigration()
				.build();
	}
}
