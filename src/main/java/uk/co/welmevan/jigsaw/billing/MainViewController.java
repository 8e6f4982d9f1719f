/*
 * Unlocks the full game from store reports. getUpdateListener hands the inner listener to a
 * BillingManager, which passes each batch of bought products to it. A product whose id equals
 * ALL_CATEGORIES sets the full game on Main.
 */
package uk.co.welmevan.jigsaw.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import uk.co.welmevan.jigsaw.Main;

/**
 * Turns the store's reports into the game's state: the full game once its product is bought.
 */
public class MainViewController {
    private static final String ALL_CATEGORIES = "welmevan.jigsaw.all_categories";

    private Main main;
    private UpdateListener updateListener;

    public MainViewController(Main main) {
        this.main = main;
        updateListener = new UpdateListener();
    }

    public BillingManager.BillingUpdatesListener getUpdateListener() {
        return updateListener;
    }

    private class UpdateListener implements BillingManager.BillingUpdatesListener {
        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            for (Purchase purchase : purchases) {
                // Products with other ids are skipped. This class never sets the full game back to
                // false, so a later batch cannot lock the game again.
                if (ALL_CATEGORIES.equals(purchase.getSku())) {
                    main.setFullGame(true);
                }
            }
        }
    }
}
