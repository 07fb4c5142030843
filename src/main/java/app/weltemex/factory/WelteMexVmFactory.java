/*
 * A Dagger factory that builds a WelteMexFrgmVM. get passes the DamageRepository2 to the
 * constructor and then fills the other six fields from their providers. The field names do not
 * match what they supply: partRepoProvider gives the LogHelper, apiProvider the ErrorMapper,
 * sessionProvider the MissionQueue, settingsProvider the VinRequestService, and photoRepoProvider
 * the PrintHelper.
 */
package app.weltemex.factory;

import app.damage.sync.DamageRepository2;
import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

import android.app.Application;

import com.pelvaro.vits.ui.fragment.pip_receiving_parking.WelteMexFrgmVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelteMexVmFactory implements Factory {

	public final Provider<ErrorMapper> apiProvider;
	public final Provider<Application> applicationProvider;
	public final Provider<DamageRepository2> damageRepoProvider;
	public final Provider<LogHelper> partRepoProvider;
	public final Provider<PrintHelper> photoRepoProvider;
	public final Provider<MissionQueue> sessionProvider;
	public final Provider<VinRequestService> settingsProvider;

	/**
	 * Arguments come in the order damage repository, log helper, error mapper, mission queue, VIN
	 * request service, print helper, application, which differs from the order of the field
	 * declarations.
	 */
	public WelteMexVmFactory(Provider<DamageRepository2> damageRepoProvider, Provider<LogHelper> partRepoProvider, Provider<ErrorMapper> apiProvider, Provider<MissionQueue> sessionProvider, Provider<VinRequestService> settingsProvider, Provider<PrintHelper> photoRepoProvider, Provider<Application> applicationProvider) {
		this.damageRepoProvider = damageRepoProvider;
		this.partRepoProvider = partRepoProvider;
		this.apiProvider = apiProvider;
		this.sessionProvider = sessionProvider;
		this.settingsProvider = settingsProvider;
		this.photoRepoProvider = photoRepoProvider;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Object get() {
		// Each get makes a new view model and calls every provider again; the fields are set after
		// construction, so they are still unset while the constructor runs.
		WelteMexFrgmVM instance = new WelteMexFrgmVM(damageRepoProvider.get());
		instance.logHelper = partRepoProvider.get();
		instance.errorMapper = apiProvider.get();
		instance.missionQueue = sessionProvider.get();
		instance.vehicleRepo = settingsProvider.get();
		instance.printHelper = photoRepoProvider.get();
		instance.app = applicationProvider.get();
		return instance;
	}
}
