package app.feedback.log;

/**
 * Log level constants
 */
public enum LogLevel {

    Debug,
    Warning,
    Error,
    Trace,
    Info,
    Fatal
}
