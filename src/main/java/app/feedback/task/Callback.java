package app.feedback.task;

/**
 * Defines a callback interface
 *
 * @param <T> the result type
 */
public interface Callback<T> {

}
