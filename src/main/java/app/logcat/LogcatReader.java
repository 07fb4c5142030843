/*
 * Runs the given command through a LogReadTask on the shared executor, parses each output line
 * into a LogLine tagged with this process id, and forwards entries with a message to the Logger
 * under the "logcat" channel at a mapped severity. start wires one listener into one task, submits
 * it, and schedules a watchdog that resubmits that same task whenever its last run has finished.
 * Each call to start submits a new run and adds another watchdog.
 */
package app.logcat;

import app.feedback.task.Logger;
import app.logcat.line.LogLine;
import app.report.Session;

import android.text.TextUtils;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LogcatReader implements LogSource {
  public final Logger logger;
  public final int processId;

  public final String command;

  /**
   * Handle to the current run; it is null until start is called, and the watchdog replaces it on
   * each restart.
   */
  public Future<?> readTask = null;

  public final ScheduledExecutorService executor;

  public void start() {

    final LogReadTask.Listener listener = new LogReadTask.Listener() {
      @Override
      public void onLine(final String line) {

        try {
          final LogLine logLine = LogLine.parse(line, processId);
          // TextUtils.isEmpty treats null and "" alike, so entries without a message are skipped,
          // and unparsable lines never reach this point because of the catch below.
          if (!TextUtils.isEmpty(logLine.message)) {
            dispatchEntry(logLine);
          }
        } catch (final LogParseException ignored) {
        }
      }
    };

    final LogReadTask task = new LogReadTask(command);
    task.listener = listener;

    readTask = executor.submit(task);

    // Restart the reader if it has stopped
    executor.scheduleWithFixedDelay(new Runnable() {
      @Override
      public void run() {
        // The first check runs one minute after start, then five minutes after each check ends;
        // the same task object, listener included, is resubmitted.
        if (readTask.isDone() || readTask.isCancelled()) {
          readTask = executor.submit(task);
        }
      }
    }, 1, 5, TimeUnit.MINUTES);
  }


  public final void dispatchEntry(final LogLine entry) {

    // Lines tagged with the BF/ prefix are not forwarded
    if (entry.tag.startsWith("BF/")) {
      return;
    }

    // Each LogLine level maps to one Session level; ASSERT is sent as D, WTF as F and VERBOSE as
    // T.
    switch (entry.level) {
      case DEBUG:
        logger.log(
            0,
            "logcat", "Logcat", Session.Level.D, entry.tag, entry.message);
        break;
      case INFO:
        logger.log(
            0,
            "logcat", "Logcat", Session.Level.I, entry.tag, entry.message);
        break;
      case WARNING:
        logger.log(
            0,
            "logcat", "Logcat", Session.Level.W, entry.tag, entry.message);
        break;
      case ERROR:
        logger.log(
            0,
            "logcat", "Logcat", Session.Level.E, entry.tag, entry.message);
        break;
      case WTF:
        logger.log(
            0,
            "logcat", "Logcat", Session.Level.F, entry.tag, entry.message);
        break;
      case ASSERT:
        logger.log(
            0,
            "logcat", "Logcat", Session.Level.D, entry.tag, entry.message);
        break;
      case VERBOSE:
        logger.log(
            0,
            "logcat", "Logcat", Session.Level.T, entry.tag, entry.message);
        break;
    }
  }

  public LogcatReader(final String command, final Logger logger, final ScheduledExecutorService executor) {
    this.command = command;
    this.logger = logger;
    // Captures the current process id once, so every parse call receives the same value.
    this.processId = android.os.Process.myPid();
    this.executor = executor;
  }
}
