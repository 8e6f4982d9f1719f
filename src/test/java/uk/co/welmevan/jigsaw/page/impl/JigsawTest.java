/*
 * Plays the puzzle page end to end on a simulated device. The static helpers open a subject from
 * the menu, drag pieces to an offset from home, solve pieces 0 to 3, and read private state
 * through Pages.field; JigsawRulesTest reuses them. The tests cover loading and difficulty,
 * locking and flying back, silence with sound off, the completion sequence with balloons and the
 * next button, popping a balloon, and moving on to the next subject or back.
 */
package uk.co.welmevan.jigsaw.page.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static uk.co.welmevan.jigsaw.page.impl.Pages.*;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.IntArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import uk.co.welmevan.jigsaw.Main;
import uk.co.welmevan.jigsaw.actor.ParticleActor;
import uk.co.welmevan.jigsaw.actor.balloon.Balloon;
import uk.co.welmevan.jigsaw.actor.balloon.Node;
import uk.co.welmevan.jigsaw.actor.jigsaw.Jigsaw;
import uk.co.welmevan.jigsaw.actor.jigsaw.JigsawPiece;
import uk.co.welmevan.jigsaw.device.Device;
import uk.co.welmevan.jigsaw.types.Animal;
import uk.co.welmevan.jigsaw.types.TypeSets;

@RunWith(RobolectricTestRunner.class)
public class JigsawTest {
    /**
     * Stage point of the next button. It serves as a tap target, and 50 less on each axis is where
     * the button's group is expected to settle.
     */
    static final float[] NEXT = {-305, -155};

    private final Device device = Device.start();
    private final Main main = device.getMain();
    private final JigsawPage page = main.getPageManager().getJigsawPage();

    /** From the start to the animals' page, then the subject at the given place. */
    static JigsawPage openSubject(Device device, int place) {
        startAtMenu(device);
        // The CATEGORY tap opens the first cell in the menu row, which MenuTest shows is the
        // animals.
        open(device, CATEGORY, device.getMain().getPageManager().getSelectionPage());
        return play(device, subject(place));
    }

    /** Taps and waits until the pieces have broken out and can be dragged. */
    static JigsawPage play(Device device, float[] point) {
        JigsawPage page = device.getMain().getPageManager().getJigsawPage();
        tap(device, point);
        // Three seconds covers the pieces breaking out, after which the puzzle page must be
        // showing.
        device.run(3f);
        assertShowing(device.getMain(), page);
        return page;
    }

    static int plays(Main main, String sound) {
        // Counts the plays of a loaded sound as the size of its private streamIds array.
        return ((IntArray) field(main.getAssetManager().get(sound, Sound.class), "streamIds")).size;
    }

    static Jigsaw jigsaw(JigsawPage page) {
        // The jigsaw on show is read from the page's private currentJigsaw field.
        return field(page, "currentJigsaw");
    }

    static JigsawPiece piece(JigsawPage page, int index) {
        return jigsaw(page).getJigsawPieces().get(index);
    }

    /** Drags the piece by its centre so that it is dropped at the given offset from home. */
    static void drop(Device device, JigsawPiece piece, float offsetX, float offsetY) {
        // The drag grabs the piece at its centre. Moving the pointer by home minus position plus
        // offset puts the corner at home plus offset. For a piece at (100, 50) with home (-20, 10)
        // and offset (0, 32), the pointer moves by (-120, -8) and the corner lands at (-20, 42).
        float x = piece.getX() + piece.getWidth() / 2, y = piece.getY() + piece.getHeight() / 2;
        device.drag(x, y, x + piece.getHomeX() + offsetX - piece.getX(), y + piece.getHomeY() + offsetY - piece.getY(), 8);
        // 0.6 seconds lets a snap or fly-back finish before the caller checks the result.
        device.run(0.6f);
    }

    static void solve(Device device, JigsawPage page) {
        for (int i = 0; i < 4; i++) {
            // An offset of (5, 5), about 7 units, is within the snap distance, so each piece
            // locks.
            drop(device, piece(page, i), 5, 5);
        }
    }

