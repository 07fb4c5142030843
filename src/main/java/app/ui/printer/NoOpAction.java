/*
 * An RxJava Action that does nothing, used as an ignored completion callback.
 */
package app.ui.printer;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
