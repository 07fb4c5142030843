/*
 * Exposes a mission queue's running state and tears the queue down when the view model is cleared.
 * Both methods need missionRepo to be set before they run, as the factory does. With it null,
 * neither method returns normally.
 */
package app.mission.vm;

import app.binding.BaseViewModel2;
import app.damage.sync.MissionQueue;

import androidx.lifecycle.LiveData;

import u.u.c.h;

public final class MissionViewModel extends BaseViewModel2 {
  /**
   * Injected after construction rather than through a constructor.
   */
  public MissionQueue missionRepo;

  public final LiveData<Boolean> getMissionState() {
    MissionQueue missionQueue = this.missionRepo;
    if (missionQueue != null) {
      return missionQueue.isRunning;
    }
    h.b("missionRepo");
    throw null;
  }

  // Stops the mission queue, empties it and clears this model's subscriptions.
  @Override
  public void onCleared() {
    MissionQueue missionQueue = this.missionRepo;
    if (missionQueue != null) {
      s.a.y.a_2<Runnable> taskSubject = missionQueue.currentMissionSubject;
      if (taskSubject != null) {
        taskSubject.b();
      }
      missionQueue.currentMissionSubject = null;
      missionQueue.missionLinkedQueue.clear();
      // Publishing false lets observers of getMissionState see the queue as stopped after
      // teardown.
      missionQueue.isRunning.setValue(Boolean.valueOf(false));
      // Subscriptions are dropped only on the non-null path; a null queue skips this too.
      this.disposables.clear();
    } else {
      h.b("missionRepo");
      throw null;
    }
  }
}
