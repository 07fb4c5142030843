/*
 * Failure with a no-argument form and a ServerResponse form; both constructors go to
 * RequestFailure.
 */
package app.ads.overlay;

public class BaseAdException extends RequestFailure {

    public BaseAdException() {
        super();
    }

    public BaseAdException(ServerResponse throwable) {
        super(throwable);
    }
}
