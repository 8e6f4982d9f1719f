/*
 * Android activity that builds the game object, wires the game's billing service to a purchase
 * manager and a view controller, and then hands the game to libGDX to run.
 */
package uk.co.welmevan.jigsaw;

import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import uk.co.welmevan.jigsaw.billing.BillingManager;
import uk.co.welmevan.jigsaw.billing.MainViewController;

public class AndroidLauncher extends AndroidApplication {
    private Main main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // The game has to exist before initBilling, because the controller and the billing service
        // both come from it. initialize comes last so that billing is wired before libGDX starts
        // the game.
        main = new Main();
        initBilling();

        initialize(main, config);
    }

    private void initBilling() {
        MainViewController viewController = new MainViewController(main);
        // The purchase manager reports updates through the controller's listener, so the
        // controller is built first.
        BillingManager purchaseManager = new BillingManager(this, viewController.getUpdateListener());
        main.getBillingService().setPurchaseManagerTwo(purchaseManager);
        main.getBillingService().setMainViewControllerInterface(viewController);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
