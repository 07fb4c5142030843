/*
 * Provides a reusable RxJava Action for callers that must pass one but need no work.
 */
package app.vehicle.damage;

import io.reactivex.functions.Action;

// Completion callback that does nothing
public final class EmptyAction implements Action {
    /**
     * Holds no state, so this one shared object can serve every caller.
     */
    public static final EmptyAction instance = new EmptyAction();

    @Override
    public final void run() {
    }
}
