/*
 * Launches the game on the Robolectric device, goes from splash to menu to the selection page, and
 * checks that page's subject grid and difficulty toggle. Each test method gets its own device,
 * since JUnit makes a new instance for each.
 */
package uk.co.welmevan.jigsaw.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static uk.co.welmevan.jigsaw.page.impl.Pages.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.asset.Assets;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.types.Animal;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    private final Device device = Device.start();
    private final Main main = device.getMain();

    @Test
    public void aCategoryShowsItsSubjectsInRowsOfFourAndBackReturnsToTheMenu() {
        MenuPage menu = startAtMenu(device);
        SelectionPage selection = open(device, CATEGORY, main.getPageManager().getSelectionPage());
        // Takes the grid as the stage's second actor, so adding an actor ahead of it breaks this
        // cast.
        Table table = (Table) selection.stage.getActors().get(1);
        Skin skin = main.getAssetManager().get("sprites/sheets/texture_atlas_icon_animals.json", Skin.class);
        assertEquals(8, table.getChildren().size);
        for (int i = 0; i < 8; i++) {
            Actor button = table.getChildren().get(i);
            // Button i must use the style named by the i-th Animal constant, so the grid follows
            // enum order.
            assertSame(skin.get(Animal.values()[i].getType(), Button.ButtonStyle.class), ((Button) button).getStyle());
            // Centres match within 1 pixel: for i = 5, subject gives (-256.5 + 171, 85.5 - 171) =
            // (-85.5, -85.5).
            assertEquals(subject(i)[0], button.getX() + button.getWidth() / 2, 1f);
            assertEquals(subject(i)[1], button.getY() + button.getHeight() / 2, 1f);
        }
        // Back must return to the same MenuPage object that startAtMenu opened, not a new one.
        open(device, BACK, menu);
    }

    @Test
    public void theDifficultyButtonFlipsTheFlagItsLookAndWhatIsStored() {
        startAtMenu(device);
        SelectionPage selection = open(device, CATEGORY, main.getPageManager().getSelectionPage());
        Button difficulty = field(selection, "difficultyButton");
        Skin skin = main.getAssetManager().get(Assets.SKIN, Skin.class);
        assertTrue(main.getDifficultyManager().isDifficulty());

        tap(device, DIFFICULTY);
        assertFalse(main.getDifficultyManager().isDifficulty());
        // Each getBoolean default is the opposite of the expected value, so the check fails when
        // nothing was stored.
        assertFalse(Gdx.app.getPreferences("My Preferences").getBoolean("difficulty", true));
        assertSame(skin.get("button_hard", Button.ButtonStyle.class), difficulty.getStyle());

        tap(device, DIFFICULTY);
        assertTrue(Gdx.app.getPreferences("My Preferences").getBoolean("difficulty", false));
        assertSame(skin.get("button_easy", Button.ButtonStyle.class), difficulty.getStyle());
    }
}
