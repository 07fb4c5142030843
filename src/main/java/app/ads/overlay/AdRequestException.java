/*
 * Wraps a Throwable cause and passes it unchanged to AdRuntimeException.
 */
package app.ads.overlay;

public class AdRequestException extends AdRuntimeException {


    public AdRequestException(Throwable throwable) {
        super(throwable);
    }
}
