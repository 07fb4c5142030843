/*
 * Built from a ServerResponse or a Throwable, either of which goes to RequestFailure.
 */
package app.ads.overlay;

public class AdRuntimeException extends RequestFailure {

    public AdRuntimeException(ServerResponse throwable) {
        super(throwable);
    }

    public AdRuntimeException(Throwable throwable) {
        super(throwable);
    }
}
