/*
 * Takes a result and stores a new Options on the owning Logger. A null result falls back field by
 * field to Options.DEFAULT, and the fourth argument is always null.
 */
package app.feedback.task;

import app.report.Options;

public class ResultCallback implements Callback<Options> {

    public final Logger owner;

    public ResultCallback(Logger owner) {
        this.owner = owner;
    }

    public void applyResult(Object o) {
        Options result = (Options) o;

        this.owner.options = new Options(
                result != null ? result.enabled : Options.DEFAULT.enabled,
                result != null ? result.verbose : Options.DEFAULT.verbose,
                result != null ? result.limit : Options.DEFAULT.limit,
                null
        );
    }
}
