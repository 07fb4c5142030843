package app.binding;

import app.binding.event.EventLiveData;
import app.binding.event.UiEvent;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import q.p.w_2;

import s.a.s.a_2;

/**
 * Disposes the RxJava subscriptions of its subclasses when the view model is cleared.
 */
public abstract class BaseViewModel extends w_2 {
    public LogHelper logHelper;

    public ErrorMapper errorHelper;

    public MissionQueue missionRepo;

    public final EventLiveData<UiEvent> commands = new EventLiveData<>();

    public final a_2 disposables = new a_2();

    @Override
    public void b() {
        disposables.b();
    }

    public final EventLiveData<UiEvent> getCommands() {
        return commands;
    }

    public final ErrorMapper getErrorHelper() {
        return errorHelper;
    }

    public final LogHelper getLogHelper() {
        return logHelper;
    }

    public final MissionQueue getMissionRepo() {
        return missionRepo;
    }

    public final a_2 getDisposables() {
        return disposables;
    }
}
