package app.report;

import java.util.Date;

/**
 * Process statistic.
 */
public class Stats {

  public Source source;

  /** Header with application info. */
  public AppInfo info;

  /** The used memory/total memory ratio. */
  public float ratio;

  /** The timestamp when process started. */
  public long startMs;

  /** The process timestamp. */
  public Date timestamp;

  /** The process id. */
  public String name;

  /** The process label. */
  public String label;

  /** The local file path to process runtime session. */
  public String path;

  /** The session duration in ms. */
  public long durationMs;

  /** The total memory available to the process. */
  public long totalMemory;

  /** The count of segments processed in parallel. */
  public int count;

  /** Root cause. */
  public String reason;

  /** The free memory available to the process. */
  public long freeMemory;

  /** The maximum memory available to the process. */
  public long maxMemory;

  /** Brief report summary. */
  public String summary;

  public Stats(Source source, AppInfo info, float ratio, long startMs, Date timestamp, String name,
      String label, String path, long durationMs, long totalMemory, int count, String reason,
      long freeMemory, long maxMemory, String summary) {
    this.source = source;
    this.info = info;
    this.ratio = ratio;
    this.startMs = startMs;
    this.timestamp = timestamp;
    this.name = name;
    this.label = label;
    this.path = path;
    this.durationMs = durationMs;
    this.totalMemory = totalMemory;
    this.count = count;
    this.reason = reason;
    this.freeMemory = freeMemory;
    this.maxMemory = maxMemory;
    this.summary = summary;
  }
}
