/*
 * One shared action instance whose run() does nothing.
 */
package app.gatein;

public final class NoOpAction implements s.a.u.a_2 {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
