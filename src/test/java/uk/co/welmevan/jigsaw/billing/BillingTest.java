/*
 * Checks that store reports reach the game's state. A product already reported bought unlocks the
 * full game at start, while buying an unbought product, or any product other than the
 * all-categories one, leaves it locked.
 */
package uk.co.welmevan.jigsaw.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.device.Device;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final String ALL_CATEGORIES = "welmevan.jigsaw.all_categories";

    /**
     * Marks both products unbought after every test, so the next test's Device.start sees nothing
     * bought.
     */
    @After
    public void storeOwnsNothing() {
        BillingClient.setPurchasedForTesting(ALL_CATEGORIES, false);
        BillingClient.setPurchasedForTesting("other", false);
    }

    @Test
    public void aGameTheStoreReportsBoughtStartsUnlocked() {
        BillingClient.setPurchasedForTesting(ALL_CATEGORIES, true);
        assertTrue(Device.start().getMain().isFullGame());
    }

    @Test
    public void anUnpaidPurchaseUnlocksNothing() {
        Main main = Device.start().getMain();
        // The product is not marked bought here, and the test expects this purchase to leave the
        // game locked.
        main.getBillingService().getPurchaseManager().purchase(ALL_CATEGORIES);
        assertFalse(main.isFullGame());
    }

    @Test
    public void onlyTheAllCategoriesProductUnlocks() {
        BillingClient.setPurchasedForTesting("other", true);
        Main main = Device.start().getMain();
        // This product is reported bought, but its id differs from the all-categories one, so
        // MainViewController finds no match.
        main.getBillingService().getPurchaseManager().purchase("other");
        assertFalse(main.isFullGame());
        BillingClient.setPurchasedForTesting(ALL_CATEGORIES, true);
        // The same call with the all-categories product marked bought does unlock the game, which
        // shows the earlier lock came from the id alone.
        main.getBillingService().getPurchaseManager().purchase(ALL_CATEGORIES);
        assertTrue(main.isFullGame());
    }
}
