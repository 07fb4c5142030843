/*
 * Unchecked exception carrying only a message; LogcatReader silently drops lines whose parsing
 * throws it.
 */
package app.logcat;

public class LogParseException extends RuntimeException {

  public LogParseException(final String message) {
    super(message);
  }
}
