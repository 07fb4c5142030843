/*
 * Builds InputPDIVM view models for Dagger: the constructor stores four providers, and each get
 * call creates a fresh instance and fills its four fields from them. The pairing goes by type, not
 * by provider name: the LogHelper provider fills logHelper, ErrorMapper fills errorMapper,
 * MissionQueue fills missionQueue, and VinRequestService fills vehicleRepo.
 */
package app.ui.inputpdi;

import app.damage.sync.MissionQueue;
import app.damage.sync.VinRequestService;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import com.pelvaro.vits.ui.fragment.pip_inputPdi.InputPDIVM;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InputPdiVmFactory implements Factory {
    public final Provider<LogHelper> pdiRepositoryProvider;

    public final Provider<ErrorMapper> partsRepositoryProvider;

    public final Provider<MissionQueue> sessionProvider;

    public final Provider<VinRequestService> preferencesProvider;

    public InputPdiVmFactory(Provider<LogHelper> pdiRepositoryProvider,
            Provider<ErrorMapper> partsRepositoryProvider,
            Provider<MissionQueue> sessionProvider,
            Provider<VinRequestService> preferencesProvider) {
        this.pdiRepositoryProvider = pdiRepositoryProvider;
        this.partsRepositoryProvider = partsRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // The fields are set only after the constructor returns, so they are still unset while it
        // runs.
        InputPDIVM instance = new InputPDIVM();
        instance.logHelper = pdiRepositoryProvider.get();
        instance.errorMapper = partsRepositoryProvider.get();
        instance.missionQueue = sessionProvider.get();
        instance.vehicleRepo = preferencesProvider.get();
        // Nothing is cached, so each call returns a distinct instance.
        return instance;
    }
}
