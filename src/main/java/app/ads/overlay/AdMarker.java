/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.ads.overlay;

public interface AdMarker {
}
