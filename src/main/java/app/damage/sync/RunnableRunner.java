/*
 * One shared instance whose a() casts its argument to Runnable and runs it on the calling thread.
 */
package app.damage.sync;

   public final class RunnableRunner<T> implements s.a.u.b {
     public static final RunnableRunner   instance
            = new RunnableRunner();

      @Override
      public void a(Object object)
      {
           ((Runnable)object).run();
      }
}
