/*
 * Base view model holding a log helper, an error mapper, a mission queue, one stream of UI events
 * and a container of subscriptions. The getters under several names return these same objects.
 */
package app.binding;

import app.event.EventLiveData;
import app.event.UiEvent;
import app.damage.sync.MissionQueue;
import app.printer.ErrorMapper;
import app.printer.LogHelper;

import q.p.w_2;

import s.a.s.a_2;

/**
 * Disposes the RxJava subscriptions of its subclasses when the view model is cleared.
 */
public abstract class BaseViewModel extends w_2 {
    /**
     * This class never assigns any of the three helper fields, so each stays null until it is set
     * from outside.
     */
    public LogHelper logHelper;

    public ErrorMapper errorMapper;

    public MissionQueue missionQueue;

    public final EventLiveData<UiEvent> commands = new EventLiveData<>();

    public final a_2 disposables = new a_2();

    @Override
    public void b() {
        // This override only calls disposables.b(); it does not call the superclass method.
        disposables.b();
    }

    public final EventLiveData<UiEvent> getCommands() {
        return commands;
    }

    // the subclasses read the events under these names too
    public final EventLiveData<UiEvent> getEvents() {
        return commands;
    }

    public final EventLiveData<UiEvent> getUiEvents() {
        return commands;
    }

    public final EventLiveData<UiEvent> getCommand() {
        return commands;
    }

    public final ErrorMapper getErrorMapper() {
        return errorMapper;
    }

    public final ErrorMapper getErrorHelper() {
        return errorMapper;
    }

    public final LogHelper getLogHelper() {
        return logHelper;
    }

    public final LogHelper getLogger() {
        return logHelper;
    }

    public final MissionQueue getMissionQueue() {
        return missionQueue;
    }

    public final MissionQueue getMissionRepo() {
        return missionQueue;
    }

    public final a_2 getDisposables() {
        return disposables;
    }
}
