package billing.purchase;

import android.content.Intent;

/**
 * Receives the result of an in-app purchase.
 */
public interface PurchaseResultListener {

    void onPurchaseResult(String productId, boolean isSubscription,
                          int responseCode, Intent purchaseIntent, PurchaseRecord newPurchaseData);
}
