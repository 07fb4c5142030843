/*
 * Declares an interface with no methods, so implementing it only marks a type.
 */
package ads.interstitial.overlay;

public interface OverlayHost {
}
