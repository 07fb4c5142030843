/*
 * Error callback for MissionQueue: it logs a fixed line and then the throwable, and calls b() on
 * the queue's current subject if there is one.
 */
package app.damage.sync;

 public final class MissionErrorHandler<T> implements s.a.u.b {
   public final MissionQueue missionQueue;

   @Override
   public void a(Object object) {
     // The argument must be a Throwable, or the cast throws.
     Throwable e = (Throwable)object;
     missionQueue.getLogHelper().log("Mission Subscriber Error");
     missionQueue.getLogHelper().logError(e);
     s.a.y.a_2<Runnable> subject = missionQueue.currentMissionSubject;
     if (subject != null) {
       subject.b();
     }
   }

   public MissionErrorHandler(MissionQueue missionQueue){
     this.missionQueue = missionQueue;
   }
 }
