/*
 * Background task that hands its url to its listener, then removes itself from the shared overlay
 * registry on AdUtils.handler.
 */
package app.ads.overlay;

import ads.interstitial.PurchaseParser;

@RetainedAtRuntime
public class AdOverlayRecord extends BackgroundTask {

    public String url;
    public AdEventListener adListener;
    public AdWebViewHost adView;


    @Override
    public void doWork() {
        try {
            adListener.onUrlEvent(url);
        }finally {
            // Inside finally, so the record is removed even if onUrlEvent throws.
            AdUtils.handler.post(new Runnable() {
                @Override
                public void run() {
                    PurchaseParser.getOverlayRegistry().entries.remove(AdOverlayRecord.this);
                }
            });
        }
    }
}
