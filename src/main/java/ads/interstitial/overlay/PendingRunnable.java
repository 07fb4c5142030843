/*
 * Provides a Runnable whose run does nothing, plus a public mutable pending flag.
 */
package ads.interstitial.overlay;

public class PendingRunnable implements Runnable {
    public boolean pending;

    @Override
    public void run() {
    }
}
