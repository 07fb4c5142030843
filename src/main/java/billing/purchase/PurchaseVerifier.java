package billing.purchase;

import app.ads.overlay.RetainedAtRuntime;

import ads.core.PurchaseParser;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import app.common.Preconditions;

@RetainedAtRuntime
public class PurchaseVerifier {
    /**
     * The Base64-encoded RSA public key; if this is null, the signature check is skipped
     */
    public String publicKey = null;

    /**
     * Checks the developer payload and the signature of the purchase data.
     *
     * @param developerPayload expected developer payload
     * @param purchaseIntent Intent holding the purchase data and its signature
     * @return true if the purchase can be successfully verified
     */
    public boolean verifyPurchase(String developerPayload, Intent purchaseIntent) {
        String purchaseTokenKey;
        if (developerPayload == null || purchaseIntent == null ) {
            return false;
        }
        String purchaseData = PurchaseParser.getIntentReader().getPurchaseData(purchaseIntent);
        String purchaseDataSignature = PurchaseParser.getIntentReader().getDataSignature(purchaseIntent);
        if (purchaseData == null || purchaseDataSignature == null) {
            return false;
        }
        if (!developerPayload.equals(PurchaseParser.getIntentReader().getDeveloperPayload(purchaseData))) {
            purchaseTokenKey = "Developer payload not match.";
        } else {
            //billing signature verification
            String base64PublicKey = publicKey;
            // No public key: the signature check is skipped.
            if(publicKey == null) {
                return true;
            }

            // Verifies the purchase data against its signature with the RSA public key (SHA1withRSA).
            Boolean isVerifiedKey = false;
            if (!TextUtils.isEmpty(purchaseData)
                    && !TextUtils.isEmpty(base64PublicKey)
                    && !TextUtils.isEmpty(purchaseDataSignature)) {
                PublicKey key = null;
                try {
                    byte[] decodedKey = Base64.decode(base64PublicKey, 0);
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeySpecException e) {
                    Preconditions.logError("Invalid key specification.");
                    throw new IllegalArgumentException(e);
                }

                try {
                    Signature signature = Signature.getInstance("SHA1withRSA");
                    signature.initVerify(key);
                    signature.update(purchaseData.getBytes());
                    if (!signature.verify(Base64.decode(purchaseDataSignature, 0))) {
                        Preconditions.logError("Signature verification failed.");
                    } else {
                        isVerifiedKey = true;
                    }
                } catch (NoSuchAlgorithmException e) {
                    Preconditions.logError("NoSuchAlgorithmException.");
                } catch (InvalidKeyException e) {
                    Preconditions.logError("Invalid key specification.");
                } catch (SignatureException e) {
                    Preconditions.logError("Signature exception.");
                }
            } else {
                Preconditions.logError("Purchase verification failed: missing data.");
            }

            if (isVerifiedKey) {
                return true;
            }

            purchaseTokenKey = "Fail to verify signature.";
        }

        Preconditions.logWarning(purchaseTokenKey);
        return false;
    }

    /**
     * @return the key held by the shared key provider
     */
    public String getPublicKey() {
        return PurchaseParser.getKeyProvider().getPublicKey();
    }
}
