package uk.co.welmevan.jigsaw.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The game's link to the app store. It connects on creation and reports the products already
 * bought, then reports the outcome of every purchase, to its listener.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Told of the products that the store reports bought.
     */
    public interface BillingUpdatesListener {
        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private Activity activity;
    private BillingUpdatesListener billingUpdatesListener;
    private BillingClient billingClient;

    public BillingManager(Activity activity, final BillingUpdatesListener billingUpdatesListener) {
        this.activity = activity;
        this.billingUpdatesListener = billingUpdatesListener;

        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Products bought earlier are reported at once, so a bought game starts unlocked.
                if (responseCode == BillingResponse.OK) {
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(SkuType.INAPP);
                    onPurchasesUpdated(purchasesResult.getResponseCode(), purchasesResult.getPurchasesList());
                }
            }
        });
    }

    /**
     * Runs the store's purchase of the product for the activity; the outcome reaches
     * onPurchasesUpdated.
     */
    public void purchase(String productId) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSku(productId).setType(SkuType.INAPP).build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A cancelled or failed purchase reports nothing.
        if (responseCode == BillingResponse.OK && purchases != null) {
            billingUpdatesListener.onPurchasesUpdated(purchases);
        }
    }

    public void dispose() {
        billingClient.endConnection();
    }
}
