/*
 * A shared no-op action: run does nothing and INSTANCE is reusable.
 */
package a.a.a.a.a.gatein;

public final class EmptyAction implements s.a.u.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
    }

    @Override
    public final void run() {
    }
}
