/*
 * Empty marker interface that AdWebViewHost extends; it declares no methods.
 */
package app.ads.overlay;

public interface AdComponent {
}
