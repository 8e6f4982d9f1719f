/*
 * Stand-in for the app store's billing library (Google Play billing), which can't be had here.
 * The store owns nothing: no product is reported bought and every purchase comes back cancelled,
 * unpaid, until a test's own call to setPurchasedForTesting marks a product bought.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private static final Set<String> purchased = Collections.synchronizedSet(new HashSet<String>());

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the store reports the product bought from now on, or no longer. */
    public static void setPurchasedForTesting(String sku, boolean bought) {
        if (bought) purchased.add(sku); else purchased.remove(sku);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (purchased) {
            for (String sku : purchased) purchases.add(new Purchase(sku));
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchased.contains(params.getSku())) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(params.getSku()));
            listener.onPurchasesUpdated(BillingResponse.OK, purchases);
        } else {
            listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        }
        return BillingResponse.OK;
    }

    public void endConnection() {
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