    static void assertAt(float x, float y, JigsawPiece piece) {
        // The 0.01 tolerance allows for float rounding left by the drag and the actions.
        assertEquals(x, piece.getX(), 0.01f);
        assertEquals(y, piece.getY(), 0.01f);
    }

    static boolean fired(List<ParticleActor> particles) {
        for (ParticleActor particle : particles) {
            // A particle actor counts as fired when its private draw flag is true; one such actor
            // is enough.
            if (field(particle, "draw")) return true;
        }
        return false;
    }

    @Test
    public void aSubjectOpensOnThePlainBackgroundWhenEasyAndTheHardOneWhenHard() {
        openSubject(device, 0);
        assertTrue(main.getAssetManager().isLoaded(Animal.CAT.getAsset(), TextureAtlas.class));
        assertTrue(main.getAssetManager().isLoaded(Animal.CAT.getSound(), Sound.class));
        // On easy, the page's background is the jigsaw's plain background.
        assertSame(jigsaw(page).getBackground(), field(page, "jigsawBackground"));
        // The break sound plays once, as the pieces break out.
        assertEquals(1, plays(main, "sound/break_piece.wav"));
        for (JigsawPiece piece : jigsaw(page).getJigsawPieces()) {
            assertAt(piece.getStartX(), piece.getStartY(), piece);
            assertSame(Touchable.enabled, piece.getTouchable());
        }

        open(device, BACK, main.getPageManager().getSelectionPage());
        // Back on the selection page, the difficulty is switched before the subject at place 1 is
        // opened.
        tap(device, DIFFICULTY);
        play(device, subject(1));
        // The subject at place 1 in the animals is the chicken, read from the model's file name.
        assertEquals("chicken", jigsaw(page).getJigsawModel().getFileName().replace(".json", ""));
        assertSame(jigsaw(page).getBackgroundHard(), field(page, "jigsawBackground"));
    }

    @Test
    public void aPieceDroppedNearHomeLocksThereAndElsewhereFliesBack() {
        openSubject(device, 0);
        JigsawPiece first = piece(page, 0), second = piece(page, 1);
        // An offset of (12, -12), about 17 units, is within the snap distance, so the piece locks,
        // plays the place sound and fires its particles.
        drop(device, first, 12, -12);
        assertTrue(first.isLocked());
        assertSame(Touchable.disabled, first.getTouchable());
        assertEquals(1, plays(main, "sound/place_piece.wav"));
        assertTrue(fired(field(page, "particleJigsawActors")));

        // An offset of (120, -40) is far outside the snap distance, so the piece flies back to its
        // start.
        drop(device, second, 120, -40);
        device.run(0.3f);
        assertAt(second.getStartX(), second.getStartY(), second);
        assertSame(Touchable.enabled, second.getTouchable());
        int whooshes = 0;
        // A fly-back plays one of four whoosh sounds, so their plays added together must be
        // exactly one.
        for (int i = 1; i <= 4; i++) whooshes += plays(main, "sound/whoosh_" + i + ".mp3");
        assertEquals(1, whooshes);
    }

    @Test
    public void soundOffSilencesThePieces() {
        startAtMenu(device);
        // Opens the sound panel, switches effects off and closes the panel by tapping the overlay,
        // giving each slide 0.8 seconds.
        tap(device, SOUND);
        device.run(0.8f);
        tap(device, SOUND_ON_OFF);
        tap(device, OVERLAY);
        device.run(0.8f);
        open(device, CATEGORY, main.getPageManager().getSelectionPage());
        play(device, subject(0));
        drop(device, piece(page, 0), 0, 0);
        // Neither the break-out sound nor the place sound plays once effects are off.
        assertEquals(0, plays(main, "sound/break_piece.wav"));
        assertEquals(0, plays(main, "sound/place_piece.wav"));
    }

