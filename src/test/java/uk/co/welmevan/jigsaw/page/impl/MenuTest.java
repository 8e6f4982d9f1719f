/*
 * Drives the menu page on a simulated device. It covers moving between splash and menu, the
 * snapping category row, free and locked categories, the sound panel and its stored settings, and
 * the sum that guards the purchase and the unlock that follows. The helpers take the scroll row to
 * be the stage's second actor and the categories to be the children of its table; answer taps a
 * right or wrong button by reading the panel's private answer. After each test, the all-categories
 * product is marked unbought again.
 */
package uk.co.welmevan.jigsaw.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static uk.co.welmevan.jigsaw.page.impl.Pages.*;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.SnapshotArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.ui.button.CustomButton;
import uk.co.welmevan.jigsaw.actor.ui.scroll.CustomScrollPane;
import uk.co.welmevan.jigsaw.asset.Assets;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.types.TypeSets;
import uk.co.welmevan.jigsaw.uicontainer.impl.ParentalControlUI;
import uk.co.welmevan.jigsaw.uicontainer.impl.SoundControlUI;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private static final String ALL_CATEGORIES = "welmevan.jigsaw.all_categories";

    private final Device device = Device.start();
    private final Main main = device.getMain();

    @After
    public void storeOwnsNothing() {
        BillingClient.setPurchasedForTesting(ALL_CATEGORIES, false);
    }

    private CustomScrollPane scroller(MenuPage menu) {
        // The category row is the second actor on the menu stage; the cast fails if that order
        // changes.
        return (CustomScrollPane) menu.stage.getActors().get(1);
    }

    private SnapshotArray<Actor> categories(MenuPage menu) {
        return ((Table) scroller(menu).getActor()).getChildren();
    }

    /** Swipes the row one cell to the right, as a quick flick. */
    private void flickToNextCell() {
        // At 150 units, less than half of a 450-wide cell, a slow drag would snap back; the 3
        // steps make this drag quick enough to move on one cell.
        device.drag(150, 0, 0, 0, 3);
        device.run(0.5f);
    }

    @Test
    public void splashNextOpensTheMenuAndMenuBackReturns() {
        MenuPage menu = startAtMenu(device);
        assertEquals(8, menu.stage.getActors().size);
        open(device, BACK, main.getPageManager().getSplashScreen());
    }

    @Test
    public void aDragOrFlingSnapsTheRowToOneCellAndShrinksTheOthers() {
        MenuPage menu = startAtMenu(device);
        CustomScrollPane row = scroller(menu);
        // A slow drag of 300 ends nearer the second cell than the first.
        device.drag(150, 0, -150, 0, 30);
        device.run(0.5f);
        // Cells are 450 apart, so the second cell sits at scroll 450 and the third at 900.
        assertEquals(450f, row.getScrollX(), 0.01f);
        flickToNextCell();
        assertEquals(900f, row.getScrollX(), 0.01f);
        // The centred cell is at full scale, and the scale falls with distance from it.
        assertEquals(1f, categories(menu).get(2).getScaleX(), 0.001f);
        assertTrue(categories(menu).get(1).getScaleX() < 1f);
        assertTrue(categories(menu).get(0).getScaleX() < categories(menu).get(1).getScaleX());
    }

    @Test
    public void freeCategoriesOpenAndPaidOnesStayLocked() {
        MenuPage menu = startAtMenu(device);
        SelectionPage selection = open(device, CATEGORY, main.getPageManager().getSelectionPage());
        assertSame(TypeSets.ANIMALS, field(selection, "typeSets"));

        open(device, BACK, menu);
        for (int i = 0; i < 4; i++) {
            // Four flicks from the first cell reach the fifth cell, index 4, the dinosaurs.
            flickToNextCell();
        }
        Skin skin = main.getAssetManager().get(Assets.SKIN_MENU, Skin.class);
        Button dinosaurs = (Button) categories(menu).get(4);
        assertSame(skin.get("button_dinosaur_lock", Button.ButtonStyle.class), dinosaurs.getStyle());
        // Tapping a locked category leaves the menu showing.
        tap(device, CATEGORY);
        device.run(1f);
        assertShowing(main, menu);
    }

    @Test
    public void theSoundPanelSwitchesMusicAndEffectsAndKeepsThem() {
        MenuPage menu = startAtMenu(device);
        SoundControlUI panel = field(menu, "soundControlUI");
        Music music = main.getAssetManager().get("sound/Mr_Sunny_Face.mp3", Music.class);
        Skin skin = main.getAssetManager().get(Assets.SKIN_SOUND_UI, Skin.class);

        tap(device, SOUND);
        device.run(0.8f);
        assertTrue(panel.isDisplay());
        // With both switches off, the music stops and both settings are stored as false. Each read
        // defaults to true, so a missing key would fail the check.
        tap(device, MUSIC_ON_OFF);
        tap(device, SOUND_ON_OFF);
        assertFalse(music.isPlaying());
        assertFalse(Gdx.app.getPreferences("My Preferences").getBoolean("musicOn", true));
        assertFalse(Gdx.app.getPreferences("My Preferences").getBoolean("soundOn", true));
        assertSame(skin.get("music_button_off", Button.ButtonStyle.class), ((Button) field(panel, "musicButton")).getStyle());
        assertSame(skin.get("sound_button_off", Button.ButtonStyle.class), ((Button) field(panel, "soundButton")).getStyle());

        // Switching music on again starts it and stores true; the read defaults to false, so only
        // a stored true passes.
        tap(device, MUSIC_ON_OFF);
        assertTrue(music.isPlaying());
        assertTrue(Gdx.app.getPreferences("My Preferences").getBoolean("musicOn", false));

        tap(device, OVERLAY);
        device.run(0.8f);
        assertFalse(panel.isDisplay());
        // With the panel gone, the sound button opens it again.
        tap(device, SOUND);
        device.run(0.8f);
        assertTrue(panel.isDisplay());

        // Music switched off stays off when the game starts again.
        tap(device, MUSIC_ON_OFF);
        // A fresh start reads the stored music setting, so the music comes up off.
        Main restarted = Device.start().getMain();
        assertFalse(restarted.getSoundManager().isMusicOn());
    }

    /** Opens the sum panel and taps the right or a wrong answer, read from the numbers on the three buttons. */
    private void answer(MenuPage menu, boolean right) {
        ParentalControlUI panel = field(menu, "parentalControlUI");
        tap(device, DOWNLOAD);
        device.run(0.8f);
        assertTrue(panel.isDisplay());
        int answer = field(panel, "answer");
        for (String name : new String[]{"buttonOne", "buttonTwo", "buttonThree"}) {
            CustomButton button = field(panel, name);
            // Taps the first button whose match with the answer equals right: the answer button
            // when right is true, otherwise the first wrong one.
            if ((button.getNumber() == answer) == right) {
                // device.tap takes stage coordinates, so the button's local centre is converted
                // first.
                Vector2 centre = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
                device.tap(centre.x, centre.y);
                break;
            }
        }
        // After 2.2 seconds the panel must be gone, whichever answer was tapped.
        device.run(2.2f);
        assertFalse(panel.isDisplay());
    }

    @Test
    public void theSumGatesThePurchaseAndABoughtGameUnlocks() {
        MenuPage menu = startAtMenu(device);
        // A wrong answer closes the panel and leaves the game locked.
        answer(menu, false);
        assertFalse(main.isFullGame());
        // The store stand-in answers unpaid.
        answer(menu, true);
        assertFalse(main.isFullGame());

        // With the product marked bought, the right answer now unlocks the full game.
        BillingClient.setPurchasedForTesting(ALL_CATEGORIES, true);
        answer(menu, true);
        assertTrue(main.isFullGame());
        for (int i = 0; i < 4; i++) {
            flickToNextCell();
        }
        // The dinosaurs cell, locked before, now opens its own selection page.
        SelectionPage selection = open(device, CATEGORY, main.getPageManager().getSelectionPage());
        assertSame(TypeSets.DINOSAURS, field(selection, "typeSets"));

        open(device, BACK, menu);
        Skin skin = main.getAssetManager().get(Assets.SKIN_MENU, Skin.class);
        assertSame(skin.get("button_dinosaur", Button.ButtonStyle.class), ((Button) categories(menu).get(4)).getStyle());
        // A bought game shows the dinosaurs' unlocked style and hides the download button.
        assertFalse(((Button) field(menu, "downloadButton")).isVisible());
    }
}
