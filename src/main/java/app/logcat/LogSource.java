/*
 * Marker interface with no members; LogcatReader is one implementation of it.
 */
package app.logcat;

public interface LogSource {
}
