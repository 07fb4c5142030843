/*
 * Provides one shared action whose run does nothing, for callers that need an empty action.
 */
package app.location;

public final class NoOpAction implements s.a.u.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
