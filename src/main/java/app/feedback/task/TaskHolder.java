/*
 * Implements LoggerListener and keeps a reference to its owning Logger.
 */
package app.feedback.task;

import app.feedback.listener.LoggerListener;

public class TaskHolder implements LoggerListener {

    public final Logger owner;

    public TaskHolder(Logger owner) {
        this.owner = owner;
    }
}
