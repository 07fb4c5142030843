/*
 * Abstract ad callback; onUrlEvent and onEvent are required, onStart is optional.
 */
package app.ads.overlay;

@RetainedAtRuntime
public abstract class AdEventListener {

    public abstract boolean onUrlEvent(final String url);



    public void onStart() {}

    public abstract void onEvent();
}
