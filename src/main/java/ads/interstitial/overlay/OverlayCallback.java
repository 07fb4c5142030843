/*
 * Declares a single callback that is invoked to signal that something closed.
 */
package ads.interstitial.overlay;

public interface OverlayCallback {
    void onClose();
}
