/*
 * Builds a new MissionQueue per get() call and gives it the provider's LogHelper, which
 * getLogHelper later requires.
 */
package app.damage.sync;

import app.printer.LogHelper;

public final class MissionQueueFactory implements r.c.b {
  public final t.a.a_2<LogHelper> logHelperProvider;

  public MissionQueueFactory(t.a.a_2<LogHelper> logHelperProvider) {
    this.logHelperProvider = logHelperProvider;
  }

  @Override
  public Object get() {
    MissionQueue instance = new MissionQueue();
    instance.logHelper = logHelperProvider.get();
    return instance;
  }
}