    @Test
    public void theLastPieceCompletesThePictureThenBalloonsAndTheNextButtonCome() {
        openSubject(device, 0);
        solve(device, page);
        // Just after the last drop, the full picture is opaque, the word is showing, and the
        // subject's own sound has played once.
        device.run(0.2f);
        Jigsaw jigsaw = jigsaw(page);
        assertTrue(jigsaw.getBackgroundFull().isVisible());
        assertEquals(1f, jigsaw.getBackgroundFull().getColor().a, 0.01f);
        assertTrue(jigsaw.getWord().isVisible());
        assertEquals(1, plays(main, Animal.CAT.getSound()));

        // About 2.8 seconds after the last drop, the transition group is half transparent, 12
        // balloons are on the stage, and the next button's group sits 50 below and to the left of
        // NEXT.
        device.run(2.6f);
        assertEquals(0.5f, page.getTransitionGroup().getColor().a, 0.01f);
        int balloons = 0;
        for (Actor actor : page.stage.getActors()) {
            if (actor instanceof Balloon) balloons++;
        }
        assertEquals(12, balloons);
        Group next = field(page, "group");
        assertEquals(NEXT[0] - 50, next.getX(), 1f);
        assertEquals(NEXT[1] - 50, next.getY(), 1f);
        // By then the shine on the next button is more than 0.7 opaque.
        assertTrue(((Actor) field(page, "shine")).getColor().a > 0.7f);
    }

    @Test
    public void aTappedBalloonPopsInItsColourAndComesBackFromBelow() {
        openSubject(device, 0);
        solve(device, page);
        device.run(3f);
        Balloon balloon = null;
        // Steps one frame at a time, up to 500 frames, until a balloon is in view and is the
        // topmost actor at its centre, so the tap below hits it.
        for (int frame = 0; balloon == null && frame < 500; frame++) {
            device.frames(1);
            for (Actor actor : page.stage.getActors()) {
                // In view, and not behind another balloon at its centre.
                if (actor instanceof Balloon && actor.getY() > -200 && actor.getY() < 100
                        && page.stage.hit(actor.getX() + 40, actor.getY() + 55, true) == actor) balloon = (Balloon) actor;
            }
        }
        int type = field(balloon, "balloonType");
        // The test takes (40, 55) from the balloon's corner as its centre.
        device.tap(balloon.getX() + 40, balloon.getY() + 55);
        // A popped balloon drops below -300, out of view, to rise again.
        assertTrue(balloon.getY() < -300);
        // It rises again in the lane that getNextNode handed out.
        Node lane = field(balloon, "currentNode");
        // The balloon's x is the lane's x less half its width, so the lane is its centre line; 5
        // units of slack are allowed.
        assertEquals(lane.getX() - balloon.getWidth() / 2, balloon.getX(), 5f);
        assertEquals(1, plays(main, "sound/balloon_pop.mp3"));
        // Balloon types 1 and 2 pop blue and purple, and any other type green; the particle group
        // of that colour must have fired.
        String colour = type == 1 ? "Blue" : type == 2 ? "Purple" : "Green";
        assertTrue(fired(field(page, "particleBalloonActors" + colour)));
    }

    @Test
    public void nextOpensTheFollowingSubjectAndBackTheSelectionPage() {
        // The subject after place 7 is the cat, so place 7 is the last animal and next wraps round
        // to the first.
        openSubject(device, 7);
        solve(device, page);
        device.run(3f);
        // Tapping NEXT waits for the new puzzle to break out, as any opening does.
        play(device, NEXT);
        assertSame(Animal.CAT, field(page, "type"));
        // The break sound count reaches two, one for each puzzle opened.
        assertEquals(2, plays(main, "sound/break_piece.wav"));
        assertTrue(jigsaw(page).getJigsawPieces().get(0).isTouchable());

        // Back in the middle of a puzzle.
        drop(device, piece(page, 0), 0, 0);
        SelectionPage selection = open(device, BACK, main.getPageManager().getSelectionPage());
        // Leaving a half-done puzzle still returns to the animals' selection page.
        assertSame(TypeSets.ANIMALS, field(selection, "typeSets"));
    }
}
