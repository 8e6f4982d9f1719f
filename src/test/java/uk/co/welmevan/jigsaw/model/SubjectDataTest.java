/*
 * Checks the data behind every subject in every category. It first loads all selection skins,
 * atlases and sounds through the asset manager. Then, for each subject, it checks the selection
 * button style, the paths in the JSON model, and the Jigsaw the converter builds from that model.
 * A second test checks that a subject's category list comes out the same on repeated calls.
 */
package uk.co.welmevan.jigsaw.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.jigsaw.Jigsaw;
import uk.co.welmevan.jigsaw.actor.jigsaw.JigsawPiece;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.model.impl.JigsawModel;
import uk.co.welmevan.jigsaw.types.Type;
import uk.co.welmevan.jigsaw.types.TypeSets;

@RunWith(RobolectricTestRunner.class)
public class SubjectDataTest {

    /**
     * An image counts as showing when its drawable is a texture-region drawable with a region; the
     * cast fails the test for any other kind of drawable.
     */
    private static void assertShows(Image image) {
        assertNotNull(image);
        assertNotNull(((TextureRegionDrawable) image.getDrawable()).getRegion());
    }

    @Test
    public void everySubjectBuildsItsPuzzleAndEveryCategoryHasItsButtons() {
        Main main = Device.start().getMain();
        for (TypeSets set : TypeSets.values()) {
            main.getAssetManager().load(set.getSelectionSkin(), Skin.class);
            for (Type type : set.getType()) {
                main.getAssetManager().load(type.getAsset(), TextureAtlas.class);
                main.getAssetManager().load(type.getSound(), Sound.class);
            }
        }
        // Blocks until every queued asset is loaded, so the get calls below find them in the
        // manager.
        main.getAssetManager().finishLoading();

        for (TypeSets set : TypeSets.values()) {
            Skin skin = main.getAssetManager().get(set.getSelectionSkin(), Skin.class);
            for (Type type : set.getType()) {
                String subject = type.getType();
                // A subject's name is also the style name of its button in the category's
                // selection skin; the name doubles as the failure message.
                assertNotNull(subject, skin.get(subject, Button.ButtonStyle.class));
                JigsawModel model = new JigsawModelLoader(main).loadModel(subject);
                assertNotNull(subject, model);
                // The model's atlas and sound paths must match the ones the Type declares, which
                // are the ones loaded above.
                assertEquals(subject, type.getAsset(), model.getAtlas());
                assertEquals(subject, type.getSound(), model.getSound().getSound());
                Jigsaw jigsaw = new JigsawModelConverter(main).convert(model);
                assertShows(jigsaw.getBackground());
                assertShows(jigsaw.getBackgroundHard());
                assertShows(jigsaw.getBackgroundFull());
                assertShows(jigsaw.getWord());
                assertNotNull(jigsaw.getSound());

                // The pieces tile the centred background, and start in view, away from home.
                Image background = jigsaw.getBackground();
                // Sums the piece areas. With every piece inside the background, a total equal to
                // the background's area is how the test checks that the pieces tile it.
                float area = 0;
                for (JigsawPiece piece : jigsaw.getJigsawPieces()) {
                    assertShows(piece);
                    area += piece.getWidth() * piece.getHeight();
                    assertTrue(subject, piece.getHomeX() >= background.getX() && piece.getHomeX() + piece.getWidth() <= background.getX() + background.getWidth());
                    assertTrue(subject, piece.getHomeY() >= background.getY() && piece.getHomeY() + piece.getHeight() <= background.getY() + background.getHeight());
                    // Each start must fit in a box 750 wide and 450 high, centred on the origin.
                    assertTrue(subject, piece.getStartX() >= -375 && piece.getStartX() + piece.getWidth() <= 375);
                    assertTrue(subject, piece.getStartY() >= -225 && piece.getStartY() + piece.getHeight() <= 225);
                    // A start 30 units or less from home would lie within the snap distance that
                    // JigsawRulesTest checks (28 snaps, 32 does not).
                    assertTrue(subject, Math.hypot(piece.getStartX() - piece.getHomeX(), piece.getStartY() - piece.getHomeY()) > 30);
                }
                // The 0.1 tolerance absorbs float rounding in the summed products.
                assertEquals(subject, background.getWidth() * background.getHeight(), area, 0.1f);
            }
        }
    }

    @Test
    public void aSubjectListsItsCategoryOnceOnEveryCall() {
        for (TypeSets set : TypeSets.values()) {
            // The first subject of each set stands for its set.
            Type type = set.getType()[0];
            // The result of this first call is discarded so that the assert checks the second
            // call: a list that grew or changed between calls would fail.
            type.getList();
            assertEquals(Arrays.asList(set.getType()), type.getList());
        }
    }
}
