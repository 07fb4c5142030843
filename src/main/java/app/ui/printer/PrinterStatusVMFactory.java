/*
 * Builds a PrinterStatusVM for Dagger: it calls the no-argument constructor, then assigns each
 * dependency field from its provider.
 */
package app.ui.printer;

import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;
import app.printer.PrintHelper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterStatusVMFactory implements Factory<PrinterStatusVM> {
    public final Provider<LogHelper> jsonProvider;
    public final Provider<ErrorMapper> parserProvider;
    public final Provider<MissionQueue> prefsProvider;
    public final Provider<Application> appProvider;
    public final Provider<PrintHelper> printHelperProvider;

    public PrinterStatusVMFactory(Provider<LogHelper> jsonProvider, Provider<ErrorMapper> parserProvider,
            Provider<MissionQueue> prefsProvider, Provider<Application> appProvider,
            Provider<PrintHelper> printHelperProvider) {
        this.jsonProvider = jsonProvider;
        this.parserProvider = parserProvider;
        this.prefsProvider = prefsProvider;
        this.appProvider = appProvider;
        this.printHelperProvider = printHelperProvider;
    }

    @Override
    public PrinterStatusVM get() {
        // Each call makes a new view model and calls get once per provider. jsonProvider supplies
        // the LogHelper, parserProvider the ErrorMapper and prefsProvider the MissionQueue. The
        // fields are set after construction, so the constructor must not use app or printHelper
        // directly; the status text reads app only inside its lazily run switchMap.
        PrinterStatusVM viewModel = new PrinterStatusVM();
        viewModel.logHelper = jsonProvider.get();
        viewModel.errorMapper = parserProvider.get();
        viewModel.missionQueue = prefsProvider.get();
        viewModel.app = appProvider.get();
        viewModel.printHelper = printHelperProvider.get();
        return viewModel;
    }
}
