package app.report;

import java.util.Date;

/**
 * Exception report.
 */
public class Session {

  /**
   * The level of log record.
   */
  public enum Level {

    D(0), W(1), E(2), T(3), I(4), F(5);

    public final int code;

    Level(int code) {
      this.code = code;
    }
  }

  /** The id of the process where the log entry originated from. */
  public int pid;

  /** The id of the thread where the log entry originated from. */
  public int threadId;

  public long startTime;

  /** The date when the log entry occurred. */
  public java.util.Date date;

  /**
   * The log tag.
   */
  public String tag;

  public String message;

  public String location;

  public String stackTrace;

  public String processName;

  public String threadName;

  public Session(int pid, int threadId, long startTime, Date date, String tag, String message,
      String location, String stackTrace, String processName, String threadName,
      LevelMap levels) {
    this.pid = pid;
    this.threadId = threadId;
    this.startTime = startTime;
    this.date = date;
    this.tag = tag;
    this.message = message;
    this.location = location;
    this.stackTrace = stackTrace;
    this.processName = processName;
    this.threadName = threadName;
  }
}
