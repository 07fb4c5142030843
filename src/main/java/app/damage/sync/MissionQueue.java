/*
 * Runs Runnable missions in FIFO order. enqueue appends to the linked list and calls processNext
 * when isRunning holds false. processNext removes the head and either passes it through a() to a
 * subject that has not completed, or stores a new subject in currentMissionSubject and builds a
 * chain on it. That chain's final call gets RunnableRunner.instance, which runs each Runnable it
 * is given, and MissionErrorHandler. isRunning is set true while a mission is dispatched, and
 * false when the list is empty or cancelAll runs.
 */
package app.damage.sync;

import app.printer.LogHelper;

import java.util.LinkedList;
import java.util.Queue;

import javax.inject.Singleton;

import u.u.c.h;

// One queue per app (@Singleton): the app component hands the same instance to every view model.
@Singleton
public final class MissionQueue {
  /**
   * Starts false, so the first enqueue dispatches its mission at once.
   */
  public final q.p.q_2<Boolean> isRunning = new q.p.q_2<>(Boolean.valueOf(false));

  public final Queue<Runnable> missionLinkedQueue = new LinkedList<>();
  public s.a.y.a_2<Runnable> currentMissionSubject = null;

  public LogHelper logHelper;

  public final void enqueue(Runnable mission) {
    if (mission != null) {
      this.missionLinkedQueue.add(mission);
      Object running = this.isRunning.a();
      if (running != null) {
        // Example: while isRunning holds true, enqueue(B) only appends B; processNext is not
        // called from here.
        if (!(Boolean)running) {
          this.processNext();
        }

      } else {
        h.a();
        throw null;
      }
    } else {
      h.a("mission");
      throw null;
    }
  }

  public final LogHelper getLogHelper() {
    LogHelper helper = this.logHelper;
    if (helper != null) {
      return helper;
    } else {
      h.b("logHelper");
      throw null;
    }
  }

  // Drops the queued missions and completes the running subject; the queue is idle afterwards.
  public final void cancelAll() {
    s.a.y.a_2<Runnable> subject = this.currentMissionSubject;
    if (subject != null) {
      subject.b();
    }
    this.currentMissionSubject = null;
    this.missionLinkedQueue.clear();
    this.isRunning.b(Boolean.valueOf(false));
  }

  public final void processNext() {
    if (!this.missionLinkedQueue.isEmpty()) {
      this.isRunning.b(Boolean.valueOf(true));
      s.a.y.a_2 subject = this.currentMissionSubject;
      if (subject != null && !subject.hasComplete()) {
        s.a.y.a_2 current = this.currentMissionSubject;
        if (current != null) {
          current.a(this.missionLinkedQueue.remove());
        } else {
          h.a();
          throw null;
        }
      } else {
        Object mission = this.missionLinkedQueue.remove();
        h.a(mission, "missionQueue.remove()");
        Runnable next = (Runnable)mission;
        // The subject is stored before its chain is built, so MissionErrorHandler and cancelAll
        // act on this subject.
        this.currentMissionSubject = new s.a.y.a_2<>();
        s.a.j newSubject = this.currentMissionSubject;

        if (newSubject != null) {
          newSubject.b(next)
                  .b(s.a.x.b.a())
                  .a(s.a.r.b.a_2.a())
                  .a(new MissionSubscriber(this))
                  .c(new unnamed.c(0, this))
                  .a(RunnableRunner.instance, new MissionErrorHandler(this), new unnamed.c(1, this));
        } else {
          h.a();
          throw null;
        }
      }
    } else {
      // Clearing isRunning lets the next enqueue call processNext again.
      this.isRunning.b(Boolean.valueOf(false));
    }

  }

}
