/*
 * Keeps the list of pending overlay records and finds a record by its host view.
 */
package app.ads.overlay;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import ads.interstitial.PurchaseParser;

@RetainedAtRuntime
public class AdOverlayRegistry implements Iterable<AdOverlayRecord> {

    public final List<AdOverlayRecord> entries = new LinkedList<AdOverlayRecord>();

    public final AdOverlayRecord findByAdView(AdWebViewHost adView) {
        // Searches the registry from PurchaseParser.getOverlayRegistry() and compares hosts by
        // reference; returns the first match, or null.
        for (AdOverlayRecord adOverlayRecord : PurchaseParser.getOverlayRegistry()) {
            if (adOverlayRecord.adView == adView) return adOverlayRecord;
        }
        return null;
    }

    @Override
    public Iterator<AdOverlayRecord> iterator() {
        return entries.iterator();
    }
}
