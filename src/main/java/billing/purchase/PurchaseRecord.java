/*
 * Holds one purchase as its time, data string and signature; only the time can change after
 * construction.
 */
package billing.purchase;

import app.ads.overlay.RetainedAtRuntime;

@RetainedAtRuntime
public final class PurchaseRecord {
    public long purchaseTime;
    public final String purchaseData;
    public final String dataSignature;

    public PurchaseRecord(long time, String purchaseData, String dataSignature) {
        this.purchaseTime = time;
        this.purchaseData = purchaseData;
        this.dataSignature = dataSignature;
    }
}
