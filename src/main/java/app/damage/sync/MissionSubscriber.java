/*
 * Subscribe callback that only writes a fixed line through MissionQueue's LogHelper; the argument
 * must be an s.a.s.b, or the cast throws.
 */
package app.damage.sync;

public final class MissionSubscriber<T> implements s.a.u.b {
  public final MissionQueue missionQueue;

  @Override
  public void a(Object object)
  {
    s.a.s.b onSubscribe = (s.a.s.b) object;
    missionQueue.getLogHelper().log("Mission Subscriber OnSubcribe");
  }

  public MissionSubscriber(MissionQueue missionQueue)
  {
     this.missionQueue = missionQueue;
  }
}
