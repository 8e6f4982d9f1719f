/*
 * Keeps the game's store link for Main. setPurchaseManagerTwo stores the BillingManager and
 * getPurchaseManager returns it, or null before it is set and after dispose. The controller is
 * only held.
 */
package uk.co.welmevan.jigsaw.billing;

import uk.co.welmevan.jigsaw.Main;

/**
 * Holds the purchase manager and view controller that the launcher attaches to Main.
 */
public class BillingService {
    private Main main;
    private BillingManager purchaseManager;
    private MainViewController mainViewController;

    public BillingService(Main main) {
        this.main = main;
    }

    public void setPurchaseManagerTwo(BillingManager purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    public void setMainViewControllerInterface(MainViewController mainViewController) {
        this.mainViewController = mainViewController;
    }

    public BillingManager getPurchaseManager() {
        return purchaseManager;
    }

    /**
     * Only drops the two references. The store connection stays open until BillingManager.dispose
     * ends it.
     */
    public void dispose() {
        purchaseManager = null;
        mainViewController = null;
    }
}
